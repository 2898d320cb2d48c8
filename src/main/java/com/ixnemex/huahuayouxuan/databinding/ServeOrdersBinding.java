/*
 * Declares the binding for a block with a title, a subtitle whose visibility is switched by a
 * boolean, and a RecyclerView. A subclass keeps the three values in mTitle, mSubtitle and mVisible
 * and applies them to titleView and subtitleView.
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

public abstract class ServeOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected boolean mVisible;

  /**
   * The subtitle and title arguments become subtitleView and titleView; the imageView argument is
   * not kept in a field.
   */
  protected ServeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView imageView, RecyclerView recyclerView, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subtitleView = subtitle;
    this.titleView = title;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setVisible(boolean visible);

  public abstract void setSubtitle(@Nullable String subtitle);
}
