/*
 * Abstract base for a row binding whose single variable is a nullable
 * TypeRightModel.ItemsBean.ProrowsBean. ItemTypeRightConBindingImpl stores it and pushes its
 * picture and name into the row.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.TypeRightModel;

public abstract class ItemTypeRightConBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected TypeRightModel.ItemsBean.ProrowsBean item;

  protected ItemTypeRightConBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable TypeRightModel.ItemsBean.ProrowsBean item);

}
