/*
 * Base type for one product card that holds the title text view and the current product. setHome,
 * supplied by the subclass, stores the product and redraws the card's picture, price and sales
 * text from it.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one product card of the goods grids: picture, title, price and sales.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * May be null; the picture address and both texts are then set to null.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.HomeModel mHome;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setHome(@Nullable com.ixnemex.huahuayouxuan.model.HomeModel home);
}
