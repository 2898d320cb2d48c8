package com.ixnemex.huahuayouxuan.update;

/**
 * Name of the update package in the public Downloads folder; fixed, so a finished download can be
 * found again and reused.
 */
public class ApkFileNames {

    public static String getApkFileName() {
        return "huahuayouxuan.apk";
    }
}
