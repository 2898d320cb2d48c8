/*
 * Declares the old-user bind-phone screen's binding. It holds public references to the bind and
 * confirm buttons, the phone and code inputs, the close icon, the country-code row and the
 * send-code text, plus the bindable OldUserBindPhoneViewModel. A subclass passes every view
 * through the constructor, which stores each one in a final field annotated non-null for the
 * binding's life.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityOlduserBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final TextViewFont confirmButton;

  @NonNull
  public final TextView sendCodeView;

  /**
   * Read by the generated binding to wire clicks and the bind-button background.
   */
  @Bindable
  protected OldUserBindPhoneViewModel viewModel;

  /**
   * The argument order must match the subclass's casts of its binding slots. Swapping two views of
   * the same type, such as the two EditTexts or two TextViews, would compile and bind the wrong
   * widgets.
   */
  protected ActivityOlduserBindphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindButton, EditText phoneInput, EditText codeInput,
      ImageView closeIcon, LinearLayout countryCodeLayout, TextViewFont confirmButton,
      TextView sendCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.closeIcon = closeIcon;
    this.countryCodeLayout = countryCodeLayout;
    this.confirmButton = confirmButton;
    this.sendCodeView = sendCodeView;
  }

  /**
   * Setting the model triggers a rebind of the bind-button background.
   */
  public abstract void setViewModel(@Nullable OldUserBindPhoneViewModel viewModel);
}
