/*
 * Declares the base binding for a reply image item, which holds the single ImageView and the
 * bindable image URL that the subclass stores through setImageUrl and loads into that view.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemReplyMoreImgBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @Bindable
    protected String mImageUrl;

    protected ItemReplyMoreImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
}
