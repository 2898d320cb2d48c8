/*
 * Declares the binding for a block with a text header and a RecyclerView. The header text is held
 * in mText and reaches textView through a subclass, while recyclerView is exposed as a public
 * field.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView;

public abstract class ServeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mText;

  protected ServeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);
}
