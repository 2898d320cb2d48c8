/*
 * Binds a phone change check screen and an included back_layout to a CheckChangeTelViewModel and a
 * tel string. Setting the view model passes it on to the included binding, and setting tel updates
 * countryCodeText. Three listeners send taps to requestCountryPick, requestSendCode and
 * requestCheckCode. Invalidation, pending-state checks, the lifecycle owner and binding execution
 * are all forwarded to the included binding so the two stay in step. No observable fields are
 * watched, so only the two setters and a full rebind produce updates.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCheckTelBindingImpl extends ActivityCheckTelBinding  implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under root slot 0 and its binding occupies slot 4. The table is sized
        // to the 8 slots of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {4},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.hintText, 5);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.line_activity_check_tel, 6);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.telEdit, 7);
    }
    // views
    @Nullable
    private final com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener ids: 1 is countryCodeText, 2 is sendCodeButton and 3 is nextButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCheckTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. The slots are 2
        // sendCodeButton, 3 nextButton, 7 telEdit, 6 line, 1 countryCodeText and 5 hintText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.sendCodeButton.setTag(null);
        this.nextButton.setTag(null);
        this.mboundView01 = (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[4];
        // setContainedBinding makes the included binding route its own rebind requests through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countryCodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so its views are refreshed in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included binding still counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixnemex.huahuayouxuan.BR.checkVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.telCode == variableId) {
            setTel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x5, so a new view model reaches the included binding
            // and touches nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.checkVM);
        super.requestRebind();
    }
    @Override
    public void setTel(@Nullable java.lang.String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x6. For example, setTel("+86") updates
            // countryCodeText and leaves the included binding's view model alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.telCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no local field change can arrive, so nothing is marked dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel viewModel = mViewModel;
        java.lang.String tel = mTel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.sendCodeButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
            this.countryCodeText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same view model instance is handed to the included layout, so its own bindings
            // and taps act on it.
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeText, tel);
        }
        // This runs the included binding's pending updates within the same pass, after its view
        // model has been set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap before setViewModel does nothing. Each id is handled by exactly one case, so the
        // order of the cases does not matter.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSendCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCheckCode();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCountryPick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 tel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
