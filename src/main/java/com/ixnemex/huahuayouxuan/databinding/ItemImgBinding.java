/*
 * Base type for the layout that shows one review picture, declaring the bindable image address
 * that the implementing class loads.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one review picture.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
    /**
     * Address last given to setImageUrl; null until one is set.
     */
    @Bindable
    protected String mImageUrl;

    protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
}
