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

/**
 * Base binding for the pay-success header. It exposes four text views, and the view model is
 * supplied through the abstract setViewModel, which the concrete binding uses to schedule a
 * rebind.
 */
public abstract class HeadPayOkBinding extends ViewDataBinding {
  @Bindable
  protected HeadPayOkViewModel mViewModel;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payTipText;

  @NonNull
  public final TextViewFont payTitleFont;

  protected HeadPayOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView payStatusText, TextView payAmountText, TextView payTipText,
      TextViewFont payTitleFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payStatusText = payStatusText;
    this.payAmountText = payAmountText;
    this.payTipText = payTipText;
    this.payTitleFont = payTitleFont;
  }

  public abstract void setViewModel(@Nullable HeadPayOkViewModel viewModel);
}
