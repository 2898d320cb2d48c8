/*
 * Abstract base for a row binding whose only variable is a nullable OrderPlantModel.ArrsBean.
 * ItemServePlantBindingImpl implements setItem to store the bean, mark it dirty and schedule the
 * views' refresh.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.OrderPlantModel;

public abstract class ItemServePlantBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected OrderPlantModel.ArrsBean item;

  protected ItemServePlantBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable OrderPlantModel.ArrsBean item);

}
