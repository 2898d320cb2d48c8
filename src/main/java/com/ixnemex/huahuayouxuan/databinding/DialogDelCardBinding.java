/*
 * Declares the binding type for the delete-post dialog. Its only state is a bindable
 * DelCardViewModel that receives the delete and cancel taps.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the delete-post dialog: delete and cancel.
 */
public abstract class DialogDelCardBinding extends ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.DelCardViewModel mViewModel;

    protected DialogDelCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Pass null to detach the model. Taps then find no model and are ignored.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.DelCardViewModel viewModel);
}
