/*
 * Declares the views of a card list page, a refresh layout, a recycler view, a footer and a text
 * view, as public fields set once by the constructor. It has two bindable values: the card child
 * view model and an expanded flag. Both setters are abstract; the subclass uses the flag to show
 * or hide the text view and the model to handle a click.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCardChildBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.ixnemex.huahuayouxuan.g_card.viewmodel.CardChildViewModel mViewModel;
    @androidx.databinding.Bindable
    protected boolean mExpanded;

  @NonNull
  public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView textView;
  protected FragmentCardChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.footer.ClassicsFooter footer
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , android.widget.TextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.CardChildViewModel viewModel);

    public abstract void setExpanded(boolean expanded);
}
