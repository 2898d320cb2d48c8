/*
 * Binds the reply dialog layout to a CardReplyDialogViewModel. The constructor maps 5 slots, gives
 * the edit text and list in slots 2 and 3 to the superclass, and keeps the root and two TextViews.
 * Source ids 1 and 2 route clicks on those TextViews to requestSubmit and requestPickImages.
 * Listeners go on during a pass with bit 0x2. The model itself is looked up at click time, so
 * setting it needs no rebind of views.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/dialog_card_reply.xml: the reply dialog: input, picked pictures, the picture button and the send button. Clicks go to the view model through ViewClickCallback source ids.
 */
public class DialogCardReplyBindingImpl extends DialogCardReplyBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText, 2);
        // Both views are found by id. This places the edit text in slot 2 and the list in slot 3,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCardReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 and 4 are tagged TextViews, 2 and 3 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCardReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 belong to the superclass fields, so the second clickable TextView sits at
        // index 4.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Id 1 is the TextView in slot 1, which submits. Id 2 is the TextView in slot 4, which
        // opens picture picking.
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with 0x2 so the pending pass attaches both listeners.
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
        // The accepted variable id is BR.delVM. Any other id returns false without touching the
        // binding.
        if (BR.delVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 only; executeBindings does not test it, so no view is updated by a
            // model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delVM);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // Pairs mboundView4 with mCallback2, the id-2 listener.
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    // Skipped when no model is set, so the tap has no effect.
                    viewModel.requestSubmit();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.requestPickImages();
                }
                break;
            }
        }
    }
}
