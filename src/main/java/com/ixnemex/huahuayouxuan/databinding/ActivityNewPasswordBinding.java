/*
 * Declares the views of the new-password screen binding: a submit text view, two password fields
 * and a close icon. It also declares the NewPasswordViewModel slot. A subclass implements
 * setViewModel and the binding logic, and each view field is final and assigned once in the
 * constructor.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.NewPasswordViewModel;

public abstract class ActivityNewPasswordBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected NewPasswordViewModel mViewModel;

    protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSubmit
        , android.widget.EditText etPassword
        , android.widget.EditText etConfirmPassword
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubmit = tvSubmit;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.ivClose = ivClose;
    }
    public abstract void setViewModel(@Nullable NewPasswordViewModel viewModel);

    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.ImageView ivClose;
}
