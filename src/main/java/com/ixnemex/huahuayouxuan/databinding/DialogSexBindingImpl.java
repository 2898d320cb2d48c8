/*
 * Wires the sex-choice dialog's three text views to a SexDialogViewModel. The layout has no values
 * to compute, so executeBindings only attaches the three click listeners on a full rebind. Setting
 * the view model marks a bit that no block tests; clicks look up the current view model when they
 * happen. Each click source id picks one view model call: male, female or dismiss.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class DialogSexBindingImpl extends DialogSexBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed; mapBindings locates all four slots through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root LinearLayout at 0, then male 1, female 2, cancel 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mCancelText, mMaleText and mFemaleText already hold slots 3, 1 and 2 through super.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCancelText.setTag(null);
        this.mMaleText.setTag(null);
        this.mFemaleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // Here the field digits match the source ids: 1 male, 2 female, 3 cancel.
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
        // Only id BR.sexVM is accepted. Any other id returns false and changes nothing.
        if (com.ixnemex.huahuayouxuan.BR.sexVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1; the new view model still takes effect because each
            // click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.sexVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the constructor's invalidateAll or any later invalidateAll; setViewModel
        // alone does not reattach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mCancelText.setOnClickListener(mCallback3);
            this.mMaleText.setOnClickListener(mCallback1);
            this.mFemaleText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // A null mViewModel at click time makes every case do nothing.
        switch(sourceId) {
            case 1: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectMale();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFemale();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Cancel only emits the dismiss signal; no sex is selected.
                    viewModel.emitDismissSignal();
                }
                break;
            }
        }
    }
}
