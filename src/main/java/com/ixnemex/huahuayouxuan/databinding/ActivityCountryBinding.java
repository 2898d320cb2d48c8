/*
 * Declares the fields and viewModel slot shared by the country picker binding: the index bar, the
 * action image and the country list. Subclasses must supply setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CountryViewModel;
import com.ixnemex.huahuayouxuan.wedgit.indexbar.IndexLayout;

public abstract class ActivityCountryBinding extends ViewDataBinding {
  @NonNull
  public final IndexLayout indexLayout;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RecyclerView countryList;

  @Bindable
  protected CountryViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. Each is stored in a final field that
   * callers read directly after construction.
   */
  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexLayout indexLayout, ImageView actionImage, RecyclerView countryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.actionImage = actionImage;
    this.countryList = countryList;
  }

  public abstract void setViewModel(@Nullable CountryViewModel viewModel);
}
