/*
 * Abstract base for a row binding with a selected flag and a TypeLeftModel that exposes a label
 * TextView and an indicator view. ItemTypeLeftBindingImpl sets the label text from the model, and
 * the label size, row background and indicator from selected.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.TypeLeftModel;

public abstract class ItemTypeLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;
  @Bindable
  protected boolean selected;
  @Bindable
  protected TypeLeftModel item;
  @NonNull
  public final android.view.View indicator;

  protected ItemTypeLeftBinding(Object bindingComponent, View root, int localFieldCount
      , TextView label, android.view.View indicator) {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
    this.indicator = indicator;
  }

  public abstract void setItem(@Nullable TypeLeftModel item);

  public abstract void setSelected(boolean selected);

}
