/*
 * Shows one TranInfoModel.ListsBean row. topText and bottomText go to two labels, the item's
 * content goes to contentView, and selected picks the icon drawable, the content text colour and
 * whether the divider shows. Each setter stores its value, ORs its own bit (selected 0x1, topText
 * 0x2, item 0x4, bottomText 0x8) and requests a rebind. executeBindings then updates only the
 * views whose mask meets the pending bits, so changing one variable leaves views that do not
 * depend on it alone.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.TranInfoModel;

public class ItemTranInfoBindingImpl extends ItemTranInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // myLine has no binding expression, so mapBindings finds it by id and puts it in slot 6;
        // slots 0 to 5 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ItemTranInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root, 1 for topLabel, 2 for bottomLabel, 3 for divider, 4 for
        // icon, 5 for contentView and 6 for the myLine view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTranInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.icon.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentView.setTag(null);
        this.topLabel.setTag(null);
        this.bottomLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all four masks (0x11, 0x12, 0x14 and 0x18), so a full refresh
                // rewrites every view.
                mDirtyFlags = 0x10L;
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
        if (BR.showTopLine == variableId) {
            // The cast unboxes. Passing null for id BR.showTopLine throws instead of clearing.
            setSelected((boolean) variable);
        }
        else if (BR.day == variableId) {
            setTopText((String) variable);
        }
        else if (BR.tranModel == variableId) {
            setItem((TranInfoModel.ListsBean) variable);
        }
        else if (BR.time == variableId) {
            setBottomText((String) variable);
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
        notifyPropertyChanged(BR.showTopLine);
        super.requestRebind();
    }
    @Override
    public void setBottomText(@Nullable String bottomText) {
        this.bottomText = bottomText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setTopText(@Nullable String topText) {
        this.topText = topText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable TranInfoModel.ListsBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tranModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        java.lang.String topText = this.topText;
        com.ixnemex.huahuayouxuan.model.TranInfoModel.ListsBean item = this.item;
        java.lang.String bottomText = this.bottomText;
        int dividerVisibility = 0;
        Drawable iconDrawable = null;
        java.lang.String itemContent = null;
        int contentTextColor = 0;

        // The selected-dependent values are computed only under this mask and applied only under
        // the same mask, so their defaults of null and 0 never reach a view.
        if ((dirtyFlags & 0x11L) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {

                        dirtyFlags |= (selected) ? 0x40L : 0x20L;
                        dirtyFlags |= (selected) ? 0x100L : 0x80L;
                        dirtyFlags |= (selected) ? 0x400L : 0x200L;
                }



                    // When selected is true the row gets bg_submit_disabled, tran_latest_text and
                    // a visible divider. When it is false the row gets bg_type_t2_selected,
                    // text_dark and GONE, so an unselected row's divider takes no space.
                    iconDrawable = (selected) ? getDrawableFromResource(icon, R.drawable.bg_submit_disabled) : getDrawableFromResource(icon, R.drawable.bg_type_t2_selected);
                    contentTextColor = (selected) ? getColorFromResource(contentView, R.color.tran_latest_text) : getColorFromResource(contentView, R.color.text_dark);
                    // read (selected) ? View.VISIBLE : View.GONE
                    dividerVisibility = ((selected) ? android.view.View.VISIBLE : android.view.View.GONE);

        }
        // Content depends only on item; a null item leaves itemContent null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.contentView.setTextColor(contentTextColor);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
        // With only setTopText pending the flags are 0x2, so 0x2 & 0x12 is nonzero while 0x11,
        // 0x14 and 0x18 give 0, and only topLabel changes.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.topLabel, topText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.bottomLabel, bottomText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): topText
        flag 2 (0x4L): item
        flag 3 (0x8L): bottomText
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): branches of the values that depend on selected
    flag mapping end*/
}
