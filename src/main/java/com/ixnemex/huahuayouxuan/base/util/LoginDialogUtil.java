/*
 * Builds a two-button confirm dialog from the dialog_confirm layout and uses it to prompt sign-in.
 * The login helpers pass fixed title, message and button texts plus a callback that opens
 * LoginActivity; showConfirmDialog lays out title and message, wires each button to run its
 * callback and then dismiss, and shows a dialog that is not returned to the caller.
 */
package com.ixnemex.huahuayouxuan.base.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_mine.login.LoginActivity;

public class LoginDialogUtil {

    /**
     * Invoked when the confirm button is tapped, before the dialog closes.
     */
    public interface LoginCallback {
        void onConfirm();
    }

    public static void showLoginDialog(Context context) {
        showConfirmDialog(context, "登录", "登录后执行相关操作",
                "取消", "登录", null, new LoginCallback() {
                    @Override
                    public void onConfirm() {
                        // Started from the given context; the login screen's result is not
                        // collected.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                });
    }

    public static void showLoginDialogFragment(Fragment fragment) {
        showConfirmDialog(fragment.getContext(), "登录", "登录后执行相关操作",
                "取消", "登录", null, new LoginCallback() {
                    @Override
                    public void onConfirm() {
                        // Launched through the fragment with request code 0, so the result arrives
                        // in that fragment's onActivityResult; the fragment must be attached for
                        // getContext to give a context.
                        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                        fragment.startActivityForResult(intent, 0);
                    }
                });
    }

    public static void showConfirmDialog(@NonNull Context context, @Nullable String title, String msg,
                                         String cancel, String confirm, View.OnClickListener cancelCallback,
                                         LoginCallback confirmCallback) {
        Dialog dialog = new Dialog(context, R.style.confirm_dialog);
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_confirm, null);
        dialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        // With a title, the message gets less top padding and 14sp text; without one, equal 37dp
        // top and bottom padding and 15sp text fill the space.
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            tvMessage.setPadding(DensityUtil.dp2px(15f), DensityUtil.dp2px(18f),
                    DensityUtil.dp2px(15f), DensityUtil.dp2px(25f));
            tvMessage.setTextSize(14f);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvTitle.setText(title);
            tvMessage.setPadding(DensityUtil.dp2px(15f), DensityUtil.dp2px(37f),
                    DensityUtil.dp2px(15f), DensityUtil.dp2px(37f));
            tvMessage.setTextSize(15f);
        }
        // A null or empty cancel label hides that button, leaving only confirm.
        if (cancel != null && !cancel.isEmpty()) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancel);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        tvConfirm.setText(confirm);
        tvMessage.setText(msg);

        tvCancel.setOnClickListener(v -> {
            if (cancelCallback != null) {
                cancelCallback.onClick(v);
            }
            dialog.dismiss();
        });
        // The callback runs first and the dialog closes after it returns, also when no callback is
        // given.
        tvConfirm.setOnClickListener(v -> {
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
