/*
 * Declares the binding for a block that shows one string, held in mText, in textView. The
 * constructor also takes an image view but keeps only textView, and a subclass supplies setText.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView;

public abstract class ServeTxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected String mText;

  protected ServeTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);
}
