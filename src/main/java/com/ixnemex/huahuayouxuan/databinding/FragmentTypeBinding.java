/*
 * Declares the abstract data-binding base for the type screen layout. It holds the widgets it
 * exposes as public final fields, plus one bindable TypeViewModel. A subclass maps the views from
 * the layout, passes them in constructor order, and implements setViewModel. Callers use the
 * widget fields directly and supply the model through that setter.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.g_type.viewmodel.TypeViewModel;

public abstract class FragmentTypeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView refreshIcon;
    @NonNull
    public final android.widget.ListView typeList;
    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView networkAnomalyView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Protected so that the subclass implementing setViewModel can store the model here and read
     * it while binding.
     */
    @Bindable
    protected TypeViewModel mViewModel;

    /**
     * Arguments must arrive in this parameter order. Widgets of the same type, such as the two
     * ImageViews, would compile if swapped but would bind the wrong view.
     */
    protected FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView searchIcon
        , android.widget.ImageView refreshIcon
        , android.widget.ListView typeList
        , com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView networkAnomalyView
        , android.widget.RelativeLayout rootLayout
        , android.widget.RelativeLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.refreshIcon = refreshIcon;
        this.typeList = typeList;
        this.networkAnomalyView = networkAnomalyView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable TypeViewModel viewModel);
}
