/*
 * Declares the typed view fields and the bindable SearchViewModel slot for the search screen; a
 * subclass supplies the constructor's views and the variable logic.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_home.viewmodel.SearchViewModel;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Set through the subclass's setViewModel and read there both when visibilities are bound and
   * when clicks are handled.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The subclass passes views cast from its mapped array in this parameter order, along with the
   * number of observed local fields it uses.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, EditText searchEditText, LinearLayout emptyLayout,
      RelativeLayout headerLayout, RecyclerView resultList, RecyclerView historyList,
      SmartRefreshLayout refreshLayout, TagFlowLayout tagLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.resultList = resultList;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.tagLayout = tagLayout;
    this.cancelText = cancelText;
  }

  /**
   * The implementation in this package sets a dirty bit that every view-model-dependent block
   * checks, then requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
