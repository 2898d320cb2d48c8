/*
 * Fills one cell of a home-header product row from a HomeModel: the ImageView gets the model's
 * image address through ImageBindings.loadImageNormal, and the TextView gets the price with "¥" in
 * front. setHomeModel, or setVariable with BR.homeModel, stores the model, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes a copy of the
 * bits and clears them under the object's lock, then writes the views. The TextView found through
 * R.id.titleView is passed to the base class.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_home_head_recommend_new.xml: one cell of the new-products row: picture, title and price.
 */
public class ItemHomeHeadRecommendNewBindingImpl extends ItemHomeHeadRecommendNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get fixed slots after the bound ones;
        // titleView takes slot 3, so the bindings array needs four entries.
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeHeadRecommendNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 4 views, placed by their binding tags
        // and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeadRecommendNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; the root
        // then receives this binding as its tag so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here makes the first executeBindings pass write every
        // view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "redo everything" and bit 0x1 means "homeModel changed". Plain
                // assignment replaces the field's all-ones start value.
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
        // Any other id returns false so a generic caller can tell this layout has no such
        // variable; a value of the wrong type throws ClassCastException.
        if (BR.homeModel == variableId) {
            setHomeModel((com.ixnemex.huahuayouxuan.model.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(@Nullable com.ixnemex.huahuayouxuan.model.HomeModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made while bindings run is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeModel);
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
            // Copying and zeroing together means any setter that runs after this point marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeModelZimg = null;
        String homeModelPrice = null;

        // Mask 0x3 matches either a new model or a full invalidate. With a null model both strings
        // stay null, so the image loader receives null and the price text is cleared. Otherwise a
        // price of 99 shows as "¥99".
        if ((dirtyFlags & 0x3L) != 0) {
            if (mHomeModel != null) {
                // read mHomeModel.getZimg()
                homeModelZimg = mHomeModel.getZimg();
                // read "¥" + mHomeModel.getPrice()
                homeModelPrice = "¥" + mHomeModel.getPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNormal(this.mboundView1, homeModelZimg);
            TextViewBindingAdapter.setText(this.mboundView2, homeModelPrice);
        }
    }
}
