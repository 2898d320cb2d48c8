/*
 * Declares the pay-success screen's binding base, holding a bindable PayOKViewModel and the
 * layout's RecyclerView, which is fixed at construction.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.g_cart.viewmodel.PayOKViewModel;

public abstract class ActivityPayOkBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected PayOKViewModel mViewModel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields a concrete subclass may register; it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityPayOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
