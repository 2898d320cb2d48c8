/*
 * Declares the login screen's binding: close button, wechatLoginButton, phone login text,
 * agreement text and privacy text. It also holds a protected viewModel slot whose setter
 * subclasses provide.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.LoginViewModel;
import com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final DrawableCenterTextView wechatLoginButton;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView privacyText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view arrives resolved and is kept in a final field. The subclass fills these parameters
   * from bindings slots 1, 4, 2, 3 and 5, in that order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView agreementText, DrawableCenterTextView wechatLoginButton,
      TextView phoneLoginText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.agreementText = agreementText;
    this.wechatLoginButton = wechatLoginButton;
    this.phoneLoginText = phoneLoginText;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
