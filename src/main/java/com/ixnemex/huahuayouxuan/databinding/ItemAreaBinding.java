/*
 * Declares the binding contract for one province or city row. The row has a single bindable
 * AreaItemModel, set through setArea, and the concrete binding writes that model's name into the
 * row's text.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one province / city row.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.AreaItemModel mArea;

    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArea(@Nullable com.ixnemex.huahuayouxuan.model.AreaItemModel area);
}
