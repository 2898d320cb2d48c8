/*
 * Abstract base binding for the payment-success header: it holds public references to the order
 * code, back-home and view-order text views and the TextViewFont icon, plus the bindable
 * HeadPayOkViewModel, which a subclass sets through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_cart.viewmodel.HeadPayOkViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class HeadPayOkBinding extends ViewDataBinding {
  @Bindable
  protected HeadPayOkViewModel mViewModel;

  @NonNull
  public final TextView orderCodeText;

  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final TextView viewOrderText;

  @NonNull
  public final TextViewFont imgPayOk;

  protected HeadPayOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderText, TextView orderCodeText, TextView backHomeText, TextView viewOrderText,
      TextViewFont imgPayOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCodeText = orderCodeText;
    this.backHomeText = backHomeText;
    this.viewOrderText = viewOrderText;
    this.imgPayOk = imgPayOk;
  }

  public abstract void setViewModel(@Nullable HeadPayOkViewModel viewModel);
}
