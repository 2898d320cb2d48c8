/*
 * Abstract base for the payment dialog binding. It holds the close image and the two option rows
 * as public final views, which the subclass passes in from its mapped array. No bindable variables
 * are declared.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the payment dialog: close button, Alipay and WeChat rows.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.LinearLayout secondLayout;

    protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            android.widget.LinearLayout firstLayout,
            android.widget.LinearLayout secondLayout) {
        // The observed-field count is forwarded unchanged. The subclass passes 0 because nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
