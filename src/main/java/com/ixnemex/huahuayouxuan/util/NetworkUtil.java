package com.ixnemex.huahuayouxuan.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixnemex.huahuayouxuan.MyApplication;

/**
 * Connectivity checks on the active network.
 */
public class NetworkUtil {

    /**
     * Uses the application context, so it works from anywhere after MyApplication.onCreate.
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork(MyApplication.getAppContext());
        return info != null && info.isConnected();
    }

    /**
     * True when the active connection is mobile data (metered), false on Wi-Fi or offline.
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
