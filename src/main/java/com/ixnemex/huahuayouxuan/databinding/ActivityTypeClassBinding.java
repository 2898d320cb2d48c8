/*
 * Declares the views and the TypeClassViewModel property for a binding with an included
 * back_layout, an EnhanceTabLayout, and a SmartRefreshLayout with its RecyclerView. A subclass
 * passes in each view from its mapped array and supplies setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_home.viewmodel.TypeClassViewModel;
import com.ixnemex.huahuayouxuan.wedgit.EnhanceTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityTypeClassBinding extends ViewDataBinding {
    @NonNull
    public final BackLayoutBinding backLayout;

    @NonNull
    public final EnhanceTabLayout tabLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected TypeClassViewModel mViewModel;

    protected ActivityTypeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsFooter classicsFooter, BackLayoutBinding backLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, EnhanceTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        // This makes the current binding the container of backLayout, so a rebind that the
        // included layout requests is routed through this binding.
        setContainedBinding(this.backLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable TypeClassViewModel ViewModel);
}
