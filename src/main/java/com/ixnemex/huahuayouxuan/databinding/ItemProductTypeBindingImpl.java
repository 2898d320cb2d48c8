/*
 * Binds a product-type list item: a container whose background, clickability and alpha follow two
 * booleans, plus an image and a title taken from a FmrowsBean row. Each setter stores its value,
 * ORs one bit into mDirtyFlags, notifies a property id and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the view groups whose bits
 * are set. Bit 0x8 stands for a full refresh and is part of every group's mask. The selected flag
 * drives the background and the title color, expanded drives clickability and alpha, and the row
 * supplies the image URL and the title text.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductTypeBindingImpl extends ItemProductTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated root. There are no includes and no id
        // map, so only tagged views get slots, and the private constructor reads those slots by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange always returns
        // false. The casts take slot 1 as container and slot 3 as title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags the binder used to find these views gives the tags back to the app,
        // and setRootTag then marks the root as belonging to this binding.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new binding shows its data once pending bindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any earlier bits are dropped. 0x8 alone is enough
                // because every group mask in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to exactly one setter. The boolean casts unbox the value, so passing null
        // for isSelected or for id 8 throws NullPointerException.
        if (com.ixnemex.huahuayouxuan.BR.isSelected == variableId) {
            setSelected((boolean) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.fmrowsBean == variableId) {
            setRow((com.ixnemex.huahuayouxuan.model.ProductDetailModel.FmrowsBean) variable);
        }
        else if (8 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The field is written before the lock is taken, and executeBindings reads it only after
        // it has taken its own snapshot of the bits.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setRow(@Nullable com.ixnemex.huahuayouxuan.model.ProductDetailModel.FmrowsBean Row) {
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.fmrowsBean);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during binding
        // leaves its bit for the next pass instead of having it cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowLitpic = null;
        com.ixnemex.huahuayouxuan.model.ProductDetailModel.FmrowsBean row = this.mRow;
        boolean selected = this.mSelected;
        boolean expanded = this.mExpanded;
        java.lang.String rowFmname = null;
        float expandedFloat = 0f;
        android.graphics.drawable.Drawable expandedViewAndroidDrawableDrawableSelectedViewDrawableProductTypeSelectedViewDrawableProductTypeUnselected = null;
        int expandedViewAndroidColorColorWhiteViewColorProductTypeUnselectedViewColorWhiteSelectedViewColorBlue = 0;

        // Mask 0x9 is selected (0x1) or a full refresh (0x8). Example: setSelected(true) sets 0x1,
        // so container gets product_type_selected and title gets theme_color; with false they get
        // product_type_unselected and text_dark.
        if ((dirtyFlags & 0x9L) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // background drawable for the selected / unselected state
                    expandedViewAndroidDrawableDrawableSelectedViewDrawableProductTypeSelectedViewDrawableProductTypeUnselected = androidx.databinding.ViewDataBinding.getDrawableFromResource(container, ((selected) ? (com.ixnemex.huahuayouxuan.R.drawable.product_type_selected) : (com.ixnemex.huahuayouxuan.R.drawable.product_type_unselected)));
                    // text color for the selected / unselected state
                    expandedViewAndroidColorColorWhiteViewColorProductTypeUnselectedViewColorWhiteSelectedViewColorBlue = ((selected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(title, com.ixnemex.huahuayouxuan.R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(title, com.ixnemex.huahuayouxuan.R.color.text_dark)));
            }
        // Mask 0xa is row (0x2) or a full refresh. A null row leaves both strings null, so the
        // image loader and the title both receive null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (row != null) {
                    // read row.litpic
                    rowLitpic = row.getLitpic();
                    // read row.fmname
                    rowFmname = row.getFmname();
                }
        }
        // Mask 0xc is expanded (0x4) or a full refresh. expanded true gives alpha 1.0 and false
        // gives 0.5.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read expanded ? 1.0 : 0.5
                    expandedFloat = ((expanded) ? (1.0f) : (0.5f));

                if ((dirtyFlags & 0xcL) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, expandedViewAndroidDrawableDrawableSelectedViewDrawableProductTypeSelectedViewDrawableProductTypeUnselected);
            this.title.setTextColor(expandedViewAndroidColorColorWhiteViewColorProductTypeUnselectedViewColorWhiteSelectedViewColorBlue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A collapsed item stays visible at half alpha but stops taking clicks.
            this.container.setClickable(expanded);
            // Alpha is applied only when the build SDK is 11 or higher. On lower levels only
            // clickability follows expanded.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(expandedFloat);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The radius argument 2 and the false flag are passed to loadRadiusTopImage unchanged.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusTopImage(this.mboundView1, rowLitpic, 2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowFmname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
