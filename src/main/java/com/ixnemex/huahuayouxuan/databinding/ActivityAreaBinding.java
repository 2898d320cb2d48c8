/*
 * Declares the area screen's back layout, list layout, RecyclerView and title views, which the
 * constructor stores as a subclass passes them in. It also holds a @Bindable ProvinceViewModel,
 * and the subclass implements setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_card.viewmodel.ProvinceViewModel;

public abstract class ActivityAreaBinding extends ViewDataBinding {
  @Bindable
  protected ProvinceViewModel viewModel;

  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackLayoutBinding backLayout, LinearLayout listLayout, RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    // The back layout is registered as a contained binding right after it is stored, so the
    // include's rebind requests are routed through this binding.
    setContainedBinding(this.backLayout);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ProvinceViewModel viewModel);
}
