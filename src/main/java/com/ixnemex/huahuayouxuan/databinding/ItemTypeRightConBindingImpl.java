/*
 * Shows one ProrowsBean as a row with an image and a title. setItem, called directly or through
 * setVariable with BR.typeRightModel, stores the bean, ORs bit 0x1 under the lock and requests a
 * rebind. executeBindings swaps the flags for zero and, if the item bit or the full-refresh bit
 * 0x2 was pending, passes litpic to ImageBindings.loadRadiusTopImage with 8 and false and sets
 * proname as the title.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.model.TypeRightModel;

public class ItemTypeRightConBindingImpl extends ItemTypeRightConBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView title;

    public ItemTypeRightConBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the 3-slot array is the root, 1 the icon and 2 the title, each found by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTypeRightConBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass bind even if no item is ever set, which leaves
        // the image call with a null string and the title empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 already falls inside the 0x3 mask, so overwriting any pending item bit loses
                // nothing.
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
        // BR.typeRightModel must match the id setItem passes to notifyPropertyChanged.
        if (BR.typeRightModel == variableId) {
            setItem((TypeRightModel.ItemsBean.ProrowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TypeRightModel.ItemsBean.ProrowsBean item) {
        this.item = item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit, so the next pass still covers everything it
            // asked for.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeRightModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the read lets a setItem that arrives mid-pass
            // mark a new bit for the following pass.
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.model.TypeRightModel.ItemsBean.ProrowsBean item = this.item;
        java.lang.String itemProname = null;
        java.lang.String itemLitpic = null;

        // Both masks are 0x3, so either pending bit refreshes both views, and a null item sends
        // null for both values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.proname
                    itemProname = item.getProname();
                    // read item.litpic
                    itemLitpic = item.getLitpic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusTopImage(this.icon, itemLitpic, 8, false);
            TextViewBindingAdapter.setText(this.title, itemProname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
