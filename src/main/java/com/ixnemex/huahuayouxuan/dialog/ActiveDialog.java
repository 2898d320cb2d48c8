/*
 * A full-width dialog pinned to the bottom of the screen. It shows a given message through a
 * data-bound layout, slides in with the popup_bottom_animation style and closes when its icon view
 * is tapped.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogActiveBinding;

public class ActiveDialog extends Dialog {

    public ActiveDialog(@NonNull FragmentActivity activity, int themeResId, String msg) {
        super(activity, themeResId);
        DialogActiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_active, null, false);
        setContentView(binding.getRoot());

        binding.setText(msg);
        binding.icon.setOnClickListener(v -> dismiss());

        // The window's attributes are read, their width is changed, and they are written back
        // after setContentView, so the dialog spans the whole screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setWindowAnimations(R.style.popup_bottom_animation);
        getWindow().setGravity(Gravity.BOTTOM);
    }

}
