/*
 * Base type for one product cell: it holds the title text view and the current product, and the
 * subclass supplies setProduct. That setter stores the product and redraws the cell's picture from
 * it.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one recommended product of the curing page: picture and title.
 */
public abstract class ItemCuringBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * May be null; the picture is then loaded with a null address.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.CuringModel.RecommendprosBean mProduct;

    protected ItemCuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setProduct(@Nullable com.ixnemex.huahuayouxuan.model.CuringModel.RecommendprosBean product);
}
