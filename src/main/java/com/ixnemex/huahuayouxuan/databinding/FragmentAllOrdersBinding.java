/*
 * Declares the views of an orders list layout, a refresh layout, a recycler view and a list
 * footer, as public fields set once by the constructor. It also holds a bindable view model field.
 * setViewModel is left abstract; the subclass stores the model, marks it dirty and requests a
 * rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentAllOrdersBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersChildViewModel mViewModel;

  @NonNull
  public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  protected FragmentAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.footer.ClassicsFooter footer
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersChildViewModel viewModel);
}
