/*
 * Abstract base binding for a banner item layout: it holds the banner ImageView and the bindable
 * image URL, and leaves setImageUrl to a subclass, which stores the URL and schedules the image
 * load.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeadHomeBannerBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @NonNull
  public final ImageView bannerImage;

  protected HeadHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);
}
