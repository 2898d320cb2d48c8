/*
 * Declares the views of a card send image cell (a text field, a clickable image, a rounded preview
 * image and the root container) plus two bound values. One is the card send model whose text and
 * picture fill the views; the other is a view model that handles image clicks. Both setters are
 * abstract and are carried out in ItemCardSendImgBindingImpl.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSendImgViewModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView;

public abstract class ItemCardSendImgBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRoundAngleImageView roundImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the model last set; its text and picture path are read on each rebind.
   */
  @Bindable
  protected CardSendModel mModel;

  /**
   * Read by the implementation when the image is clicked, not during rebinding.
   */
  @Bindable
  protected ItemCardSendImgViewModel mViewModel;

  protected ItemCardSendImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, CustomRoundAngleImageView roundImage,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.roundImage = roundImage;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ItemCardSendImgViewModel viewModel);

  public abstract void setModel(@Nullable CardSendModel model);
}
