/*
 * Keeps a title bar in step with a BackViewModel. title2 goes to titleText, subtitle goes to
 * actionText (hidden when the text is null or empty), visible sets rightIcon's visibility, and
 * badgeCount sets rightIcon's image. Each change sets bits in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, re-reads only the affected fields, re-registers
 * listeners in slots 0 to 3, and derives extra local bits to decide when the subtitle must be
 * tested for emptiness. Click listeners are made once and route through handle to onLeftClick or
 * onRightClick.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackLayoutBindingImpl extends BackLayoutBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;
    /**
     * Carries source id 3, which handle maps to onRightClick; it is attached to rightIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener rightIconClickListener;
    /**
     * Carries source id 1, which handle maps to onLeftClick; it is attached to leftIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener leftIconClickListener;
    /**
     * Carries source id 2, which handle also maps to onRightClick; it is attached to actionText.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    /**
     * Only bits 0x1 to 0x20 are ever stored in this field. The higher bits from 0x40 to 0x800 are
     * set only on the local copy inside executeBindings.
     */
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.title2
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.badgeCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding of all views
    flag mapping end*/

    public BackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root at 0, leftIcon at 1, titleText at 2, actionText at 3 and rightIcon
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private BackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observable slots, one each for title2, subtitle, visible and badgeCount.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // These source ids must stay in step with the cases in handle.
        rightIconClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        leftIconClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        actionClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every block in executeBindings, because each field mask
                // includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id used for the view model variable; any other id returns false.
        if (com.ixnemex.huahuayouxuan.BR.viewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.base.BackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.base.BackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so all four fields are re-read and their registrations
            // moved to the new model. A null model clears both texts, hides actionText and
            // rightIcon, and passes 0 to setImageRes.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 title2, 1 subtitle, 2 visible, 3 badgeCount.
        // Any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBadgeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification that a field sends when set marks bit 0x1; other ids
            // are ignored.
            case com.ixnemex.huahuayouxuan.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case com.ixnemex.huahuayouxuan.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case com.ixnemex.huahuayouxuan.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.databinding.ObservableInt ViewModelBadgeCount, int fieldId) {
        switch (fieldId) {
            // ObservableInt notifies with BR._all when set, which marks bit 0x8.
            case com.ixnemex.huahuayouxuan.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind raises
        // the field again and gets another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle2Get = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        // A single read keeps the whole pass on one view model.
        com.ixnemex.huahuayouxuan.base.BackViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelBadgeCount = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle2 = null;
        int viewModelSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableInt viewModelBadgeCount1 = null;
        boolean viewModelVisibleGet = false;
        boolean viewModelSubtitleIsNull = false;
        boolean viewModelSubtitleIsEmpty = false;

        // 0x3f covers every bit that can be stored in the field.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is title2 (0x1), viewModel (0x10) or initial bind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle2 = viewModel.title2;
                    }
                    // Passing null removes slot 0's listener from a field of an earlier view
                    // model.
                    updateRegistration(0, viewModelTitle2);

                    if (viewModelTitle2 != null) {
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }

                    // Null is decided here; emptiness is tested further down, and only for
                    // non-null text.
                    viewModelSubtitleIsNull = ((viewModelSubtitleGet) == (null));
                // Local bit 0x100 marks non-null subtitle text, which triggers the isEmpty test
                // below.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSubtitleIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.visible;
                    }
                    // Registers slot 2 so that a later set on visible returns through
                    // onVisibilityChanged.
                    updateRegistration(2, viewModelVisible);

                    if (viewModelVisible != null) {
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Example: visible true gives VISIBLE; false, a null field or no view model
                    // gives GONE.
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelBadgeCount1 = viewModel.badgeCount;
                    }
                    // ObservableInt.get returns a primitive, so a missing field or view model
                    // leaves the count at 0.
                    updateRegistration(3, viewModelBadgeCount1);

                    if (viewModelBadgeCount1 != null) {
                        viewModelBadgeCount = viewModelBadgeCount1.get();
                    }
            }
        }
        // the subtitle is hidden when it is null or empty
        if ((dirtyFlags & 0x100L) != 0) {

                // Bit 0x100 is set only when this pass re-read the subtitle and found it non-null.
                if (viewModelSubtitleGet != null) {
                    viewModelSubtitleIsEmpty = viewModelSubtitleGet.isEmpty();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Null counts as empty, so null and "" both hide actionText.
                if (viewModelSubtitleIsNull) {
                    viewModelSubtitleIsEmpty = true;
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelSubtitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: "" or null gives GONE, while "Done" gives VISIBLE.
                viewModelSubtitleIsEmptyViewGONEViewVISIBLE = ((viewModelSubtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set once on the initial bind. The listeners read mViewModel at click time, so a new
            // view model needs no reattachment.
            this.leftIcon.setOnClickListener(leftIconClickListener);
            this.rightIcon.setOnClickListener(rightIconClickListener);
            this.actionText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The badge count and rightIcon go to ImageBindings.setImageRes, which decides the
            // image.
            com.ixnemex.huahuayouxuan.base.ImageBindings.setImageRes(this.rightIcon, viewModelBadgeCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rightIcon.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and visibility share the 0x32 mask, so the text is written even when actionText
            // ends up GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelSubtitleGet);
            this.actionText.setVisibility(viewModelSubtitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle2Get);
        }
    }
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.ixnemex.huahuayouxuan.base.BackViewModel viewModel = mViewModel;

        // Clicks before a view model is set, or after it is set to null, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRightClick();
        }
    }
    private  void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.ixnemex.huahuayouxuan.base.BackViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLeftClick();
        }
    }
    private  void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.ixnemex.huahuayouxuan.base.BackViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRightClick();
        }
    }
    /**
     * Id 3 is rightIcon, 1 is leftIcon, 2 is actionText; other ids are ignored, and no call happens
     * without a view model.
     */
    @Override
    public final void handle(int viewId, 
                android.view.View callbackArg_0) {
        switch(viewId) {
            case 3: {
                _internalCallbackOnClick0(viewId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick2(viewId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(viewId, callbackArg_0);
                break;
            }
        }
     }
}
