/*
 * Declares the five views of back_layout, two icons, the root, an action text and a title,
 * together with the bindable BackViewModel they show. The generated subclass maps the views and
 * implements setViewModel. Bindings that include this layout, such as ActivityYhqBindingImpl, pass
 * their model in through that method.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BackLayoutBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.base.BackViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView titleText;
  protected BackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView actionText
        , android.widget.TextView titleText
        ) {
        // The subclass passes 4 here, one slot for each observable field it watches.
        super(_bindingComponent, _root, _localFieldCount);
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            this.rootLayout = rootLayout;
            this.actionText = actionText;
            this.titleText = titleText;
        }

        public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.base.BackViewModel viewModel);
}
