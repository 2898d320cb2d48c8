/*
 * Binds the nickname screen to a NickNameViewModel and forwards the same model to the included
 * back layout. The constructor maps four slots, including the back-layout binding, and builds one
 * click listener for the clear icon. On each pass, executeBindings swaps the model's
 * nickNameWatcher onto the nickname input, hands the model to the back layout and then executes
 * the included binding as well. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach into backLayout, so the pair stays in step.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityNickBindingImpl extends ActivityNickBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 0, the root layout, and its binding lands in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {3},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // No view is looked up by id alone here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView clearIcon;
    // listeners
    private final android.view.View.OnClickListener clearClickListener;
    // the watcher currently attached to nickNameInput
    @Nullable
    private android.text.TextWatcher boundNickNameWatcher;

    public ActivityNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is the back-layout binding, which onFieldChange routes to
        // onChangeBackLayout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[3]
            );
        this.nickNameInput.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[2];
        this.clearIcon.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the constant clear listener and also falls inside the 0x6 mask, so a
                // full invalidate rebinds the watcher and the back layout's model too.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views rebind in the same pass.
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.nickViewModel is the view model's variable id here. Other ids are rejected with false.
        if (com.ixnemex.huahuayouxuan.BR.nickViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask in executeBindings, so setting a model swaps the
            // watcher and updates backLayout's model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.nickViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackLayout(com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding BackLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind. executeBindings does not test 0x1 and runs backLayout on every pass
        // regardless.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when viewModel is null, so the removal below still runs and the input ends up
        // with no watcher.
        android.text.TextWatcher viewModelNickNameWatcher = null;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel viewModel = this.viewModel;

        // 0x6 covers the model bit (0x2) and the constant bit (0x4), so the watcher is read on the
        // first pass and after every setViewModel.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickNameWatcher
                    viewModelNickNameWatcher = viewModel.nickNameWatcher;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The previous watcher is removed before the current one is added, so the EditText
            // holds at most one. Nothing is added when viewModel is null.
            if (boundNickNameWatcher != null) {
                this.nickNameInput.removeTextChangedListener(boundNickNameWatcher);
            }
            boundNickNameWatcher = viewModelNickNameWatcher;
            if (viewModelNickNameWatcher != null) {
                this.nickNameInput.addTextChangedListener(viewModelNickNameWatcher);
            }
            // The same model, which may be null, goes to the included binding.
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.clearIcon.setOnClickListener(clearClickListener);
        }
        // Runs the included binding's pending bindings now, in the same pass as this one.
        executeBindingsOn(backLayout);
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel viewModel = this.viewModel;



        // Example: with a null model a tap on the clear icon does nothing; otherwise clearInput
        // runs on the model that is current at tap time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearInput();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
