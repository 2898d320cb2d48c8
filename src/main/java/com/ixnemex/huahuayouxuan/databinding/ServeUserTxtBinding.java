package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a message the user sent in the service chat, with the user avatar.
 */
public abstract class ServeUserTxtBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mText;

    protected ServeUserTxtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setText(@Nullable String text);
}
