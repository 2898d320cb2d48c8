package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel;

/**
 * Binding for the sex dialog: three clickable texts and one view model, with no observed fields.
 */
public abstract class DialogSexBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView mMaleText;

  @NonNull
  public final TextView mFemaleText;

  @NonNull
  public final TextView mCancelText;

  @Bindable
  protected SexDialogViewModel mViewModel;

  protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mMaleText, TextView mFemaleText, TextView mCancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMaleText = mMaleText;
    this.mFemaleText = mFemaleText;
    this.mCancelText = mCancelText;
  }

  public abstract void setViewModel(@Nullable SexDialogViewModel viewModel);
}
