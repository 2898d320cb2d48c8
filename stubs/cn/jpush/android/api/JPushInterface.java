/*
 * Stand-in for the JPush client SDK (its Android SDK is not served; no push servers here). init
 * starts the app's push service, the one its manifest declares for "cn.jiguang.user.service.action",
 * as the real SDK does; setAlias takes the alias the app registers
 * (logged in debug mode).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public final class JPushInterface {
    /** Broadcast the SDK sends the app; JPushMessageReceiver listens for it. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Value of EXTRA_MESSAGE_TYPE when the user has tapped a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE_TYPE = "cn.jpush.android.MESSAGE_TYPE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static boolean debug;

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
        if (debug) {
            Log.d("JPush", "alias #" + sequence + " = " + newAlias);
        }
    }
}
