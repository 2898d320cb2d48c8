/*
 * Shows one product's picture in a cell. setProduct stores the product, sets bit 0x1 and asks for
 * a rebind; executeBindings later reads the image address and passes it to loadImageNormal. Bit
 * 0x2 means refresh everything. The constructor sets it, so the first pass runs even before any
 * product is set. The title view is located but never written here.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_curing.xml: one recommended product of the curing page: picture and title.
 */
public class ItemCuringBindingImpl extends ItemCuringBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is found by its id and placed at index 2 of the bindings array. Indices 0
        // and 1, the cell layout and the image view, are found without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCuringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 views in total: the root layout at index 0, the image at index 1 and the
        // title at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCuringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the curingModel id, cast to the product type. Any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (BR.curingModel == variableId) {
            setProduct((com.ixnemex.huahuayouxuan.model.CuringModel.RecommendprosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ixnemex.huahuayouxuan.model.CuringModel.RecommendprosBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.curingModel);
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
            // Taken and cleared together under the lock, so a setter racing this pass triggers a
            // later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productImgurl = null;

        // 0x3 combines the product bit with refresh-all. Either one reloads the picture.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mProduct != null) {
                // read mProduct.getImgurl()
                productImgurl = mProduct.getImgurl();
            }
        }
        // With a null product the address stays null, and null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNormal(this.mboundView1, productImgurl);
        }
    }
}
