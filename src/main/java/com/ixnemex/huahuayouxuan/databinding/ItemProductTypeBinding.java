/*
 * Declares the contract for a product type row binding with a container LinearLayout and a title
 * TextView. Subclasses implement setters for an expanded flag, a ProductDetailModel.FmrowsBean row
 * and a selected flag, and bind these to the two views, which the constructor assigns once.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.ProductDetailModel;

public abstract class ItemProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected ProductDetailModel.FmrowsBean mRow;

  @Bindable
  protected boolean mSelected;

  protected ItemProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setRow(@Nullable ProductDetailModel.FmrowsBean row);

  public abstract void setSelected(boolean selected);
}
