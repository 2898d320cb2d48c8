/*
 * Declares the radio-button view and the ChangeFModel slot for one selectable list row;
 * ItemChangeFBindingImpl fills them in and binds the model.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.ChangeFModel;

public abstract class ItemChangeFBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected ChangeFModel mModel;

  protected ItemChangeFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * The implementation stores the model and schedules a rebind that sets the button's label and
   * checked state.
   */
  public abstract void setModel(@Nullable ChangeFModel Model);
}
