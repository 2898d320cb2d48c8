/*
 * Declares the guide screen's typed view handles and a bindable int step. The concrete subclass
 * turns step into which of three icons is highlighted and whether the next button shows. Only the
 * three step icons and the next button are kept as public fields. setStep is the only input, and
 * in the subclass it schedules a rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView nextButton;

  @Bindable
  protected int step;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView skipText, TextView nextButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.nextButton = nextButton;
  }

  /**
   * Implementations store the value and request a rebind. Any int is accepted, including values
   * outside 1 to 3.
   */
  public abstract void setStep(int step);
}
