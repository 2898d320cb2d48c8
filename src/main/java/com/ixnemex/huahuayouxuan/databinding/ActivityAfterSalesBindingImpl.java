/*
 * Binds the after-sales screen to three variables: a page index, a list of image strings and an
 * AfterSalesViewModel. Each setter records a dirty bit and asks for a rebind, and executeBindings
 * later takes and clears the bits under a lock and updates only the views tied to the bits that
 * are set. The page index decides which of four step icons show, the count text, and whether the
 * image layout stays visible, and the image list fills the icons. The view model is passed to the
 * included back layout and receives the submit and pick-image clicks.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AfterSalesViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;

import java.util.List;

public class ActivityAfterSalesBindingImpl extends ActivityAfterSalesBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots hold the mapped views: 0 is the root, 1 to 7 are the count text, step
        // icons, image layout and submit text taken in the constructor, 8 is the included back
        // layout, and 9 to 14 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The back_layout include sits under root slot 0 and lands in slot 8, which the
        // constructor casts to BackLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {8},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // Views that have no binding expression are found by their id and placed in slots 9 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.reasonEditText, 9);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.textView4, 10);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.view6, 11);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.textView_activity_after_sales, 12);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.contentEditText, 13);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.phoneEditText, 14);
    }
    @Nullable
    private final BackLayoutBinding backLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView stepIcon1;
    @NonNull
    private final ImageView stepIcon2;
    @NonNull
    private final ImageView stepIcon3;
    @NonNull
    private final ImageView stepIcon4;
    @NonNull
    private final TextView submitText;
    /**
     * Both listeners are built once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener imageClickListener;

    public ActivityAfterSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (View) bindings[11]
            );
        this.backLayout = (BackLayoutBinding) bindings[8];
        // The include is registered as a contained binding so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.backLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags are cleared once the mapping has used them.
        this.rootLayout.setTag(null);
        this.stepIcon1 = (ImageView) bindings[2];
        this.stepIcon1.setTag(null);
        this.stepIcon2 = (ImageView) bindings[3];
        this.stepIcon2.setTag(null);
        this.stepIcon3 = (ImageView) bindings[4];
        this.stepIcon3.setTag(null);
        this.stepIcon4 = (ImageView) bindings[5];
        this.stepIcon4.setTag(null);
        this.submitText = (TextView) bindings[7];
        this.submitText.setTag(null);
        this.imageLayout.setTag(null);
        this.imageCountText.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on: 2
        // submits and 1 picks an image.
        submitClickListener = new ViewClickCallback(this, 2);
        imageClickListener = new ViewClickCallback(this, 1);
        // A full invalidate at the end of construction makes the first pass bind every view and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 3, and every mask in executeBindings
                // includes bit 3, so each section runs on the next pass.
                mDirtyFlags = 8L;
        }
        // The include is invalidated too, so its views rebind when executeBindingsOn runs.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included back layout counts as pending here as well.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the include observe with the same lifecycle as this binding.
        backLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids BR.imgNum, BR.imgs and BR.afterSalesVM must match the ids notified by the setters; an
        // unknown id returns false so the caller can tell nothing was set.
        if (BR.imgNum == variableId) {
            setPosition((int) variable);
        }
        else if (BR.imgs == variableId) {
            setImageList((List<String>) variable);
        }
        else if (BR.afterSalesVM == variableId) {
            setViewModel((AfterSalesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int PageIndex) {
        // Each setter stores its value, sets its own dirty bit under the lock, notifies its BR id
        // and schedules a rebind: the page index uses 0x1, the images use 0x2 and the view model
        // uses 0x4.
        this.position = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgNum);
        super.requestRebind();
    }
    @Override
    public void setImageList(@Nullable List<String> Images) {
        this.imageList = Images;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imgs);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AfterSalesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.afterSalesVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int pageIndex = position;
        List<String> images = imageList;
        AfterSalesViewModel viewModel = this.viewModel;
        String countText;
        int stepIcon4Visibility;
        int tvConfirmVisibility;
        int stepIcon1Visibility;
        int stepIcon3Visibility;
        int stepIcon2Visibility;

        // Mask 0x9 covers a page index change or a full rebind. For example, pageIndex 2 makes
        // icons 1 and 2 visible, hides icons 3 and 4, keeps the image layout visible and gives the
        // count text "2/4张", while pageIndex 4 shows all four icons and hides the image layout.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean belowMax = pageIndex < 4;
            boolean hasFirst = pageIndex > 0;
            boolean hasThird = pageIndex > 2;
            countText = pageIndex + "/4张";
            boolean hasSecond = pageIndex > 1;
            boolean hasFourth = pageIndex > 3;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= belowMax ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasFirst ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasThird ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasSecond ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasFourth ? 0x2000L : 0x1000L;
            }
            tvConfirmVisibility = belowMax ? View.VISIBLE : View.GONE;
            stepIcon1Visibility = hasFirst ? View.VISIBLE : View.GONE;
            stepIcon3Visibility = hasThird ? View.VISIBLE : View.GONE;
            stepIcon2Visibility = hasSecond ? View.VISIBLE : View.GONE;
            stepIcon4Visibility = hasFourth ? View.VISIBLE : View.GONE;
        } else {
            // These defaults only satisfy definite assignment, because the setters below run under
            // the same 0x9 mask and so never apply them.
            tvConfirmVisibility = 0;
            countText = null;
            stepIcon2Visibility = 0;
            stepIcon4Visibility = 0;
            stepIcon1Visibility = 0;
            stepIcon3Visibility = 0;
        }
        // Mask 0xc passes the view model to the include when it changes or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.stepIcon1.setVisibility(stepIcon1Visibility);
            this.stepIcon2.setVisibility(stepIcon2Visibility);
            this.stepIcon3.setVisibility(stepIcon3Visibility);
            this.stepIcon4.setVisibility(stepIcon4Visibility);
            this.imageLayout.setVisibility(tvConfirmVisibility);
            TextViewBindingAdapter.setText(this.imageCountText, countText);
        }
        // Mask 0xa reloads all four icons when the list changes, and each icon takes the list
        // entry at its own index, from 0 to 3.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.loadListImage(this.stepIcon1, images, 0);
            ImageBindings.loadListImage(this.stepIcon2, images, 1);
            ImageBindings.loadListImage(this.stepIcon3, images, 2);
            ImageBindings.loadListImage(this.stepIcon4, images, 3);
        }
        // The listeners are attached only on a full rebind because they never change, and they
        // read the view model only when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitText.setOnClickListener(submitClickListener);
            this.imageLayout.setOnClickListener(imageClickListener);
        }

        // The include's pending bindings run after this binding's own, within the same pass.
        executeBindingsOn(backLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 2: {
                // The field is read into a local once and checked, so a click before any view
                // model is set does nothing.
                AfterSalesViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestSubmit();
                }
                break;
            }
            case 1: {
                // The local from case 2 is scoped to its block, so this reads the same viewModel
                // field again.
                AfterSalesViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.requestPickImage();
                }
                break;
            }
        }
    }
    // bit 0: pageIndex, bit 1: images, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
