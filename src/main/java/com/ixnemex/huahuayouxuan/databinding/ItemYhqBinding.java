/*
 * Declares the binding for a row that shows one YhqListModel item. Only the root RelativeLayout
 * and the price TextViewFont are kept as public fields, and a subclass implements setItem to store
 * the model and schedule a rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ItemYhqBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextViewFont priceView;

  @Bindable
  protected YhqListModel mItem;

  protected ItemYhqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, LinearLayout layout2, RelativeLayout rootLayout, TextViewFont symbol,
      TextViewFont priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceView = priceView;
  }

  public abstract void setItem(@Nullable YhqListModel item);
}
