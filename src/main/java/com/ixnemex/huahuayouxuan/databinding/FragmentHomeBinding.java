/*
 * Declares the typed view handles and the bound HomeViewModel for the home screen layout, for a
 * concrete subclass to fill and bind. The subclass passes every located view and its observable
 * field count to the constructor, which keeps five of those views as public final fields. Callers
 * supply the model through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final NetworkAnomalyView anomalyView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses read this field when binding. setViewModel is the declared way to change it.
   */
  @Bindable
  protected HomeViewModel viewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ImageView bannerImage, ImageView searchIcon,
      NetworkAnomalyView anomalyView, RelativeLayout rootLayout, RecyclerView productList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.searchIcon = searchIcon;
    this.anomalyView = anomalyView;
    this.productList = productList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
