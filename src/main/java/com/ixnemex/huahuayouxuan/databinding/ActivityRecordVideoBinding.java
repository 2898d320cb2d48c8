/*
 * Declares the typed view fields and the bindable RecordVideoViewModel slot for the record-video
 * screen, and leaves variable handling to a subclass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_card.viewmodel.RecordVideoViewModel;
import com.ixnemex.huahuayouxuan.wedgit.CircleButtonView;

public abstract class ActivityRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button recordButton;

  @NonNull
  public final CircleButtonView circleButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final SurfaceView previewSurface;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected RecordVideoViewModel mViewModel;

  /**
   * The subclass passes views cast from its mapped binding array in this parameter order, and the
   * observed-field count is forwarded to ViewDataBinding.
   */
  protected ActivityRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button recordButton, CircleButtonView circleButton, TextView cancelText, ImageView focusImage,
      ImageView sendImage, ProgressBar recordProgress, SurfaceView previewSurface,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.circleButton = circleButton;
    this.cancelText = cancelText;
    this.sendImage = sendImage;
    this.previewSurface = previewSurface;
    this.timeText = timeText;
  }

  /**
   * The implementation in this package stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecordVideoViewModel viewModel);
}
