/*
 * Base type for one goods row inside an order card, declaring the bindable order detail that the
 * implementing class reads the product name from.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one goods row inside an order card.
 */
public abstract class ItemItemAllOrderBinding extends ViewDataBinding {
    /**
     * Detail last passed to setDetail; null until set.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.AllOrderModel.DetailBean mDetail;

    protected ItemItemAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDetail(@Nullable com.ixnemex.huahuayouxuan.model.AllOrderModel.DetailBean detail);
}
