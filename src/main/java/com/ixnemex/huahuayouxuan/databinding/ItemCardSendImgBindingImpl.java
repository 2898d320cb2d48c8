/*
 * Fills a card send image cell from a card send model and forwards taps on the image to a view
 * model. setModel and setViewModel each store their value, set a dirty bit under the lock, fire a
 * property change and request a rebind. executeBindings copies the text into the edit text and
 * loads the picture into the rounded image when the model bit or the full-rebind bit changed, and
 * attaches the click listener only on a full rebind. The listener calls back into handle, which
 * reads the view model at the moment of the click.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSendImgViewModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView;

public class ItemCardSendImgBindingImpl extends ItemCardSendImgBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every view in this layout takes part in binding, so none needs to be found by id alone.
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback;

  public ItemCardSendImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the container root at 0, the rounded image at 1, the plain image at 2 and the
    // edit text at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCardSendImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[2]
        , (CustomRoundAngleImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.editText.setTag(null);
    this.imageView.setTag(null);
    this.roundImage.setTag(null);
    // The container is also the root view, so its tag is cleared through this superclass field
    // rather than a separate root field.
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x4, which is in the 0x5 mask and is also the only bit that attaches the
      // click listener.
      mDirtyFlags = 0x4L;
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
    // Ids other than BR.cardSendModel and BR.sendImgVM return false; a value of the wrong type
    // throws ClassCastException from the cast.
    if (BR.cardSendModel == variableId) {
      setModel((CardSendModel) variable);
    }
    else if (BR.sendImgVM == variableId) {
      setViewModel((ItemCardSendImgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CardSendModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cardSendModel);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ItemCardSendImgViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is tested by no mask in executeBindings, so a new view model updates no view;
      // clicks still pick it up because handle reads mViewModel each time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sendImgVM);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing together lets a setter that runs during this pass set a fresh bit for
      // a later pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.ixnemex.huahuayouxuan.model.CardSendModel model = mModel;
    java.lang.String modelTupian = null;
    java.lang.String modelWenzi = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null model leaves both strings null, and those nulls are still passed to the text
        // adapter and the image loader.
        if (model != null) {
          // read model.tupian
          modelTupian = model.getTupian();
          // read model.wenzi
          modelWenzi = model.getWenzi();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full rebind because the listener object never changes; setModel or
      // setViewModel alone (flags 0x1 or 0x2) do not reattach it.
      this.imageView.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelWenzi);
      com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNoCache(this.roundImage, modelTupian);
    }
  }

  // callback impls
  @Override
  public final void handle(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSendImgViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.notifyPosition();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
