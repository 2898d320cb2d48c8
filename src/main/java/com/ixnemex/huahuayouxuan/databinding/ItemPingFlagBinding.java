/*
 * Declares the contract for a one-label flag item binding: subclasses store a
 * PFlagModel.FlaglistBean and a selected flag through the two setters and bind them to the final
 * label TextView that the constructor assigns.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.PFlagModel;

public abstract class ItemPingFlagBinding extends ViewDataBinding {
  @Bindable
  protected PFlagModel.FlaglistBean mFlag;

  @Bindable
  protected boolean mSelected;

  @NonNull
  public final TextView label;

  protected ItemPingFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setFlag(@Nullable PFlagModel.FlaglistBean flag);

  public abstract void setSelected(boolean selected);
}
