/*
 * Fills a row from one YhqListModel: an image through ImageBindings.setYhqImage, the title,
 * message, time and price texts, and a status text picked from the item's showtype. setItem is the
 * only setter and marks bit 0x1; invalidateAll marks bit 0x2. Either one makes the next pass
 * rewrite all six views together. executeBindings reads the model with null checks, then walks a
 * chain of showtype comparisons (2 first, then 3, then 4). Each step sets a branch bit that gates
 * the next step, and the branch results combine into one status string.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.model.YhqListModel;

public class ItemYhqBindingImpl extends ItemYhqBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.symbol, 8);
        sViewsWithIds.put(R.id.layout_left, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemYhqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the seven bound views and the three id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemYhqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's arguments map as follows: slot 9 becomes layout, slot 7 layout2,
        // slot 0 rootLayout, slot 8 symbol and slot 2 priceView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[8]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[2]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.yhqModel is the only variable. Any other id returns false.
        if (BR.yhqModel == variableId) {
            // A value of any other type for this id fails the cast with ClassCastException. Null
            // is accepted and reaches executeBindings, where each field read is skipped.
            setItem((YhqListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable YhqListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yhqModel);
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
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.model.YhqListModel item = mItem;
        java.lang.String itemTitle = null;
        int itemShowtype4 = 0;
        java.lang.String notUsedStatusText = null;
        java.lang.String itemMessage = null;
        java.lang.String itemTime = null;
        int itemShowtype = 0;
        java.lang.String statusText = null;
        java.lang.String notExpiredStatusText = null;
        java.lang.String itemPriceToString = null;
        boolean itemShowtypeEq2 = false;
        boolean itemShowtypeEq3 = false;
        boolean itemShowtypeEq4 = false;
        java.math.BigDecimal itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter is guarded separately, so a null item leaves title, message, time
                // and price null and showtype 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if (item != null) {
                    // read item.showtype
                    itemShowtype = item.getShowtype();
                }


                // read item.showtype == 2
                itemShowtypeEq2 = (itemShowtype) == (2);
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // A null price leaves itemPriceToString null, and that null is what the price view
                // receives.
                if (itemPrice != null) {
                    // read item.price.toString()
                    itemPriceToString = itemPrice.toString();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemShowtypeEq2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        }
        // Bit 0x40 is set only by the else branch above, so showtype is read again and compared
        // with 3 only when it was not 2.
        if ((dirtyFlags & 0x40L) != 0) {



                if (item != null) {
                    // read item.showtype
                    itemShowtype4 = item.getShowtype();
                }


                // read item.showtype == 3
                itemShowtypeEq3 = (itemShowtype4) == (3);
        if((dirtyFlags & 0x40L) != 0) {
            if(itemShowtypeEq3) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        }
        // This block runs only when showtype was neither 2 nor 3; itemShowtype4 still holds the
        // value read in the previous block.
        if ((dirtyFlags & 0x10L) != 0) {

                // read item.showtype == 4
                itemShowtypeEq4 = (itemShowtype4) == (4);
        if((dirtyFlags & 0x10L) != 0) {
            if(itemShowtypeEq4) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read item.showtype == 4 ? "unavailable" : "use now"
            notExpiredStatusText = ((itemShowtypeEq4) ? ("\u4e0d\u53ef\u7528") : ("\u7acb\u5373\u4f7f\u7528"));
        }
        // If 0x40 was not set, notUsedStatusText stays null. That does not matter, because
        // statusText then takes the showtype-2 literal.
        if ((dirtyFlags & 0x40L) != 0) {

                // read item.showtype == 3 ? "expired" : previous text
            notUsedStatusText = ((itemShowtypeEq3) ? ("\u5df2\u8fc7\u671f") : (notExpiredStatusText));
        }

        // Worked example: showtype 3 sets 0x40 and then 0x20 and skips the 0x10 block, so
        // statusText becomes the showtype-3 literal. Showtype 7 sets 0x40, 0x10 and 0x4 and ends
        // with the second literal of the showtype-4 test.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.showtype == 2 ? "used" : previous text
            statusText = ((itemShowtypeEq2) ? ("\u5df2\u4f7f\u7528") : (notUsedStatusText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image helper receives the whole item, null included, rather than a single field.
            ImageBindings.setYhqImage(this.mboundView1, item);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemMessage);
            TextViewBindingAdapter.setText(this.mboundView5, itemTime);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
            TextViewBindingAdapter.setText(this.priceView, itemPriceToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showtype == 4 (false)
        flag 3 (0x8L): item.showtype == 4 (true)
        flag 4 (0x10L): item.showtype == 3 (false)
        flag 5 (0x20L): item.showtype == 3 (true)
        flag 6 (0x40L): item.showtype == 2 (false)
        flag 7 (0x80L): item.showtype == 2 (true)
    flag mapping end*/
}
