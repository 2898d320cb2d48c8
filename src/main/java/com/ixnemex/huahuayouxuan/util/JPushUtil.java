/*
 * Registers the logged-in user's id as this device's JPush alias, and does nothing when no user is
 * logged in.
 */
package com.ixnemex.huahuayouxuan.util;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;

public class JPushUtil {
    public static void setJPushAlias(Activity activity) {
        if (UserSession.isLoggedIn()) {
            JPushInterface.setAlias(activity, 801, UserSession.getUserId());
        }
    }
}
