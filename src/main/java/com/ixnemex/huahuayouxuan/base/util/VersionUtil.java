/*
 * Reads the app's versionName from the package manager, either as a display label with a fallback
 * message or raw, with null when lookup fails.
 */
package com.ixnemex.huahuayouxuan.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixnemex.huahuayouxuan.MyApplication;

public class VersionUtil {
    public static String getVersionLabel() {
        String version = null;
        Context context = MyApplication.getAppContext();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = null;
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Prefixes a current-version label; on any failure the label becomes a not-found
            // message instead.
            version = "当前版本号 " + pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "找不到版本号";
        }
        return version;
    }

    public static String getVersionName() {
        String version = null;
        Context context = MyApplication.getAppContext();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = null;
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null on failure, which the header interceptor treats as no appVersion header.
        return version;
    }

}
