/*
 * Shows one section entry: its name as text, plus a selected state on the same text view.
 * setCardTab sets bit 0x1, setSelected sets 0x2, and 0x4 means refresh everything. Each setter
 * stores its value and asks for a rebind, and executeBindings writes only what the copied mask
 * marks. The constructor sets 0x4, so the first pass writes both the name and the selected state.
 * The mask is guarded by a lock on this object.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_dialog_block.xml: one section entry of the section picker; selected when it is the current one.
 */
public class ItemDialogBlockBindingImpl extends ItemDialogBlockBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDialogBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 2 views: the entry layout at index 0 and the text view at index 1. The text
        // view carries both the name and the selected state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Two ids are accepted: cardtabModel, cast to the tab type, and isSelect, cast to Boolean.
        // Any other id returns false.
        if (BR.cardtabModel == variableId) {
            setCardTab((com.ixnemex.huahuayouxuan.model.CardTabModel) variable);
        }
        else if (BR.isSelect == variableId) {
            // Unboxed to boolean for setSelected, so a null value here throws
            // NullPointerException.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardTab(@Nullable com.ixnemex.huahuayouxuan.model.CardTabModel CardTab) {
        this.mCardTab = CardTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardtabModel);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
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
            // Copies and clears the mask under the lock. Bits set by setters during the pass then
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardTabName = null;

        // 0x5 is the tab bit or refresh-all. With a null tab the name stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mCardTab != null) {
                // read mCardTab.getName()
                cardTabName = mCardTab.getName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cardTabName);
        }
        // 0x6 is the selected bit or refresh-all. For example, after setSelected(true) the mask is
        // 0x2: only this branch runs, and the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // Changes the view's selected state, which state-list drawables and colours on the
            // view react to.
            this.mboundView1.setSelected(mSelected);
        }
    }
}
