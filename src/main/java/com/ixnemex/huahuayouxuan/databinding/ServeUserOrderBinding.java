/*
 * Abstract binding for a message in which the user sent an order. It holds the avatar URL, the
 * order bean and an order-number string, and the implementing class stores each one and turns it
 * into the message's views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the order the user sent in the service chat, with the user avatar.
 */
public abstract class ServeUserOrderBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUrl;

    @Bindable
    protected com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean mOrderItem;

    /**
     * Kept apart from the bean's own id: the implementing class shows this string as given, with
     * no prefix.
     */
    @Bindable
    protected String mOrderNo;

    protected ServeUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setOrderItem(@Nullable com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean orderItem);

    public abstract void setOrderNo(@Nullable String orderNo);
}
