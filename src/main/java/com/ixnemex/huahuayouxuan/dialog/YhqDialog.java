/*
 * Bottom dialog that lists the coupons of a YhqModel in two stacks. A fresh YhqDialogViewModel
 * splits the coupons through postCoupons. Each usable value it emits becomes a tappable row in
 * bottomLayout, and each unusable one becomes a plain row in topLayout. Tapping a usable row hands
 * that coupon to the listener and closes the dialog; the close image dismisses without a choice.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogYhqBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemYhqBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.YhqDialogViewModel;
import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.ixnemex.huahuayouxuan.model.YhqModel;

/**
 * Describe 优惠券弹框
 */
public class YhqDialog extends Dialog {

    private OnYhqSelectListener listener;

    public YhqDialog(FragmentActivity activity, int styleId, YhqModel yhqModel) {
        super(activity, styleId);
        DialogYhqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_yhq, null, false);
        setContentView(binding.getRoot());

        YhqDialogViewModel viewModel = new YhqDialogViewModel();

        binding.imageView.setOnClickListener(v -> dismiss());

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setWindowAnimations(R.style.BottomScaleDialog);
        this.getWindow().setGravity(Gravity.BOTTOM);

        // Each emitted value inflates its own item view, so rows pile up in arrival order instead
        // of replacing earlier ones.
        viewModel.getUsableCoupons().observe(activity, yhqListModel -> {
            ItemYhqBinding itemYhqBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_yhq, null, false);
            itemYhqBinding.setItem(yhqListModel);
            itemYhqBinding.rootLayout.setOnClickListener(v -> {
                // With no listener set, a tap on the row does nothing, not even dismiss.
                if (null != listener) {
                    listener.onYhqSelected(yhqListModel);
                    dismiss();
                }
            });
            binding.bottomLayout.addView(itemYhqBinding.getRoot());
        });
        // Unusable coupons get no click listener, so they are shown but cannot be picked.
        viewModel.getUnusableCoupons().observe(activity, yhqListModel -> {
            ItemYhqBinding itemYhqBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_yhq, null, false);
            itemYhqBinding.setItem(yhqListModel);
            binding.topLayout.addView(itemYhqBinding.getRoot());
        });
        // Posted last, after both observers are attached, so the coupons reach them.
        viewModel.postCoupons(yhqModel);
    }

    public void setListener(OnYhqSelectListener l) {
        listener = l;
    }

    public interface OnYhqSelectListener {
        void onYhqSelected(YhqListModel listModel);
    }
}
