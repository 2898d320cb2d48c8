/*
 * Base type for the trailing "more" cell. It holds only the container text view and has no
 * bindable data.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the "more" cell at the end of the new-products row.
 */
public abstract class ItemHomeHeadRecommendMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView container;

    protected ItemHomeHeadRecommendMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
