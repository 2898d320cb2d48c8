/*
 * Abstract base for a row binding with four variables: a selected flag, top and bottom strings,
 * and a TranInfoModel.ListsBean. It exposes the icon, contentView, both labels and the divider as
 * public fields. ItemTranInfoBindingImpl implements the setters and derives the icon, text colour
 * and divider visibility from selected.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.TranInfoModel;

public abstract class ItemTranInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;
  @Bindable
  protected boolean selected;
  @NonNull
  public final android.widget.TextView contentView;
  @Bindable
  protected String topText;
  @Bindable
  protected TranInfoModel.ListsBean item;
  @Bindable
  protected String bottomText;
  @NonNull
  public final android.widget.TextView topLabel;
  @NonNull
  public final android.widget.TextView bottomLabel;
  @NonNull
  public final android.view.View divider;

  protected ItemTranInfoBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView icon, android.widget.TextView contentView, android.widget.TextView topLabel
      , android.widget.TextView bottomLabel, android.view.View line, android.view.View divider) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.contentView = contentView;
    this.topLabel = topLabel;
    this.bottomLabel = bottomLabel;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable TranInfoModel.ListsBean item);

  public abstract void setTopText(@Nullable String topText);

  public abstract void setSelected(boolean selected);

  public abstract void setBottomText(@Nullable String bottomText);

}
