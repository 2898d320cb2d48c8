/*
 * Declares the view references and the bindable YHQViewModel holder for a layout with a
 * SmartRefreshLayout, its ClassicsFooter and a RecyclerView. The generated subclass supplies these
 * views from the mapped layout. It also implements setViewModel, which stores the model and
 * schedules a rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityYhqBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.g_mine.viewmodel.YHQViewModel mViewModel;

    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  protected ActivityYhqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter footer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        // The local field count reserves observable slots in the base class; the subclass passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
            this.footer = footer;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
        }

        public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.YHQViewModel viewModel);
}
