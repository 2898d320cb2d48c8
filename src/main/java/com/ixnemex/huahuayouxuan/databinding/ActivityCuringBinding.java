/*
 * Declares the curing screen's binding fields, a RecyclerView and a WebView, plus a protected
 * viewModel slot whose setter each subclass must supply.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.CuringViewModel;

public abstract class ActivityCuringBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected CuringViewModel mViewModel;

  /**
   * Stores the resolved recyclerView and webView in final fields that callers read directly after
   * construction.
   */
  protected ActivityCuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CuringViewModel viewModel);
}
