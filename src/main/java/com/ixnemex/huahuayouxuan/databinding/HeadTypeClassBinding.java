/*
 * Declares a binding that holds the class RecyclerView and a bindable visible flag, which the
 * generated subclass turns into the list's visibility.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeadTypeClassBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView classList;
    @Bindable
    protected boolean mVisible;

    protected HeadTypeClassBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView classList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classList = classList;
    }

    public abstract void setVisible(boolean visible);
}
