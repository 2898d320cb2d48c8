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

/**
 * Binding for the old-user phone-binding screen, exposing every view that has an id or a bound
 * expression.
 */
public abstract class ActivityOlduserBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextViewFont confirmButton;

  @NonNull
  public final TextView loginLink;

  /**
   * Read by the generated binding to wire clicks and the send-code background.
   */
  @Bindable
  protected OldUserBindPhoneViewModel viewModel;

  /**
   * The views arrive already cast from the bindings array, in the order the subclass passes them.
   */
  protected ActivityOlduserBindphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sendCodeView, EditText phoneInput, EditText codeInput,
      ImageView clearPhoneIcon, LinearLayout rootLayout, TextViewFont confirmButton,
      TextView loginLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeView = sendCodeView;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.clearPhoneIcon = clearPhoneIcon;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.loginLink = loginLink;
  }

  /**
   * Setting the model triggers a rebind of the send-code background.
   */
  public abstract void setViewModel(@Nullable OldUserBindPhoneViewModel viewModel);
}
