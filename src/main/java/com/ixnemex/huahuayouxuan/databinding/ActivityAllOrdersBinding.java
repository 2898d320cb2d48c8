/*
 * Declares the all-orders screen's custom tab layout and ViewPager, which the constructor stores
 * as the subclass passes them in. It also holds a @Bindable AllOrdersViewModel that a subclass
 * sets through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersViewModel;
import com.ixnemex.huahuayouxuan.wedgit.EnhanceFixedTabLayout;

public abstract class ActivityAllOrdersBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceFixedTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AllOrdersViewModel viewModel;

  protected ActivityAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhanceFixedTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AllOrdersViewModel viewModel);
}
