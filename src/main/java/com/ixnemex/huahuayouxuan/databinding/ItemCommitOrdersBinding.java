/*
 * Holds the views of one product line in an order summary (picture, price, name, quantity and
 * extra text) plus the CommitOrdersModel.ProBean they show. ItemCommitOrdersBindingImpl supplies
 * the binding logic.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.CommitOrdersModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ItemCommitOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextViewFont priceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView productFujiaText;

  @Bindable
  protected CommitOrdersModel.ProBean mProBean;

  /**
   * The views arrive already located by the subclass's mapBindings call, and _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected ItemCommitOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextViewFont priceText, TextView productNameText,
      TextView quantityText, TextView productFujiaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.quantityText = quantityText;
    this.productFujiaText = productFujiaText;
  }

  /**
   * The implementation stores the bean and schedules a rebind of all five views.
   */
  public abstract void setProBean(@Nullable CommitOrdersModel.ProBean ProBean);
}
