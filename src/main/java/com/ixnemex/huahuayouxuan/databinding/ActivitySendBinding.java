/*
 * Declares typed view fields and the bindable SendCardViewModel slot for the send-card screen; a
 * subclass passes in the views and implements setViewModel.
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

import com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel;

public abstract class ActivitySendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView forumNameText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView sendText;

  @Bindable
  protected SendCardViewModel mViewModel;

  /**
   * The views arrive in this parameter order from the subclass's mapped binding array, and the
   * observed-field count is forwarded to ViewDataBinding.
   */
  protected ActivitySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout headerLayout,
      RecyclerView imageList, TextView forumNameText, TextView areaText, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.imageList = imageList;
    this.forumNameText = forumNameText;
    this.areaText = areaText;
    this.sendText = sendText;
  }

  /**
   * Abstract here; the subclass decides which views a new model marks dirty.
   */
  public abstract void setViewModel(@Nullable SendCardViewModel viewModel);
}
