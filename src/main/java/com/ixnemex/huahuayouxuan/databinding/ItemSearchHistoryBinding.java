/*
 * Base type for one search-history or hot-keyword tag: it exposes the tag's TextView as nameView
 * and declares the bindable SearchModel whose name fills it.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one search-history / hot keyword tag.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameView;

    /**
     * Model last given to setSearchModel; null until set.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.SearchModel mSearchModel;

    protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setSearchModel(@Nullable com.ixnemex.huahuayouxuan.model.SearchModel searchModel);
}
