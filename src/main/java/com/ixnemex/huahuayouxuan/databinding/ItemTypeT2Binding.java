/*
 * Declares a selectable label row that holds a text and a selected flag; the one exposed TextView,
 * label, receives both, and a subclass supplies the setters that mark them for rebinding.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeT2Binding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected String mText;

  @Bindable
  protected boolean mSelected;

  protected ItemTypeT2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setSelected(boolean selected);
}
