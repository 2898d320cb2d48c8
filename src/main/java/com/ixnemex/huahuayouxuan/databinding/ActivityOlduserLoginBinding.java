/*
 * Declares the old-user login screen's binding: public references to the login and register texts,
 * the password and phone inputs and the close icon, plus the bindable OlduserLoginViewModel whose
 * setter the concrete binding supplies. The constructor stores each view passed in, and the
 * subclass decides which layout slot feeds which parameter.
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

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OlduserLoginViewModel;

public abstract class ActivityOlduserLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginView;

  @NonNull
  public final TextView registerView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView closeIcon;

  @Bindable
  protected OlduserLoginViewModel viewModel;

  /**
   * loginView and registerView share a type, as do the two EditTexts, so swapping arguments would
   * compile and bind the wrong views.
   */
  protected ActivityOlduserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginView, TextView registerView, EditText passwordInput,
      EditText phoneInput, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginView = loginView;
    this.registerView = registerView;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.closeIcon = closeIcon;
  }

  public abstract void setViewModel(@Nullable OlduserLoginViewModel viewModel);
}
