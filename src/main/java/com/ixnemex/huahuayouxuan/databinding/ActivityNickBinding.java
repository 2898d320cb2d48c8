/*
 * Declares the nickname screen's binding: public references to the nickname input and the included
 * back-layout binding, plus the bindable NickNameViewModel whose setter the concrete binding
 * supplies.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel;

public abstract class ActivityNickBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final BackLayoutBinding backLayout;

  @Bindable
  protected NickNameViewModel viewModel;

  protected ActivityNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nickNameInput, BackLayoutBinding backLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameInput = nickNameInput;
    this.backLayout = backLayout;
    // Links the included binding to this one as its container, so its changes come back through
    // the subclass's onFieldChange.
    setContainedBinding(this.backLayout);
  }

  public abstract void setViewModel(@Nullable NickNameViewModel viewModel);
}
