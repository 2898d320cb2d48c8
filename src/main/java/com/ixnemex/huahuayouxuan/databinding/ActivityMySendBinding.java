/*
 * Declares the views that the send-list screen binding exposes: a refresh container, its footer
 * and the RecyclerView. It also declares the MySendViewModel slot. A subclass implements
 * setViewModel and drives the views, and each of the three view fields is final and assigned once
 * in the constructor.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.g_card.viewmodel.MySendViewModel;

public abstract class ActivityMySendBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected MySendViewModel mViewModel;

    protected ActivityMySendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter refreshFooter
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshFooter = refreshFooter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable MySendViewModel viewModel);

    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter refreshFooter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
