/*
 * Declares the views and bindable values of the change-bind-phone screen for a subclass to fill.
 * The constructor only stores the six view references it is handed, and the two abstract setters
 * leave dirty tracking and rebinding to the subclass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ChangeBindTelViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityBindTelBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextViewFont countryCodeText;

  @NonNull
  public final TextView sendCodeButton;

  /**
   * mobile is shown in countryCodeText by the Impl; setting it alone triggers a rebind.
   */
  @Bindable
  protected String mobile;

  /**
   * The subclass reads this at each tap, so the handlers act on whichever model was set last.
   */
  @Bindable
  protected ChangeBindTelViewModel viewModel;

  protected ActivityBindTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, EditText codeInput, LinearLayout countryCodeLayout, TextView confirmButton,
      TextViewFont countryCodeText, TextView sendCodeButton) {
    // _localFieldCount sizes the observable slots tracked by ViewDataBinding;
    // ActivityBindTelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.countryCodeLayout = countryCodeLayout;
    this.confirmButton = confirmButton;
    this.countryCodeText = countryCodeText;
    this.sendCodeButton = sendCodeButton;
  }

  public abstract void setMobile(@Nullable String mobile);

  public abstract void setViewModel(@Nullable ChangeBindTelViewModel viewModel);
}
