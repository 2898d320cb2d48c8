/*
 * Declares the bind-account screen's image, container and title views, which the constructor
 * stores as the subclass passes them in. It also holds a @Bindable BindAccountViewModel that a
 * subclass sets through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.BindAccountViewModel;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BindAccountViewModel viewModel;

  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView titleText) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable BindAccountViewModel viewModel);
}
