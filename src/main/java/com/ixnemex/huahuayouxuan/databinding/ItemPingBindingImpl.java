/*
 * Binds an image URL and a boolean to a RelativeLayout that holds two ImageViews. setImageUrl sets
 * bit 0x1, setVisible sets bit 0x2 and invalidateAll sets bit 0x4, and each requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only what they
 * cover: the badge's visibility for 0x2 or 0x4, and a rounded image load for 0x1 or 0x4.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemPingBindingImpl extends ItemPingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the image and 2 the badge, as the casts
        // below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.badge.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit; it falls inside both masks in executeBindings,
                // so one call refreshes both the badge and the image.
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
        // BR.path is imageUrl and BR.showClose is visible; unboxing to boolean throws if a null is
        // passed for id BR.showClose.
        if (com.ixnemex.huahuayouxuan.BR.path == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.showClose == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.path);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        // The value is stored before the bit is set so the next pass reads it; bits are only ORed
        // in, so several setter calls before one pass produce a single rebind.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.showClose);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs during the update
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        boolean visible = mVisible;
        int visibleViewGoneViewVisible = 0;

        // Mask 0x6 means visible or invalidate; for example, calling only setImageUrl (0x1) skips
        // this block and leaves the badge's visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewGoneViewVisible = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.badge.setVisibility(visibleViewGoneViewVisible);
        }
        // Mask 0x5 means imageUrl or invalidate, so toggling visible alone does not reload the
        // image; the URL, even when null, goes to ImageBindings.loadRadiusImage with a fixed 3.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusImage(this.image, imageUrl, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
