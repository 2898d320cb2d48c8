package com.ixnemex.huahuayouxuan.util;

import android.content.Context;

import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.VersionUtil;

/**
 * Tells whether the intro guide is due: true on the first call after installing or updating to a
 * new version name, which it records, so later calls for the same version give false.
 */
public class GuideVersionChecker {

    private static final String KEY = "guide_version";

    public static boolean isFirstGuideShow() {
        Context context = MyApplication.getAppContext();
        String current = VersionUtil.getVersionName();
        if (current == null || current.equals(PreferenceHelper.getString(context, KEY))) {
            return false;
        }
        PreferenceHelper.putString(context, KEY, current);
        return true;
    }
}
