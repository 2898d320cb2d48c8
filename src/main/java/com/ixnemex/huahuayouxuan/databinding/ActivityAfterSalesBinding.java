/*
 * Declares the after-sales screen binding: handles to reason, content and phone inputs and an
 * image area with its count text. It also holds three bindable variables, a position index, an
 * AfterSalesViewModel and a list of image strings, whose setters a concrete subclass implements.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AfterSalesViewModel;

import java.util.List;

public abstract class ActivityAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView imageCountText;

  /**
   * This is a primitive int, so it holds 0 rather than null until setPosition is called.
   */
  @Bindable
  protected int position;

  @Bindable
  protected AfterSalesViewModel viewModel;

  /**
   * The setter's annotation allows null, so readers of this field must handle a missing list.
   */
  @Bindable
  protected List<String> imageList;

  protected ActivityAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonEditText, EditText contentEditText, EditText phoneEditText,
      RelativeLayout imageLayout, TextView textView4, TextView textView, TextView imageCountText,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEditText = reasonEditText;
    this.contentEditText = contentEditText;
    this.phoneEditText = phoneEditText;
    this.imageLayout = imageLayout;
    this.imageCountText = imageCountText;
  }

  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable AfterSalesViewModel viewModel);

  public abstract void setImageList(@Nullable List<String> imageList);
}
