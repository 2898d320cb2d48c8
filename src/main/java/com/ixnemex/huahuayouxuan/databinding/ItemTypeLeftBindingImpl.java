/*
 * Shows one TypeLeftModel as a row whose look follows a selected flag. setSelected and setItem, or
 * setVariable with BR.selected and BR.typeLeft, store a value, OR bit 0x1 or 0x2 and request a
 * rebind; invalidateAll sets 0x4 for a full refresh. executeBindings applies label size,
 * background and indicator visibility under mask 0x5, and the label text under 0x6. A change of
 * selection therefore never rereads the model, and a new model never touches the selection
 * styling.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.TypeLeftModel;

public class ItemTypeLeftBindingImpl extends ItemTypeLeftBinding {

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
    private final android.widget.RelativeLayout root;

    public ItemTypeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots follow the binding tags: 0 is the RelativeLayout root, 1 the indicator and 2
        // the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTypeLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so the first pass writes styling and text
                // together.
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
        // The ids are BR.selected for selected and BR.typeLeft for item, different from the
        // tran-info row, which uses BR.showTopLine for selected.
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.typeLeft == variableId) {
            setItem((TypeLeftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable TypeLeftModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.typeLeft);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float labelTextSize = 0f;
        boolean selected = this.selected;
        com.ixnemex.huahuayouxuan.model.TypeLeftModel item = this.item;
        int rootBackgroundColor = 0;
        int indicatorVisibility = 0;
        java.lang.String itemTypename = null;

        if ((dirtyFlags & 0x5L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {

                        dirtyFlags |= (selected) ? 0x10L : 0x8L;
                        dirtyFlags |= (selected) ? 0x40L : 0x20L;
                        dirtyFlags |= (selected) ? 0x100L : 0x80L;
                }



                    // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies
                    // its value in pixels, so no unit conversion is needed.
                    labelTextSize = (selected) ? label.getResources().getDimension(R.dimen.type_left_text_selected) : label.getResources().getDimension(R.dimen.type_left_text_normal);
                    // transparent (0) when not selected
                    rootBackgroundColor = (selected) ? getColorFromResource(root, R.color.type_left_selected_bg) : 0;
                    // read (selected) ? View.VISIBLE : View.INVISIBLE
                    indicatorVisibility = ((selected) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);

        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the label text null.
                if (item != null) {
                    // read item.typename
                    itemTypename = item.getTypename();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A colour of 0 becomes a fully transparent ColorDrawable, so an unselected row shows
            // through to whatever is behind it.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootBackgroundColor));
            TextViewBindingAdapter.setTextSize(this.label, labelTextSize);
            this.indicator.setVisibility(indicatorVisibility);
        }
        // With only setItem pending the flags are 0x2, so 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2, and
        // only the label text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.label, itemTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of the values that depend on selected
    flag mapping end*/
}
