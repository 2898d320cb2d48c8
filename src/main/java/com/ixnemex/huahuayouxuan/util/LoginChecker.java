package com.ixnemex.huahuayouxuan.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;

/**
 * Login gate: true when a user is logged in; otherwise asks the user to log in (the dialog opens
 * LoginActivity on confirm) and returns false.
 */
public class LoginChecker {

    public static boolean checkLogin(Context context) {
        if (UserSession.isLoggedIn()) {
            return true;
        }
        LoginDialogUtil.showLoginDialog(context);
        return false;
    }

    /**
     * From a fragment the login screen is started for a result, so the fragment learns the outcome.
     */
    public static boolean checkLogin(Fragment fragment) {
        if (UserSession.isLoggedIn()) {
            return true;
        }
        LoginDialogUtil.showLoginDialogFragment(fragment);
        return false;
    }
}
