package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Meiqia's MQIntentBuilder under its real name, which the app also uses: the same
 * builder as k, with build().
 */
public class MQIntentBuilder extends k {
    public MQIntentBuilder(Context context) {
        super(context);
    }

    public Intent build() {
        return a();
    }
}
