/*
 * Shows one OrderPlantModel.ArrsBean as a row with an image and a title. setItem, called directly
 * or through setVariable, stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes the bits and, when the item bit or the full-refresh bit is set,
 * sends litpic to the image and proname to the title. mDirtyFlags is the only state the setter and
 * the binding pass share, so each access to it holds the object's lock.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.model.OrderPlantModel;

public class ItemServePlantBindingImpl extends ItemServePlantBinding {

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

    public ItemServePlantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the inflated views in a 3-slot array indexed by their binding tags:
        // 0 is the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServePlantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass write both views even if setItem
        // is never called; with no item both values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x2 alone already lies
                // inside the 0x3 mask that executeBindings checks.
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
        // BR.plant must match the id that setItem passes to notifyPropertyChanged, or setVariable
        // and observers disagree on the property.
        if (BR.plant == variableId) {
            setItem((OrderPlantModel.ArrsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderPlantModel.ArrsBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plant);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setItem that lands during
            // this pass sets a fresh bit and gets its own pass, instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String itemLitpic = null;
        java.lang.String itemProname = null;
        com.ixnemex.huahuayouxuan.model.OrderPlantModel.ArrsBean item = this.item;

        // After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so both views are rewritten
        // from the new bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.litpic
                    itemLitpic = item.getLitpic();
                    // read item.proname
                    itemProname = item.getProname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same call in the type-right row passes 8 instead of 3.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusTopImage(this.icon, itemLitpic, 3, false);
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
