/*
 * Base type for one goods row that holds the current order detail entry and exposes no views of
 * its own. setDetail, supplied by the subclass, stores the entry and redraws the product name.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one goods row of the order detail screen.
 */
public abstract class ItemDetailOrdersBinding extends ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.OrdersDetailModel.DetailBean mDetail;

    protected ItemDetailOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDetail(@Nullable com.ixnemex.huahuayouxuan.model.OrdersDetailModel.DetailBean detail);
}
