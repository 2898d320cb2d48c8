/*
 * Declares the address-list screen binding: handles to a SmartRefreshLayout, its SwipeRecyclerView
 * and ClassicsFooter, the add-address text and the included back layout. It also holds one
 * bindable AddressManagerViewModel, whose setter a concrete subclass implements.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel;
import com.ixnemex.huahuayouxuan.wedgit.recyclerview.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final TextView addAddressText;

  /**
   * The subclass reads this when it rebinds and when the add-address text is clicked; set it
   * through setViewModel.
   */
  @Bindable
  protected AddressManagerViewModel viewModel;

  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BackLayoutBinding backLayout, TextView addAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.backLayout = backLayout;
    // This registers the included back layout as a child binding, and it runs only after the field
    // holds that binding.
    setContainedBinding(this.backLayout);
    this.addAddressText = addAddressText;
  }

  public abstract void setViewModel(@Nullable AddressManagerViewModel viewModel);
}
