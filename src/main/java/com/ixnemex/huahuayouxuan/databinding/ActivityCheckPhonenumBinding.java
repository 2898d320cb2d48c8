/*
 * Declares the typed view handles and the view model variable for a phone number check screen,
 * leaving the binding logic to a subclass that implements setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityCheckPhonenumBinding extends ViewDataBinding {
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final LinearLayout countryCodeLayout;
    @NonNull
    public final TextViewFont titleText;
    @NonNull
    public final TextView sendCodeText;
    /**
     * The subclass reads this whenever it binds the submit background and whenever it forwards
     * taps or text edits. It is changed only through setViewModel.
     */
    @Bindable
    protected CheckPhoneNumViewModel mViewModel;

    /**
     * Six of the passed views become public final fields for callers. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass will watch.
     */
    protected ActivityCheckPhonenumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitText, EditText phoneEdit, EditText codeEdit, ImageView navLine, LinearLayout countryCodeLayout, TextViewFont titleText, TextView sendCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = submitText;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.countryCodeLayout = countryCodeLayout;
        this.titleText = titleText;
        this.sendCodeText = sendCodeText;
    }
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel viewModel);
}
