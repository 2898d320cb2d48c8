package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the share dialog: one button per share target.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout wechatMomentsButton;

    @NonNull
    public final android.widget.LinearLayout weiboButton;

    @NonNull
    public final android.widget.LinearLayout qzoneButton;

    @NonNull
    public final android.widget.LinearLayout qqButton;

    @NonNull
    public final android.widget.TextView wechatButton;

    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel mViewModel;

    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout wechatMomentsButton,
            android.widget.LinearLayout weiboButton,
            android.widget.LinearLayout qzoneButton,
            android.widget.LinearLayout qqButton,
            android.widget.TextView wechatButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatMomentsButton = wechatMomentsButton;
        this.weiboButton = weiboButton;
        this.qzoneButton = qzoneButton;
        this.qqButton = qqButton;
        this.wechatButton = wechatButton;
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel);
}
