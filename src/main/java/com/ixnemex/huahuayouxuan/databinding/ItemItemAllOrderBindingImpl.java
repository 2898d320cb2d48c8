/*
 * Shows the product name of one order detail in a TextView. setDetail, or setVariable with
 * BR.detailBean, stores the detail, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under the lock, reads getProductName from
 * the detail and writes it with TextViewBindingAdapter.setText.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_item_all_order.xml: one goods row inside an order card.
 */
public class ItemItemAllOrderBindingImpl extends ItemItemAllOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the TextView both carry binding tags, so no id table is used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemItemAllOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the LinearLayout root at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemItemAllOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The invalidate bit ensures the first pass runs and writes the text, which is cleared
        // while no detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; 0x1 is reserved for the detail changing.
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
        // The variable is registered as BR.detailBean, not BR.detail. A value that is not a
        // DetailBean throws ClassCastException, and any other id returns false.
        if (BR.detailBean == variableId) {
            setDetail((com.ixnemex.huahuayouxuan.model.AllOrderModel.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.ixnemex.huahuayouxuan.model.AllOrderModel.DetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Set under the lock shared with executeBindings so the change is kept if a pass is
            // already running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailBean);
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
            // The copy-then-clear step lets a setter call that arrives during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailProductName = null;

        // Mask 0x3 fires on a new detail or a full invalidate. A null detail leaves the name null,
        // so setText clears the row's text; otherwise the text is whatever getProductName returns.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mDetail != null) {
                // read mDetail.getProductName()
                detailProductName = mDetail.getProductName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, detailProductName);
        }
    }
}
