/*
 * Binds the new-password screen's layout to a NewPasswordViewModel. The constructor maps the view
 * tree into a slot array, keeps the submit text, close icon and root layout, and builds two click
 * listeners that carry ids 2 and 1. Dirty bits record what changed: setViewModel marks the model
 * and invalidateAll marks the constant part. executeBindings consumes the bits and attaches the
 * listeners. handle turns a click id into requestSubmit or requestClose on whatever model is
 * current at click time.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two password inputs are looked up by id into slots 3 and 4 of the array mapBindings
        // fills. Going by the casts in the constructor, slots 0 to 2 hold the root layout, the
        // submit text and the close icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.password_input1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    public ActivityNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one for each index 0 to 4 that the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered for change tracking, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.tvSubmit.setTag(null);
        this.ivClose.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        closeClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets the dirty mask to 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 replaces any pending bits, including 0x1 from
                // setViewModel, which executeBindings does not test anyway.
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
        // BR.newPassViewModel is the variable id the view model is registered under. Any other id
        // returns false so that callers can try another binding.
        if (BR.newPassViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.NewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings only acts on 0x2, so a new model
            // changes no views. Clicks still reach it because handle reads mViewModel when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newPassViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll (and by the all-ones start value), so listeners are
        // attached on the first pass and after each invalidateAll, not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSubmit.setOnClickListener(submitClickListener);
            this.ivClose.setOnClickListener(closeClickListener);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.NewPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 2 is the submit text and id 1 the close icon. A null model at click time makes the
        // click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestSubmit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
