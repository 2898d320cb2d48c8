/*
 * Declares the binding type for the section-change dialog. It exposes the section list and holds a
 * bindable ChangeFViewModel that the concrete subclass calls when the confirm button is tapped.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the section-change dialog: the section list and the confirm button.
 */
public abstract class DialogChangeFBinding extends ViewDataBinding {
    /**
     * Public so the caller can fill and configure the list. The bindings only handle the confirm
     * click.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.ChangeFViewModel mViewModel;

    protected DialogChangeFBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With null, a confirm tap is ignored, because the handler checks for a model first.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ChangeFViewModel viewModel);
}
