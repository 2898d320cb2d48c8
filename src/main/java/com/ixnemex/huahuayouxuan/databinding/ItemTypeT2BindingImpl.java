/*
 * Shows a text in a single TextView and styles it by a selected flag, switching the background
 * drawable and the text color between two resource pairs. setText records mText and sets bit 0x1;
 * setSelected records mSelected and sets bit 0x2; each then requests a rebind. executeBindings
 * writes the text only when bit 0x1 or 0x4 is set, and the style only when bit 0x2 or 0x4 is set.
 * invalidateAll sets 0x4, so both run on the first pass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ItemTypeT2BindingImpl extends ItemTypeT2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTypeT2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root LinearLayout and index 1 is the label handed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTypeT2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base constructor call just above has already assigned label, so its tag can be
        // cleared here.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.typeName is the text and id BR.isChecked is selected. Unknown ids return false.
        if (BR.typeName == variableId) {
            setText((String) variable);
        }
        else if (BR.isChecked == variableId) {
            // Unboxing the argument means null or a non-Boolean value for this id throws instead
            // of returning false.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeName);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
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
            // The flags are read and cleared together under the lock, so a setter that runs
            // alongside this pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        Drawable labelBackground = null;
        int labelTextColor = 0;
        boolean selected = mSelected;

        // The drawable and the color are looked up only when the selected state or a full refresh
        // is pending. Otherwise labelBackground stays null and labelTextColor stays 0, but the
        // matching block below is skipped, so those defaults are never applied.
        if ((dirtyFlags & 0x6L) != 0) {
        if((dirtyFlags & 0x6L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

                // read selected ? selected background : default background
            labelBackground = ((selected) ? (getDrawableFromResource(label, R.drawable.bg_type_t2_selected)) : (getDrawableFromResource(label, R.drawable.bg_type_t2_normal)));
                // read selected ? selected text color : default text color
            labelTextColor = ((selected) ? (getColorFromResource(label, R.color.white)) : (getColorFromResource(label, R.color.text_dark)));
        }
        // Example: setSelected(true) alone leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero,
        // the label gets the selected drawable and the white color resource. Since 0x2 & 0x5 is
        // zero, the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.label, labelBackground);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of selected for background and text color
    flag mapping end*/
}
