/*
 * Base type for one keyword suggestion row: it exposes the keyword TextView as container and
 * declares a bindable SearchModel and a visibility flag for the row's line.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one keyword suggestion row.
 */
public abstract class ItemSearchKeywordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView container;

    /**
     * Model whose name is shown; null until set.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.SearchModel mSearchModel;

    /**
     * When true the row's line view is shown; when false it is GONE.
     */
    @Bindable
    protected boolean mVisible;

    protected ItemSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setSearchModel(@Nullable com.ixnemex.huahuayouxuan.model.SearchModel searchModel);

    /**
     * Implementations store the flag, mark it dirty with its own bit and request a rebind.
     */
    public abstract void setVisible(@Nullable boolean visible);
}
