/*
 * Stand-in for Mob's SDK entry point (not served by the registry). The app submits its
 * privacy-policy answer here; nothing in this stand-in reads it.
 */
package com.mob;

public final class MobSDK {
    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
