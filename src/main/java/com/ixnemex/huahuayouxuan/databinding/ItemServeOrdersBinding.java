/*
 * Abstract binding for one order row: it holds a note string and the order bean, which the
 * implementing class turns into the row's two lines of text.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one order the user can pick in the service chat.
 */
public abstract class ItemServeOrdersBinding extends ViewDataBinding {
    @Bindable
    protected String mNote;

    /**
     * The order bean, which stays null until setOrderBean is called.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean mOrderBean;

    protected ItemServeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNote(@Nullable String note);

    public abstract void setOrderBean(@Nullable com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean orderBean);
}
