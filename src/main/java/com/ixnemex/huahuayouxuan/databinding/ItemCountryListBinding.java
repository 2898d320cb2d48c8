/*
 * Holds a country row's name and code TextViews and the two strings bound to them; subclasses
 * supply the two setters.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @Bindable
  protected String mCountryName;

  @Bindable
  protected String mCountryCode;

  protected ItemCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
  }

  public abstract void setCountryName(@Nullable String CountryName);

  public abstract void setCountryCode(@Nullable String CountryCode);
}
