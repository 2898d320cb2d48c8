/*
 * Holds typed references to the settings screen's views, plus a slot for the ConfigViewModel that
 * the layout's binding expressions read. A concrete subclass passes the views into the constructor
 * and implements setViewModel. The constructor stores each view under its layout name and then
 * stores three of them again under a second field. Both fields then name the same widget, so
 * callers may use either one.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings screen: the setting rows, the message switch and the logout entry.
 */
public abstract class ActivityConfigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemAbout;

    @NonNull
    public final android.widget.LinearLayout itemBindAccount;

    @NonNull
    public final android.widget.LinearLayout itemClearCache;

    @NonNull
    public final android.widget.LinearLayout itemFeedback;

    @NonNull
    public final android.widget.LinearLayout itemMessage;

    @NonNull
    public final android.widget.LinearLayout itemPrivacy;

    @NonNull
    public final android.widget.LinearLayout itemUpdate;

    @NonNull
    public final android.widget.RadioButton switchMsg;

    @NonNull
    public final android.widget.TextView userLogout;

    @NonNull
    public final android.widget.TextView cacheSizeText;

    @NonNull
    public final android.widget.TextView logoutLayout;

    @NonNull
    public final android.widget.RadioButton nightModeSwitch;

    @Bindable
    protected com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel mViewModel;

    protected ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemAbout,
            android.widget.LinearLayout itemBindAccount,
            android.widget.LinearLayout itemClearCache,
            android.widget.LinearLayout itemFeedback,
            android.widget.LinearLayout itemMessage,
            android.widget.LinearLayout itemPrivacy,
            android.widget.LinearLayout itemUpdate,
            android.widget.RadioButton switchMsg,
            android.widget.TextView view11,
            android.widget.TextView userLogout) {
        // The base class is set up first with the root view and the number of observed fields used
        // by the layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAbout = itemAbout;
        this.itemBindAccount = itemBindAccount;
        this.itemClearCache = itemClearCache;
        this.itemFeedback = itemFeedback;
        this.itemMessage = itemMessage;
        this.itemPrivacy = itemPrivacy;
        this.itemUpdate = itemUpdate;
        this.switchMsg = switchMsg;
        this.userLogout = userLogout;
        // cacheSizeText has no layout name of its own. It is the TextView passed in as view11.
        this.cacheSizeText = view11;
        // logoutLayout and userLogout refer to one TextView, so text or visibility changed through
        // either name shows in both.
        this.logoutLayout = userLogout;
        // nightModeSwitch is the same RadioButton as switchMsg. For example, after
        // nightModeSwitch.setChecked(true), switchMsg.isChecked() also returns true.
        this.nightModeSwitch = switchMsg;
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel viewModel);
}
