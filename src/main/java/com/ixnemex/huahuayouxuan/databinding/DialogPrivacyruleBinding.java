/*
 * Abstract base for the privacy dialog binding. It exposes the content text view and holds the
 * PrivacyruleViewModel, which the subclass stores through setViewModel and consults when one of
 * its clickable views is tapped.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the privacy dialog: the policy text and the agree / refuse buttons.
 */
public abstract class DialogPrivacyruleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Null until setViewModel runs. A tap while it is null does nothing.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.PrivacyruleViewModel mViewModel;

    protected DialogPrivacyruleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.PrivacyruleViewModel viewModel);
}
