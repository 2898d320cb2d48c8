/*
 * Declares the typed view handles and the bound CartViewModel for the cart screen layout, and
 * leaves the binding logic to a concrete subclass. The subclass's constructor passes in every view
 * it located and the number of observable fields it watches. This class keeps the views that
 * callers need as public final fields. Callers attach a model through setViewModel, after which
 * the subclass reads the model's observables and drives these views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final NetworkAnomalyView anomalyView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextViewFont priceFont;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView settleButton;

  @NonNull
  public final TextViewFont totalPriceFont;

  @NonNull
  public final TextView hintText;

  /**
   * The subclass reads this during each binding pass. Change it only through setViewModel, so that
   * a rebind is scheduled.
   */
  @Bindable
  protected CartViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners. The cart subclass
   * passes 6, one for each watched view model field.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, TextView editButton, ImageView backButton, RelativeLayout bottomBar,
      LinearLayout totalLayout, NetworkAnomalyView anomalyView, RelativeLayout emptyLayout,
      RecyclerView cartList, RecyclerView recommendList, NestedScrollView scrollView,
      SmartRefreshLayout refreshLayout, TextViewFont priceFont, TextView searchButton,
      ImageView emptyIcon, TextView settleButton, TextViewFont totalPriceFont, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.editButton = editButton;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.totalLayout = totalLayout;
    this.anomalyView = anomalyView;
    this.cartList = cartList;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.priceFont = priceFont;
    this.searchButton = searchButton;
    this.settleButton = settleButton;
    this.totalPriceFont = totalPriceFont;
    this.hintText = hintText;
  }

  /**
   * A null model is accepted. The subclass then binds every text to null and treats every flag as
   * false.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);
}
