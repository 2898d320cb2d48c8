/*
 * Base type for one cell of the new-products row. It holds the title text view and the current
 * product, and the subclass supplies setHomeModel to store the product and redraw the cell.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one cell of the new-products row: picture, title and price.
 */
public abstract class ItemHomeHeadRecommendNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Product shown by the cell, kept here so the subclass's binding pass can read it.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.HomeModel mHomeModel;

    protected ItemHomeHeadRecommendNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setHomeModel(@Nullable com.ixnemex.huahuayouxuan.model.HomeModel homeModel);
}
