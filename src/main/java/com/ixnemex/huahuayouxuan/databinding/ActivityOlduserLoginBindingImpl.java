/*
 * Binds the old-user login screen to an OlduserLoginViewModel. The constructor maps six slots,
 * keeps the login and register texts, close icon and root layout, and builds three click listeners
 * with ids 1 to 3. executeBindings attaches them when the constant bit set by invalidateAll is
 * dirty. handle maps each id to requestClose, requestPhoneCheck or requestLogin on the model
 * current at click time. No model data is drawn onto the views, so setViewModel only changes what
 * the clicks reach.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ActivityOlduserLoginBindingImpl extends ActivityOlduserLoginBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids account_layout and password_layout fill slots 4 and 5, which the
        // constructor casts to EditText and passes as phoneInput and passwordInput.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_layout, 4);
        sViewsWithIds.put(R.id.password_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener registerClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    public ActivityOlduserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOlduserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.loginView.setTag(null);
        this.registerView.setTag(null);
        this.closeIcon.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        registerClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        loginClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        closeClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the only bit executeBindings tests.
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
        // BR.oldLoginViewModel is the variable id for this view model.
        if (BR.oldLoginViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OlduserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OlduserLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 schedules a pass that changes no views, since executeBindings acts only on 0x2.
            // Clicks pick up the new model because handle reads the field when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oldLoginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set meanwhile wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginView.setOnClickListener(loginClickListener);
            this.registerView.setOnClickListener(registerClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OlduserLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: a tap on registerView (id 2) calls requestPhoneCheck and a tap on loginView (id
        // 3) calls requestLogin. With a null model every tap is a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestPhoneCheck();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestLogin();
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
