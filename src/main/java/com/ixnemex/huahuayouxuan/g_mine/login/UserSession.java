/*
 * Keeps the user's info in a static in-memory cache backed by preferences. saveUserInfo writes it
 * as JSON under user_info and sets login_status. The getters read the cache first and parse the
 * stored JSON only while the cache is null. When a needed id is missing, the id getters clear both
 * stored values, so later isLoggedIn calls report false.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

public class UserSession {
    private static UserInfoModel cachedUserInfo;
    // 获取登录状态
    public static boolean isLoggedIn() {
        // A true flag counts only if user info can be restored. With no stored JSON this returns
        // false while the flag stays set.
        boolean loginStatus = PreferenceHelper.getBoolean(MyApplication.getAppContext(), "login_status", false);
        if (loginStatus) {
            // 如果已登录，确保用户信息已缓存
            return restoreUserInfo();
        }
        return loginStatus;
    }

    // 获取用户Uid
    public static String getUid() {
        UserInfoModel userInfo = getUserInfo();
        if (userInfo != null && userInfo.getUid() != null && !userInfo.getUid().isEmpty()) {
            return userInfo.getUid();
        } else {
            // The toast shows only while the flag is still set, and the reset below clears it, so
            // the next failing call is silent. The in-memory cache is not cleared here.
            if (isLoggedIn()) {
                ToastUtil.show(MyApplication.getAppContext(), "信息异常，请退出重新登录");
            }
            PreferenceHelper.putString(MyApplication.getAppContext(), "user_info", "");
            PreferenceHelper.putBoolean(MyApplication.getAppContext(), "login_status", false);
            return "";
        }
    }
    // 获取用户UnionId
    public static String getUnionId() {
        UserInfoModel userInfo = getUserInfo();
        // Same check-and-reset rule as getUid, applied to the UnionID.
        if (userInfo != null && userInfo.getUnionID() != null && !userInfo.getUnionID().isEmpty()) {
            return userInfo.getUnionID();
        } else {
            if (isLoggedIn()) {
                ToastUtil.show(MyApplication.getAppContext(), "信息异常，请退出重新登录");
            }
            PreferenceHelper.putString(MyApplication.getAppContext(), "user_info", "");
            PreferenceHelper.putBoolean(MyApplication.getAppContext(), "login_status", false);
            return "";
        }
    }

    // 获取用户UserId
    public static String getUserId() {
        UserInfoModel userInfo = getUserInfo();
        // Same check-and-reset rule as getUid, applied to the Userid field.
        if (userInfo != null && userInfo.getUserid() != null && !userInfo.getUserid().isEmpty()) {
            return userInfo.getUserid();
        } else {
            if (isLoggedIn()) {
                ToastUtil.show(MyApplication.getAppContext(), "信息异常，请退出重新登录");
            }
            PreferenceHelper.putString(MyApplication.getAppContext(), "user_info", "");
            PreferenceHelper.putBoolean(MyApplication.getAppContext(), "login_status", false);
            return "";
        }
    }

    // 获取用户信息
    public static UserInfoModel getUserInfo() {
        // The cache wins over preferences, so JSON written to user_info by other means is not seen
        // until the cache is replaced.
        if (cachedUserInfo != null) {
            return cachedUserInfo;
        }
        // 读取保存的用户信息 JSON
        String userInfoJson = PreferenceHelper.getString(MyApplication.getAppContext(), "user_info");
        // Gson throws here if the stored text is not valid JSON for UserInfoModel.
        cachedUserInfo = new Gson().fromJson(userInfoJson, UserInfoModel.class);
        return cachedUserInfo;
    }

    private static boolean restoreUserInfo() {
        if (cachedUserInfo != null) {
            return true;
        }
        String json = PreferenceHelper.getString(MyApplication.getAppContext(), "user_info");
        // Unlike getUserInfo, this checks for a null or empty string before parsing and reports
        // false in that case.
        if (json == null || json.isEmpty()) {
            return false;
        }
        cachedUserInfo = new Gson().fromJson(json, UserInfoModel.class);
        return true;
    }

    // 登出用户并清除登录状态。
    public static void logout() {
        // The flag, the cached object and the stored user_info JSON are all removed.
        cachedUserInfo = null;
        PreferenceHelper.remove(MyApplication.getAppContext(), "user_info");
        PreferenceHelper.remove(MyApplication.getAppContext(), "login_status");
    }

    // 将用户信息保存到本地
    public static void saveUserInfo(UserInfoModel userInfoModel) {
        // The cache is replaced even with null, but preferences are written only for a non-null
        // model. A null argument therefore drops the in-memory copy and leaves login_status as it
        // was.
        cachedUserInfo = userInfoModel;
        if (userInfoModel != null) {
            String userInfoJson = new Gson().toJson(userInfoModel);
            PreferenceHelper.putString(MyApplication.getAppContext(), "user_info", userInfoJson);
            PreferenceHelper.putBoolean(MyApplication.getAppContext(), "login_status", true);
        }
    }
}
