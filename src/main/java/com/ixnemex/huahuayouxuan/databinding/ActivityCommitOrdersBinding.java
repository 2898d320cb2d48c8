/*
 * Base binding for the order-confirmation screen. Its public final fields expose the views callers
 * need, and the view model sits in a @Bindable field that the generated subclass sets through
 * setViewModel. The constructor takes every view in one fixed order and keeps the back_layout
 * include as a contained binding.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_cart.viewmodel.CommitOrdersViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityCommitOrdersBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextViewFont submitButton;

  @NonNull
  public final TextView addressDefaultTag;

  @NonNull
  public final TextViewFont amountText;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextViewFont recipientPhone;

  @NonNull
  public final View divider;

  /**
   * Read by the subclass's executeBindings to fill the views; set only through setViewModel.
   */
  @Bindable
  protected CommitOrdersViewModel mViewModel;

  /**
   * Arguments are positional and several share a type, so their order must match the casts in the
   * subclass's super call exactly.
   */
  protected ActivityCommitOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, RelativeLayout relativeLayout,
      RelativeLayout addressLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      BackLayoutBinding backLayout, TextView addressText, TextView actionText,
      TextViewFont submitButton, TextView addressDefaultTag, TextViewFont amountText,
      TextView recipientName, TextViewFont recipientPhone, TextView textView,
      TextViewFont textViewFont, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.addressLayout = addressLayout;
    this.recyclerView = recyclerView;
    this.backLayout = backLayout;
    // Marks the include as contained, so its rebind requests are scheduled through this binding.
    setContainedBinding(this.backLayout);
    this.addressText = addressText;
    this.actionText = actionText;
    this.submitButton = submitButton;
    this.addressDefaultTag = addressDefaultTag;
    this.amountText = amountText;
    this.recipientName = recipientName;
    this.recipientPhone = recipientPhone;
    this.divider = divider;
  }

  /**
   * The generated subclass stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommitOrdersViewModel viewModel);
}
