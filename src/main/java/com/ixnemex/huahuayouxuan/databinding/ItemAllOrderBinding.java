/*
 * Declares the binding contract for one order card. It exposes the goods RecyclerView so the list
 * adapter can fill it directly. It also holds two bindable variables: the order shown and the view
 * model that receives the card's clicks. Each variable is set through its own abstract setter, and
 * the concrete binding decides how each one drives the views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one order card of the order list: number, goods list and the action buttons.
 */
public abstract class ItemAllOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailRecyclerView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.model.AllOrderModel mOrder;

    @Bindable
    protected com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel mViewModel;

    protected ItemAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView detailRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRecyclerView = detailRecyclerView;
    }

    public abstract void setOrder(@Nullable com.ixnemex.huahuayouxuan.model.AllOrderModel order);

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel viewModel);
}
