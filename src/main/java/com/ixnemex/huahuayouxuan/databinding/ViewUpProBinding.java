/*
 * Abstract binding for the upload progress layout. It declares no bindable variables, so it only
 * passes the component, root view and local-field count on to ViewDataBinding.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the upload progress view.
 */
public abstract class ViewUpProBinding extends ViewDataBinding {
    protected ViewUpProBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
