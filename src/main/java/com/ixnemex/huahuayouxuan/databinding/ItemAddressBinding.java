/*
 * Abstract base for one address row's binding. It exposes a single text view, addressLayout, and
 * holds the AddressManagerModel in mAddress, which setAddress is declared to fill.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one address row: receiver, phone, full address and the default mark.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressLayout;

    /**
     * Null until setAddress runs. The subclass then writes default values to the row.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.AddressManagerModel mAddress;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView addressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
    }

    public abstract void setAddress(@Nullable com.ixnemex.huahuayouxuan.model.AddressManagerModel address);
}
