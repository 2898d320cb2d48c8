/*
 * Stand-in for Mob's SDK entry point (not served by the registry). It keeps the privacy-policy
 * answer the app submits; the share and sign-in platforms read it.
 */
package com.mob;

public final class MobSDK {
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
