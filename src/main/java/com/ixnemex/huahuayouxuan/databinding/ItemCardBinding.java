/*
 * Declares the view handles and bindable variables for a card list item, which ItemCardBindingImpl
 * fills from the layout and rebinds. Callers reach views through the public final fields and feed
 * data only through the three abstract setters. In the implementation, each setter marks its own
 * dirty bit and schedules a rebind, so writing the protected fields directly would change nothing
 * on screen.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.ixnemex.huahuayouxuan.wedgit.SquareImageView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

/**
 * Binding for one card list item; the constructor takes every view in the layout but keeps fields
 * only for those the bindings or callers touch, so parameters such as line, locationIcon or
 * smallLikeCountText are accepted and dropped.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView digestIcon;

  @NonNull
  public final SquareImageView imageFirst;

  @NonNull
  public final SquareImageView imageSecond;

  @NonNull
  public final SquareImageView imageThird;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final LottieAnimationView favoriteAnimation;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final RelativeLayout singleImageContainer;

  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextViewFont likeCountText;

  @NonNull
  public final TextViewFont replyCountText;

  @NonNull
  public final TextView dateText;

  /**
   * Like state: true shows favoriteAnimation, hides likeAnimation and switches likeCountText to
   * the active color. The implementation binds it under the variable id BR.likeStatu rather than a
   * name matching the field.
   */
  @Bindable
  protected boolean selected;

  /**
   * Source of the hasAttachment flag and the target of both click listeners; while it is null,
   * clicks do nothing and the video player stays hidden.
   */
  @Bindable
  protected ItemCardViewModel viewModel;

  /**
   * Supplies every text, avatar and image on the card. Null is treated as an empty card: zero
   * counts show the placeholder like and reply labels and an image count of 0, and the location
   * and digest icon are hidden.
   */
  @Bindable
  protected CardModel cardModel;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout contentLayout, ImageView digestIcon,
      SquareImageView imageFirst, SquareImageView imageSecond, SquareImageView imageThird,
      ImageView toggleIcon, LottieAnimationView likeAnimation,
      LottieAnimationView favoriteAnimation, ImageView line, ImageView locationIcon,
      ImageView subjectIcon, LinearLayout likeContainer, LinearLayout imageContainer,
      RelativeLayout infoContainer, RelativeLayout subInfoContainer,
      RelativeLayout singleImageContainer, JCVideoPlayerStandard videoPlayer,
      TextView locationText, TextView titleText, TextView countText, TextView authorText,
      TextViewFont likeCountText, TextViewFont replyCountText, TextViewFont likeHintText,
      TextView dateText, TextView smallLikeCountText) {
    // _localFieldCount reserves slots for the observable fields the implementation registers;
    // ItemCardBindingImpl passes 1, for hasAttachment.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.digestIcon = digestIcon;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.toggleIcon = toggleIcon;
    this.likeAnimation = likeAnimation;
    this.favoriteAnimation = favoriteAnimation;
    this.imageContainer = imageContainer;
    this.singleImageContainer = singleImageContainer;
    this.videoPlayer = videoPlayer;
    this.locationText = locationText;
    this.titleText = titleText;
    this.countText = countText;
    this.authorText = authorText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.dateText = dateText;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setViewModel(@Nullable ItemCardViewModel viewModel);

  public abstract void setCardModel(@Nullable CardModel cardModel);
}
