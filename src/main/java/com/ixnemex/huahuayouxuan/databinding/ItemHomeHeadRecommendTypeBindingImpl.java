/*
 * Loads a single image address into the category block's ImageView. setImageUrl, or setVariable
 * with BR.imgurl, stores the string, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under the lock, then calls
 * ImageBindings.loadImageNormal when either bit is set. The RecyclerView is only located and
 * handed to the base class; nothing is bound into it here.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_home_head_recommend_type.xml: one category block of the home header: picture and its product row.
 */
public class ItemHomeHeadRecommendTypeBindingImpl extends ItemHomeHeadRecommendTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has no binding expression, so it is found by id and placed at slot 2, after
        // the root (0) and the image (1).
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeHeadRecommendTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed for the root, the tagged ImageView and the RecyclerView found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeadRecommendTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that had binding tags get them cleared; the RecyclerView found by id
        // never had one.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to load the image even while mImageUrl is still
                // null.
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
        // The variable id is BR.imgurl although the setter is setImageUrl. A non-String value
        // throws ClassCastException, and any other id returns false.
        if (BR.imgurl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // The flag is raised under the lock shared with executeBindings, so it cannot be wiped
            // between the copy and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgurl);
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
            // After this point a concurrent setImageUrl starts a fresh pending pass rather than
            // being merged into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;

        // Mask 0x3 covers a new address or a full invalidate. A null address is passed on as null,
        // so the loader decides what a missing image looks like.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mImageUrl != null) {
                // read mImageUrl
                imageUrl = mImageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNormal(this.imageView, imageUrl);
        }
    }
}
