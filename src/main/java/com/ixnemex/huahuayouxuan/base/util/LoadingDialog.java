/*
 * Dialog showing the dialog_loading layout, created through a small builder that sets whether back
 * press and outside touches can cancel it, both off unless changed.
 */
package com.ixnemex.huahuayouxuan.base.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogLoadingBinding;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // Inflated without a parent, so layout params declared on the root view are not applied.
        DialogLoadingBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
        setContentView(mBinding.getRoot());
    }

    public static class Builder {

        private boolean canceledOnTouchOutside = false;
        private boolean cancelable = false;

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog build(Context context) {
            // Theme comes from the Translucent_NoTitle style; the builder flags are applied after
            // construction.
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.Translucent_NoTitle);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return loadingDialog;
        }

        /**
         * Returns the builder without storing its argument, so it has no effect on build.
         */
        public Builder ignoreFlag(boolean b) {
            return this;
        }
    }
}
