/*
 * Shows one logistics step: the bean's content and time go into two TextViews, and the active flag
 * sets the selected state of the content TextView. Each setter stores its value, ORs its own dirty
 * bit (0x1 for the bean, 0x2 for active) and schedules a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags under the lock. It then refreshes only the views
 * whose own bit, or 0x4, is set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_serve_explogs.xml: one logistics step in the service chat; the newest step is highlighted.
 */
public class ItemServeExplogsBindingImpl extends ItemServeExplogsBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServeExplogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 covers the root layout and the two TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServeExplogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so a full pass rewrites both texts and
                // the selected state.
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
        // The bean is matched by its BR id and the active flag by the literal id 4, and other ids
        // return false. A null value for id 4 throws NullPointerException when the Boolean is
        // unboxed.
        if (BR.explogsBean == variableId) {
            setExplogs((com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel.ExplogsBean) variable);
        }
        else if (4 == variableId) {
            setActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplogs(@Nullable com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel.ExplogsBean Explogs) {
        this.mExplogs = Explogs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.explogsBean);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        // Marks only bit 0x2, so the next pass touches the selected state and leaves the texts
        // alone.
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        String explogsContent = null;
        String explogsTime = null;

        // Example: after setExplogs alone the flags are 0x1. Since 0x1 & 0x5 is non-zero and 0x1 &
        // 0x6 is zero, content and time are refreshed and the selected state is not. A null bean
        // leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mExplogs != null) {
                // read mExplogs.getContent()
                explogsContent = mExplogs.getContent();
                // read mExplogs.getTime()
                explogsTime = mExplogs.getTime();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, explogsContent);
            TextViewBindingAdapter.setText(this.mboundView2, explogsTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The active flag is shown through the content TextView's selected state, not through
            // its text.
            this.mboundView1.setSelected(mActive);
        }
    }
}
