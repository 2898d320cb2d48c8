package com.ixnemex.huahuayouxuan.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown with the application context, so a closing activity is not kept alive.
 * show and showToast are the same call under the two names the code uses.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }
}
