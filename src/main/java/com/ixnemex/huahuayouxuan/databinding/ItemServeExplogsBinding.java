/*
 * Abstract binding for one logistics-step row: it holds the step bean and an active flag, and the
 * implementing class decides how each one reaches the views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one logistics step in the service chat; the newest step is highlighted.
 */
public abstract class ItemServeExplogsBinding extends ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel.ExplogsBean mExplogs;

    /**
     * Defaults to false until setActive is called.
     */
    @Bindable
    protected boolean mActive;

    protected ItemServeExplogsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExplogs(@Nullable com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel.ExplogsBean explogs);

    public abstract void setActive(@Nullable boolean active);
}
