/*
 * Declares the rounded and plain image views of a reply dialog image cell and the bound image
 * item, leaving setItem to ItemCardReplyDialogImgBindingImpl, which loads the item's path into
 * roundImage.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView;

public abstract class ItemCardReplyDialogImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRoundAngleImageView roundImage;

  @Bindable
  protected ImageItem mItem;

  protected ItemCardReplyDialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomRoundAngleImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundImage = roundImage;
  }

  public abstract void setItem(@Nullable ImageItem item);
}
