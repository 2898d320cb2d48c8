/*
 * Abstract base binding for the comment header layout; it holds the TagFlowLayout that a subclass
 * receives from the inflated views and exposes it as a public final field.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout;

public abstract class HeadCommentBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  protected HeadCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
  }
}
