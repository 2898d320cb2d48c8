/*
 * Binds the region picker dialog layout: a LinearLayout root, a close ImageView, a RecyclerView
 * and a title TextView. One ViewClickCallback with source id 1 is attached to the close view on
 * the first full pass (dirty bit 0x2). A click reads the current AddressDialogViewModel and calls
 * requestDismiss; the list and the title are not set by this binding.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/dialog_address.xml: the region picker dialog: title, close button and the region list. Clicks go to the view model through ViewClickCallback source ids.
 */
public class DialogAddressBindingImpl extends DialogAddressBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // RecyclerView and title take slots 2 and 3; slot 1 is the tagged close ImageView.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the parent in slot order 1, 2, 3; the order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // closeButton has a listener binding, so its lookup tag is cleared.
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets the full-invalidation bit so the first pass attaches the close listener.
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
        // Only BR.addDialogVM is accepted; any other id returns false.
        if (BR.addDialogVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.AddressDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.AddressDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is never tested, so this rebind changes no views; the close click reads the view
            // model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addDialogVM);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The close listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.AddressDialogViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    // Reached only when a view model is set; with null the close click is ignored.
                    viewModel.requestDismiss();
                }
                break;
            }
        }
    }
}
