package com.ixnemex.huahuayouxuan.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;

/**
 * Posting and replying gates on the stored user info (UserSession's "user_info" JSON): an account
 * with "isclose" = 1 is closed and one with "ismute" = 1 is muted. A blocked user gets a toast and
 * false; a missing flag counts as 0.
 */
public class UserStatusChecker {

    public static boolean isNotClosed() {
        if (readFlag("isclose") == 1) {
            ToastUtil.show(MyApplication.getAppContext(), "您的账号已被封禁");
            return false;
        }
        return true;
    }

    public static boolean isNotMuted() {
        if (readFlag("ismute") == 1) {
            ToastUtil.show(MyApplication.getAppContext(), "您已被禁言");
            return false;
        }
        return true;
    }

    private static int readFlag(String key) {
        String json = PreferenceHelper.getString(MyApplication.getAppContext(), "user_info");
        if (json == null || json.isEmpty()) {
            return 0;
        }
        JsonObject user = JsonParser.parseString(json).getAsJsonObject();
        return user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsInt() : 0;
    }
}
