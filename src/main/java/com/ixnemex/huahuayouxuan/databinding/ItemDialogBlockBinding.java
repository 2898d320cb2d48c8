package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one section entry of the section picker; selected when it is the current one.
 */
public abstract class ItemDialogBlockBinding extends ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.CardTabModel mCardTab;

    @Bindable
    protected boolean mSelected;

    protected ItemDialogBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCardTab(@Nullable com.ixnemex.huahuayouxuan.model.CardTabModel cardTab);

    public abstract void setSelected(@Nullable boolean selected);
}
