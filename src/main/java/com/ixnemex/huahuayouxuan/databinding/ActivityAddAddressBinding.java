/*
 * Declares the add-address screen binding: handles to the three text inputs, the default-check
 * image, the area and save texts and the included back layout. It also holds three bindable
 * variables, an AddAddressViewModel, an AddressManagerModel and a title string. A concrete
 * subclass implements their setters and copies the variables into the views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView saveText;

  @Bindable
  protected AddAddressViewModel viewModel;

  /**
   * The subclass reads this when it rebinds; set it through setAddress so that a rebind is
   * scheduled.
   */
  @Bindable
  protected AddressManagerModel address;

  @Bindable
  protected String title;

  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEditText, EditText nameEditText, EditText phoneEditText, ImageView checkImage,
      BackLayoutBinding backLayout, TextView areaText, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.checkImage = checkImage;
    this.backLayout = backLayout;
    // This registers the included back layout as a child binding. It comes after the field is
    // assigned, so it receives the actual reference.
    setContainedBinding(this.backLayout);
    this.areaText = areaText;
    this.saveText = saveText;
  }

  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  public abstract void setAddress(@Nullable AddressManagerModel address);

  public abstract void setTitle(@Nullable String title);
}
