/*
 * Holds the views of a dialog layout that its subclass finds: an image view and two linear
 * layouts, kept as public fields and set once in the constructor. It declares no bindable
 * variable, so no data is bound through it.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogYhqBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.LinearLayout topLayout;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  protected DialogYhqBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , android.widget.LinearLayout topLayout
      , android.widget.LinearLayout bottomLayout
      , android.widget.TextView textView15
      , android.widget.TextView textView16
      , android.widget.TextView textView17
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }
}
