/*
 * Abstract data binding for one list item showing a post with its author, up to three pictures or
 * a single cover or video, like and reply counts and a date. It keeps final references to the
 * item's views and four bindable variables: select mode, author info, item view model and post
 * model. A concrete subclass finds the views, passes them into the constructor and implements the
 * four setters. Those setters store the value, mark it dirty and schedule a rebind that writes to
 * these views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel;
import com.ixnemex.huahuayouxuan.model.MySendModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.ixnemex.huahuayouxuan.wedgit.SquareImageView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ItemMySendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * firstPic, secondPic and thirdPic are loaded from entries 0, 1 and 2 of the post's image list.
   */
  @NonNull
  public final SquareImageView firstPic;

  @NonNull
  public final SquareImageView secondPic;

  @NonNull
  public final SquareImageView thirdPic;

  /**
   * Loaded from image 0 for the single-picture layout, and hidden whenever the view model's
   * attachment flag is true, when videoPlayer is shown in its place.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Exactly one of the two animations is visible after a select-mode bind: doneAnimation in select
   * mode, sendAnimation otherwise.
   */
  @NonNull
  public final LottieAnimationView sendAnimation;

  @NonNull
  public final LottieAnimationView doneAnimation;

  @NonNull
  public final LinearLayout picRow;

  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView picCountText;

  @NonNull
  public final TextView usernameText;

  /**
   * Shows the like count, or a placeholder string when the count is zero or below; replyText
   * follows the same rule for replies.
   */
  @NonNull
  public final TextViewFont likeText;

  @NonNull
  public final TextViewFont replyText;

  @NonNull
  public final TextView dateText;

  /**
   * Protected so the implementing subclass can read it while binding, and changed only through
   * setSelectMode.
   */
  @Bindable
  protected boolean mSelectMode;

  @Bindable
  protected UserInfoModel mUserInfo;

  @Bindable
  protected ItemMySendViewModel mViewModel;

  @Bindable
  protected MySendModel mMySend;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding; the view arguments arrive already located and cast.
   */
  protected ItemMySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, SquareImageView firstPic,
      SquareImageView secondPic, SquareImageView thirdPic, ImageView coverImage,
      LottieAnimationView sendAnimation, LottieAnimationView doneAnimation, ImageView picOne,
      ImageView picTwo, ImageView picThree, LinearLayout headerLayout, LinearLayout picRow,
      RelativeLayout topLayout, RelativeLayout bottomLayout, RelativeLayout picLayout,
      JCVideoPlayerStandard videoPlayer, TextView titleText, TextView subjectText,
      TextView picCountText, TextView usernameText, TextViewFont likeText, TextViewFont replyText,
      TextViewFont extraFont, TextView dateText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.firstPic = firstPic;
    this.secondPic = secondPic;
    this.thirdPic = thirdPic;
    this.coverImage = coverImage;
    this.sendAnimation = sendAnimation;
    this.doneAnimation = doneAnimation;
    this.picRow = picRow;
    this.picLayout = picLayout;
    this.videoPlayer = videoPlayer;
    this.subjectText = subjectText;
    this.picCountText = picCountText;
    this.usernameText = usernameText;
    this.likeText = likeText;
    this.replyText = replyText;
    this.dateText = dateText;
  }

  /**
   * The implementation records the value, sets its dirty bit, raises a property change and
   * requests a rebind, so views update on the next binding pass rather than at once.
   */
  public abstract void setSelectMode(boolean selectMode);

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  public abstract void setViewModel(@Nullable ItemMySendViewModel viewModel);

  public abstract void setMySend(@Nullable MySendModel mySend);
}
