/*
 * Binds a card send content layout that has no binding expressions: the topic edit text is only
 * located by id, and the model passed in is dropped. Dirty flags still follow the usual cycle, so
 * hasPendingBindings reports true after construction until executeBindings has run once.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText;

public class ItemCardSendConBindingImpl extends ItemCardSendConBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The edit text is found by id into slot 1 because nothing in the layout binds to it.
    sViewsWithIds.put(R.id.topic_editText, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCardSendConBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root layout at 0 and the edit text at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCardSendConBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TopicEditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit 0x2 has no view behind it; setting it only makes a rebind pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.cardSendModel == variableId) {
      // Id BR.cardSendModel is accepted so generic setVariable callers succeed even though setModel
      // ignores the value.
      setModel((CardSendModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CardSendModel Model) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no views to update, the pass only clears the flags, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
