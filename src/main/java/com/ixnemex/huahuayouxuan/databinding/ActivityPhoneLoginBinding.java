/*
 * Declares the binding for a phone login form: public references to the phone and code inputs, the
 * country-code row, the close icon, the font text and the send-code and login buttons, plus the
 * PhoneLoginViewModel slot that the concrete subclass fills through setViewModel. The constructor
 * only stores views already found in the inflated layout; all binding work lives in the subclass.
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

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.PhoneLoginViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

  // views
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final LinearLayout countryCodeLayout;
  @NonNull
  public final TextViewFont fontText;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final TextView loginText;
  @NonNull
  public final TextView sendCodeText;
  @NonNull
  public final EditText codeEdit;
  // variables
  @Bindable
  protected PhoneLoginViewModel mViewModel;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText codeEdit, ImageView closeImage, LinearLayout countryCodeLayout,
      TextViewFont fontText, TextView sendCodeText, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.closeImage = closeImage;
    this.countryCodeLayout = countryCodeLayout;
    this.fontText = fontText;
    this.sendCodeText = sendCodeText;
    this.loginText = loginText;
  }
  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);
}
