/*
 * Declares the views of a card screen, a network error view, a tab layout and a view pager, as
 * public fields set once by the constructor, together with a bindable card view model field. The
 * subclass implements setViewModel and toggles these views from the model's showError flag.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCardBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.ixnemex.huahuayouxuan.g_card.viewmodel.CardViewModel mViewModel;

  @NonNull
  public final com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView networkAnomalyView;
  @NonNull
  public final com.ixnemex.huahuayouxuan.wedgit.EnhanceTabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView networkAnomalyView
      , com.ixnemex.huahuayouxuan.wedgit.EnhanceTabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkAnomalyView = networkAnomalyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.CardViewModel viewModel);
}
