/*
 * Shows one review tag as a label of the form name(count), and marks the label as selected when
 * asked. setFlag sets bit 0x1, setSelected sets 0x2, and 0x4 means refresh everything. Each setter
 * stores its value and schedules a rebind. executeBindings copies and clears the mask, then
 * rewrites the text and the selected state only for the bits set. The constructor sets 0x4, so the
 * first pass writes both.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_head_comment.xml: one review tag of the product detail (name and count).
 */
public class ItemHeadCommentBindingImpl extends ItemHeadCommentBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHeadCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 2 views: the chip layout at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeadCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The pingFlagModel id maps to setFlag, and the selected id to setSelected. Unknown ids
        // return false.
        if (BR.pingFlagModel == variableId) {
            setFlag((com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean) variable);
        }
        else if (BR.selected == variableId) {
            // The Boolean is unboxed, so a null value throws NullPointerException.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pingFlagModel);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        String flagText = null;

        // 0x5 is the tag bit or refresh-all. For example, typename "Good" and count 12 give the
        // label "Good(12)". A null tag leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mFlag != null) {
                // read mFlag.getTypename() + "(" + mFlag.getCount() + ")"
                flagText = mFlag.getTypename() + "(" + mFlag.getCount() + ")";
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, flagText);
        }
        // 0x6 is the selected bit or refresh-all. For example, setSelected(false) alone sets 0x2,
        // so only the selected state is rewritten and the label text is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            this.label.setSelected(mSelected);
        }
    }
}
