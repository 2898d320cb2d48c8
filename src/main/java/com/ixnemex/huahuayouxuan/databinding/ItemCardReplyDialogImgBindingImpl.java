/*
 * Loads the path of a bound image item into a rounded image view each time the item is set or the
 * whole binding is invalidated. setItem stores the item, sets dirty bit 0x1 under the lock and
 * requests a rebind. executeBindings takes and clears the bits and, if bit 0x1 or the full-rebind
 * bit 0x2 is set, passes the path to the shared image loader.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView;

public class ItemCardReplyDialogImgBindingImpl extends ItemCardReplyDialogImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The plain image view has no binding expression, so it is found by id and placed in slot 2.
    sViewsWithIds.put(R.id.imageView, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemCardReplyDialogImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the rounded image at 1 and the plain image at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCardReplyDialogImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CustomRoundAngleImageView) bindings[1]
        );
    this.roundImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisers have already run, so this replaces the all-ones start value with the
    // full-rebind bit 0x2 and schedules the first pass that loads the initial image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id BR.imgModel is accepted; any other id returns false.
    if (BR.imgModel == variableId) {
      setItem((ImageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ImageItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires BR.imgModel, the same id setVariable accepts for this item.
    notifyPropertyChanged(BR.imgModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together lets a setItem call during this pass request a new
      // pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.lzy.imagepicker.bean.ImageItem item = mItem;
    java.lang.String itemPath = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemPath null, and that null is still passed to the loader.
        if (item != null) {
          // read item.path
          itemPath = item.path;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The loader is called on every matching pass, even when the path has not changed.
      com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNoCache(this.roundImage, itemPath);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
