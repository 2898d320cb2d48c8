/*
 * Abstract base for the share dialog binding. It keeps the four share-target rows and the cancel
 * text as public final views. It also holds one ShareDialogViewModel in mViewModel, set through an
 * abstract setViewModel that a subclass implements.
 */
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
    public final android.widget.LinearLayout copyLinkButton;

    @NonNull
    public final android.widget.LinearLayout qqButton;

    @NonNull
    public final android.widget.LinearLayout wechatMomentsButton;

    @NonNull
    public final android.widget.LinearLayout wechatButton;

    @NonNull
    public final android.widget.TextView cancelButton;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel mViewModel;

    /**
     * Arguments map one-to-one onto the fields. The four LinearLayouts share a type, so only their
     * order keeps each row on its own field.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout copyLinkButton,
            android.widget.LinearLayout qqButton,
            android.widget.LinearLayout wechatMomentsButton,
            android.widget.LinearLayout wechatButton,
            android.widget.TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyLinkButton = copyLinkButton;
        this.qqButton = qqButton;
        this.wechatMomentsButton = wechatMomentsButton;
        this.wechatButton = wechatButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel);
}
