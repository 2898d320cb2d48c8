/*
 * Declares the binding for a rating form, with public references to the included back layout, the
 * content input, the RecyclerView and the TagFlowLayout, plus a PingViewModel slot that the
 * subclass's setViewModel fills. The constructor is handed seven views and keeps only these four.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.PingViewModel;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout;

public abstract class ActivityPingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final BackLayoutBinding backLayout;
  @NonNull
  public final EditText contentEdit;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TagFlowLayout tagLayout;
  // variables
  @Bindable
  protected PingViewModel mViewModel;

  protected ActivityPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, EditText contentEdit, LinearLayout layoutStar,
      BackLayoutBinding backLayout, RecyclerView recyclerView, TagFlowLayout tagLayout,
      View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.backLayout = backLayout;
    // Marks the include as contained so it runs as a child binding of this one.
    setContainedBinding(this.backLayout);
    this.recyclerView = recyclerView;
    this.tagLayout = tagLayout;
  }
  public abstract void setViewModel(@Nullable PingViewModel viewModel);
}
