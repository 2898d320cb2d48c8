/*
 * Binds a banner item. Setting the image URL, directly or through setVariable with BR.urlPath,
 * sets the 0x1 dirty bit and requests a rebind. executeBindings then hands the view and the URL to
 * ImageBindings.loadRadiusTopImage. There are no observable fields, so the only triggers are that
 * setter and invalidateAll, which the constructor calls once so the load runs on the first pass
 * even before any URL is set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.base.ImageBindings;

public class HeadHomeBannerBindingImpl extends HeadHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, both the root and the banner image are found through their binding
        // tags, in slots 0 and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // 0x1: imageUrl, 0x2: all bindings
    private long mDirtyFlags = -1L;

    public HeadHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeadHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers everything, because executeBindings tests the combined mask
                // 0x3.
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
        if (BR.urlPath == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.urlPath);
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
            // Example: a URL set after the first pass leaves the flags at 0x1, which matches 0x3,
            // so the image is loaded again with the new URL; a null URL is passed on unchanged.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadRadiusTopImage(this.bannerImage, imageUrl, 7, false);
        }
    }
}
