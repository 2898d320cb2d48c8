/*
 * Binds the address-list screen. Only two things are bound: the view model is handed to the
 * included back layout, and a click on the add-address text calls requestAddAddress. The refresh
 * layout, list and footer are only located by id, so callers reach them through the base class
 * fields. Setters and back-layout changes set bits in mDirtyFlags, and executeBindings acts on one
 * snapshot of them.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the add-address text, 2 the back layout inflated
        // into the root, and 3 to 5 the refresh layout, list and footer, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {2},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView, 4);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.footer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityAddressManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, number 0, which onFieldChange treats as the back
        // layout.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[5]
            , (com.ixnemex.huahuayouxuan.wedgit.recyclerview.SwipeRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addAddressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Called last, so the first pass, which attaches mCallback11, runs only after every field
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything, 0x1 is a back layout change and 0x2 a new view
                // model. Both masks in executeBindings, 0x6 and 0x4, include 0x4.
                mDirtyFlags = 0x4L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while a bit is set here or while the back layout still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.addressVM is accepted and goes to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixnemex.huahuayouxuan.BR.addressVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: 0x2 & 0x6 is nonzero, so the back layout gets the new view model, while 0x2
            // & 0x4 is zero, so the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.addressVM);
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
        // Only BR._all sets bit 0x1. That bit is in neither mask in executeBindings, so it only
        // makes hasPendingBindings report true.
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
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addAddressText.setOnClickListener(mCallback11);
        }
        // Runs the back layout's pending bindings once it has the view model.
        executeBindingsOn(backLayout);
    }

    // only one click callback exists here, so the source id is not checked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; with no view model the click is ignored.
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestAddAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
