/*
 * Holds the view references and the bindable view model of the phone-binding screen for a
 * subclass. The constructor stores the seven views it is given, and setViewModel is abstract, so
 * the subclass does the dirty tracking and the rebind.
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

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.BindPhoneViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextViewFont titleText;

  @NonNull
  public final TextView submitButton;

  /**
   * The subclass reads this at each tap and text change, and its textLength field drives how
   * sendCodeButton looks.
   */
  @Bindable
  protected BindPhoneViewModel viewModel;

  protected ActivityBindphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, EditText codeInput, ImageView closeButton, LinearLayout countryCodeLayout,
      TextView sendCodeButton, TextViewFont titleText, TextView submitButton) {
    // _localFieldCount sizes the observable slots; ActivityBindphoneBindingImpl passes 1, for
    // textLength.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.closeButton = closeButton;
    this.countryCodeLayout = countryCodeLayout;
    this.sendCodeButton = sendCodeButton;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);
}
