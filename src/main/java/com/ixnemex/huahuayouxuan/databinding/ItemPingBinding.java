/*
 * Declares the contract for a two-image item binding: subclasses store an image URL and a visible
 * flag through the two setters and bind them to the final image and badge views, which the
 * constructor assigns once.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPingBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected boolean mVisible;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView image;

  protected ItemPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setVisible(boolean visible);
}
