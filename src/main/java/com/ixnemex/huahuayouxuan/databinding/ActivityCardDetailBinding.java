/*
 * Base binding for the card-detail screen. It keeps references to the back and share buttons,
 * loading animation, header, refresh layout with its footer, list and text views. It declares
 * bindable view model, card and loading values whose setters a subclass must provide.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextViewFont likeCountText;

  @NonNull
  public final TextViewFont repliesText;

  @Bindable
  protected CardDetailViewModel viewModel;

  @Bindable
  protected CardModel card;

  /**
   * A primitive boolean, so it starts as false and can never hold null, unlike viewModel and card.
   */
  @Bindable
  protected boolean loading;

  protected ActivityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ImageView backButton, LottieAnimationView loadingAnimation,
      ImageView loadingBg, ImageView errorImage, ImageView errorText, RelativeLayout headerLayout,
      ImageView shareButton, RelativeLayout headerLayout2, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView titleText, TextViewFont likeCountText,
      TextViewFont salePriceText, TextViewFont repliesText, View bottomLayout) {
    // _localFieldCount is passed to ViewDataBinding to size its observable slots; the view fields
    // are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.backButton = backButton;
    this.loadingAnimation = loadingAnimation;
    this.headerLayout = headerLayout;
    this.shareButton = shareButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.likeCountText = likeCountText;
    this.repliesText = repliesText;
  }

  public abstract void setViewModel(@Nullable CardDetailViewModel viewModel);

  public abstract void setCard(@Nullable CardModel card);

  /**
   * Takes a primitive, so callers can switch loading on or off but cannot clear it to null.
   */
  public abstract void setLoading(boolean loading);
}
