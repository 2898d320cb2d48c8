/*
 * Stand-in for the JPush client SDK (its Android SDK is not served; no push servers here). init
 * starts the app's push service, the one its manifest declares for "cn.jiguang.user.service.action",
 * as the real SDK does; setAlias records the alias the app registers.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public final class JPushInterface {
    private static boolean debug;
    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(action, 0);
        for (ResolveInfo info : services) {
            context.startService(new Intent().setClassName(context, info.serviceInfo.name));
        }
        if (debug) {
            Log.d("JPush", "init, services: " + services.size());
        }
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debug) {
            Log.d("JPush", "alias #" + sequence + " = " + newAlias);
        }
    }
}
