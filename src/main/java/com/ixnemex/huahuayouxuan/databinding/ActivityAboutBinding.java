/*
 * Declares the About screen binding: typed handles to the screen's views plus two bindable
 * variables, an AboutViewModel and a title string. A concrete subclass implements their setters
 * and does the rebinding.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCheckUpdate;

  @NonNull
  public final LinearLayout layoutUserRule;

  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView privacyText;

  /**
   * The subclass reads this each time it rebinds; change it through setViewModel so that a rebind
   * is scheduled.
   */
  @Bindable
  protected AboutViewModel viewModel;

  @Bindable
  protected String title;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCheckUpdate, LinearLayout layoutUserRule, BackLayoutBinding backLayout,
      TextView titleText, TextView userAgreementText, TextView privacyText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutUserRule = layoutUserRule;
    this.backLayout = backLayout;
    // This must follow the assignment above, because it registers the included back-layout binding
    // as a child of this one and needs the real reference rather than null.
    setContainedBinding(this.backLayout);
    this.titleText = titleText;
    this.userAgreementText = userAgreementText;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  public abstract void setTitle(@Nullable String title);
}
