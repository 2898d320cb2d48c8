/*
 * Declares the binding type for the post-section picker dialog. It exposes the section list
 * directly and holds a bindable CardBlockViewModel that the concrete subclass stores and reacts
 * to.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the post-section picker dialog: the section list and the close button.
 */
public abstract class DialogBlockBinding extends ViewDataBinding {
    /**
     * Public so the caller can give the list its adapter and layout manager. The shown bindings
     * never touch it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.CardBlockViewModel mViewModel;

    protected DialogBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Takes the CardBlockViewModel that receives the close click; null leaves the close button
     * doing nothing.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.CardBlockViewModel viewModel);
}
