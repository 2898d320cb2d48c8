/*
 * Binds a flag entry and a selected state to a LinearLayout that holds one label TextView.
 * setSelected sets bit 0x1, setFlag sets bit 0x2 and invalidateAll sets bit 0x4, and each requests
 * a rebind; executeBindings takes and clears the bits under the instance lock. The selected state
 * picks the label's background drawable and text color, and the flag supplies the label text from
 * its typename. Each part is rewritten only when its own bit or 0x4 was set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemPingFlagBindingImpl extends ItemPingFlagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPingFlagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPingFlagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks in executeBindings, so this refreshes the colors and the
                // text together.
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
        // BR.isSelected is selected and BR.pingFlagModel is flag; a null for BR.isSelected fails
        // when unboxed to boolean.
        if (com.ixnemex.huahuayouxuan.BR.isSelected == variableId) {
            setSelected((boolean) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.pingFlagModel == variableId) {
            setFlag((com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Only the field and bit 0x1 change here, so the next pass leaves the text alone unless
        // 0x2 or 0x4 is also set.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean Flag) {
        // A null flag is accepted; the label later receives null as its text.
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.pingFlagModel);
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
            // Copying and clearing under one lock means a setter that runs during the update
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        com.ixnemex.huahuayouxuan.model.PFlagModel.FlaglistBean flag = mFlag;
        android.graphics.drawable.Drawable labelBackground = null;
        int labelTextColor = 0;
        java.lang.String flagTypename = null;

        // Mask 0x5 means selected or invalidate; for example, setSelected(true) alone leaves flags
        // at 0x1, so the label gets bg_flag_selected and theme_color while its text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // The 0x8, 0x10, 0x20 and 0x40 bits record which branch was taken in the local
                    // copy, as the flag mapping lists.
                    if(selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // background drawable depends on selected
                labelBackground = ((selected) ? (getDrawableFromResource(label, com.ixnemex.huahuayouxuan.R.drawable.bg_flag_selected)) : (getDrawableFromResource(label, com.ixnemex.huahuayouxuan.R.drawable.bg_round_gray)));
                // text color depends on selected
                labelTextColor = ((selected) ? (getColorFromResource(label, com.ixnemex.huahuayouxuan.R.color.theme_color)) : (getColorFromResource(label, com.ixnemex.huahuayouxuan.R.color.text_dark)));
        }
        // Mask 0x6 means flag or invalidate; a null flag leaves flagTypename null, and that null
        // is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {

                if (flag != null) {
                    // read flag.typename
                    flagTypename = flag.getTypename();
                }
        }
        // The drawable and color are resolved through the label's resources and are applied
        // together in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, labelBackground);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, flagTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): flag
        flag 2 (0x4L): null
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
        flag 5 (0x20L): selected is false
        flag 6 (0x40L): selected is true
    flag mapping end*/
}
