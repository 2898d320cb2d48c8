/*
 * Base type for one review tag chip. It holds the label text view, the current tag entry and a
 * selected flag. The subclass supplies both setters: setFlag redraws the label text, and
 * setSelected marks the label as selected or not.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one review tag of the product detail (name and count).
 */
public abstract class ItemHeadCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;

    /**
     * May be null, in which case the label text is set to null.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean mFlag;

    @Bindable
    protected boolean mSelected;

    protected ItemHeadCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setFlag(@Nullable com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean flag);

    public abstract void setSelected(@Nullable boolean selected);
}
