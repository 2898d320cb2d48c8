/*
 * Abstract base for the loading dialog's binding. It declares no view fields and no variables, and
 * only forwards construction to ViewDataBinding. DialogLoadingBindingImpl supplies the behavior.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loading dialog (a spinner, nothing bound).
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
