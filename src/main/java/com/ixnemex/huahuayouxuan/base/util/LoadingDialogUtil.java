/*
 * Creates a loading dialog that back press can cancel but an outside touch cannot, and shows or
 * dismisses one only when its current state calls for it.
 */
package com.ixnemex.huahuayouxuan.base.util;

import android.content.Context;

public class LoadingDialogUtil {

    public static LoadingDialog createLoadingDialog(Context context) {
        LoadingDialog.Builder builder = new LoadingDialog.Builder();
        builder.ignoreFlag(false);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder.build(context);
    }

    public static void showDialog(LoadingDialog dialog) {
        // Null dialogs are ignored, and any exception from show is printed, never thrown to the
        // caller.
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(LoadingDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
