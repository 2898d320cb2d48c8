package com.ixnemex.huahuayouxuan.update;

import android.content.Context;

/**
 * Called when the user accepts an update in UpdateDialog.
 */
public interface UpdateConfirmListener {
    void onConfirm(Context context);
}
