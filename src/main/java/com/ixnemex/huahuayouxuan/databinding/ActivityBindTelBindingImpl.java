/*
 * Binds the change-bind-phone layout to a mobile string and a ChangeBindTelViewModel. setMobile
 * and setViewModel set bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings
 * copies and clears the bits, writes mobile into countryCodeText, hands the view model to the
 * included back_layout binding, and on the setup pass attaches three click listeners. Taps return
 * through _internalCallbackOnClick, which calls the current view model by source id. No observable
 * fields are registered, so a change inside the view model never causes a rebind here.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindTelBindingImpl extends ActivityBindTelBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, with the back_layout include in slot 5 under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {5},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // The two EditTexts are found by view id rather than by tag, landing in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.codeInput_activity_bind_tel, 6);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.phoneInput, 7);
    }
    @Nullable
    private final com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding mboundView5;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityBindTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 countryCodeLayout, 2 countryCodeText, 3 sendCodeButton, 4 confirmButton, 5
        // the include, 6 and 7 the EditTexts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no slot is ever registered. bindings[7] becomes phoneInput and
        // bindings[6] codeInput.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.countryCodeLayout.setTag(null);
        this.mboundView5 = (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.countryCodeText.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Source ids: 1 countryCodeLayout, 2 sendCodeButton, 3 confirmButton. Only the id passed
        // in matters, not the order of construction.
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets the setup bit 0x4 before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for setup because masks 0x5 and 0x6 both contain it, so
                // every view is written on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated here and later executed together with this binding.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding reported as pending.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.telCode sets mobile and id BR.bindVM sets viewModel; other ids return false.
        if (com.ixnemex.huahuayouxuan.BR.telCode == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.bindVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.ChangeBindTelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        // The value is stored before the bit is set, so the next pass reads the newest value even
        // when several setters run before it.
        this.mobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.telCode is the id for mobile, matching setVariable.
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.telCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ChangeBindTelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 affects only the include, through mask 0x6. The click handlers read
            // viewModel directly and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.bindVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobile = this.mobile;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.ChangeBindTelViewModel viewModel = this.viewModel;
        // 0x5: countryCodeText is rewritten when mobile changes or on setup; a null mobile is passed to
        // setText as is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeText, mobile);
        }
        // Mask 0x6: the include receives the view model on setup or when it is replaced. For
        // example, calling only setMobile before a pass gives flags 0x1, which skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // confirmButton (确定) requests the submit, sendCodeButton (获取验证码) a code,
            // and countryCodeLayout (国家/地区) the country picker.
            this.confirmButton.setOnClickListener(mCallback3);
            this.sendCodeButton.setOnClickListener(mCallback2);
            this.countryCodeLayout.setOnClickListener(mCallback1);
        }
        // The include's own bindings run last, after it has received the view model.
        executeBindingsOn(mboundView5);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.ChangeBindTelViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestSendCode();
                }
                break;
            }
            case 3: {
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


                    viewModel.requestCountryPick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
