/*
 * Binds the login layout to a LoginViewModel by making five views click sources. Each view gets a
 * ViewClickCallback with an id from 1 to 5, and handle maps that id to a request method on the
 * current viewModel. No view displays viewModel data, so a new viewModel only changes which object
 * later clicks reach. mDirtyFlags uses 0x2 for a full refresh and 0x1 for a new viewModel, and it
 * is read and cleared under the object lock.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by resource id, so no id table is built.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Five listeners are built once. The number in each name is the id its ViewClickCallback
     * carries and handle switches on.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 is agreementText and slot 5 is privacyText,
        // matching the superclass parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (DrawableCenterTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.closeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementText.setTag(null);
        this.wechatLoginButton.setTag(null);
        this.phoneLoginText.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets the flags to 0x2 so the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.loginViewModel is the id of the viewModel variable; other ids return false.
        if (BR.loginViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set, and executeBindings never tests it, so the rebind attaches nothing
            // new. The change still matters because handle reads mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so bits set during this pass trigger
            // another.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and all five listeners are set. A flag of
        // 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.agreementText.setOnClickListener(mCallback4);
            this.wechatLoginButton.setOnClickListener(mCallback2);
            this.phoneLoginText.setOnClickListener(mCallback3);
            this.privacyText.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void handle(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.LoginViewModel viewModel = mViewModel;


        // Clicks made before a viewModel is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Traced from the constructor and executeBindings: closeButton holds mCallback1 and
            // reaches requestClose. wechatLoginButton holds mCallback2 and reaches requestLogin,
            // phoneLoginText holds mCallback3 and reaches requestPhoneLogin, agreementText holds
            // mCallback4 and reaches requestAgreement, and privacyText holds mCallback5 and
            // reaches requestPrivacy.
            switch (sourceId) {
                case 1: {
                    viewModel.requestClose();
                    break;
                }
                case 2: {
                    viewModel.requestLogin();
                    break;
                }
                case 3: {
                    viewModel.requestPhoneLogin();
                    break;
                }
                case 4: {
                    viewModel.requestAgreement();
                    break;
                }
                case 5: {
                    viewModel.requestPrivacy();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
