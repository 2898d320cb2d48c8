/*
 * Abstract binding for the sex-choice dialog: it keeps the cancel, male and female text views
 * passed in by the implementation, plus a SexDialogViewModel whose setter the implementation
 * defines.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel;

public abstract class DialogSexBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView mCancelText;

  @NonNull
  public final TextView mMaleText;

  @NonNull
  public final TextView mFemaleText;

  @Bindable
  protected SexDialogViewModel mViewModel;

  /**
   * The views arrive already cast from the implementation's bindings array, in slot order 3, 1, 2.
   */
  protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCancelText, TextView mMaleText, TextView mFemaleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelText = mCancelText;
    this.mMaleText = mMaleText;
    this.mFemaleText = mFemaleText;
  }

  public abstract void setViewModel(@Nullable SexDialogViewModel viewModel);
}
