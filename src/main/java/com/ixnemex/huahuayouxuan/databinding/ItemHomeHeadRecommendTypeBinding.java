/*
 * Base type for one category block of the home header: it exposes the layout's ImageView and
 * RecyclerView as public final fields and declares the bindable image address that the
 * implementing class loads into the image.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one category block of the home header: picture and its product row.
 */
public abstract class ItemHomeHeadRecommendTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Image address last passed to setImageUrl; null until a value is set.
     */
    @Bindable
    protected String mImageUrl;

    protected ItemHomeHeadRecommendTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the address, mark it dirty and request a rebind.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
}
