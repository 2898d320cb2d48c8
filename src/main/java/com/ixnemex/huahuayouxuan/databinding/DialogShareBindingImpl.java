/*
 * Binds a share dialog layout, a root LinearLayout with five clickable views, to a share dialog
 * view model and sends each click to that model. The constructor finds the views through
 * mapBindings, builds five click callbacks with ids 1 to 5, and calls invalidateAll, which
 * schedules executeBindings. executeBindings attaches the listeners only when the full-rebind bit
 * 0x2 is set. Each click reaches _internalCallbackOnClick, which reads the current view model at
 * click time. So setting the view model needs no listener rebind, and a click made before a model
 * is set does nothing.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;

public class DialogShareBindingImpl extends DialogShareBinding implements ViewClickCallback.ViewClickHandler {

    /**
     * Both tables are null because the layout includes no other layouts and every view is found
     * through its binding tag, not its id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener wechatMomentsClickListener;
    @Nullable
    private final android.view.View.OnClickListener copyLinkClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener wechatClickListener;
    @Nullable
    private final android.view.View.OnClickListener qqClickListener;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, with slot 0 for the root and slots 1 to 5 for the tagged
        // views, and the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the tags in the layout; bindings[1] is wechat moments, 2 wechat, 3
        // qq, 4 copy link, 5 cancel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings matched on, so the views carry no tag after
        // binding.
        this.copyLinkButton.setTag(null);
        this.qqButton.setTag(null);
        this.wechatMomentsButton.setTag(null);
        this.wechatButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        wechatMomentsClickListener = new ViewClickCallback(this, 1);
        copyLinkClickListener = new ViewClickCallback(this, 4);
        cancelClickListener = new ViewClickCallback(this, 5);
        wechatClickListener = new ViewClickCallback(this, 2);
        qqClickListener = new ViewClickCallback(this, 3);
        // Needed so the first executeBindings runs with bit 0x2 and attaches all five listeners;
        // without it no click would be wired.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in, which drops a pending 0x1 bit.
     * executeBindings reads only 0x2, so no update is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.shareViewModel is accepted and returns true; any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shareViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, but executeBindings reacts only to 0x2, so no view
     * changes; the new model still takes effect because clicks read mViewModel when they happen.
     */
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    /**
     * Always false, since the local field count of 0 passed to super means no observable field is
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a flag set during a pass schedules another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidate, which the constructor and explicit
        // invalidateAll calls trigger.
        if ((dirtyFlags & 0x2L) != 0) {
            this.copyLinkButton.setOnClickListener(copyLinkClickListener);
            this.qqButton.setOnClickListener(qqClickListener);
            this.wechatMomentsButton.setOnClickListener(wechatMomentsClickListener);
            this.wechatButton.setOnClickListener(wechatClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot null
        // it between the check and the call. Example: a tap on the QQ view arrives as id 3 and
        // calls emitQq.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitWechatMoments();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitCopyLink();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitWechat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.emitQq();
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
