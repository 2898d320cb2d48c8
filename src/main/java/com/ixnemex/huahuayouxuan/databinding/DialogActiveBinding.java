/*
 * Declares the icon and title views of a dialog layout together with a bindable String. The
 * generated subclass implements setText, which stores the string and schedules a rebind that
 * writes it into titleText.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogActiveBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected String mText;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
  protected DialogActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView actionButtonOne
        , android.widget.TextView actionButtonTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.titleText = titleText;
        }

        public abstract void setText(@Nullable String text);
}
