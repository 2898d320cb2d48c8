/*
 * Fills one order row: the note string goes to the first TextView, and the order bean's id, after
 * a fixed prefix, goes to the second. setNote marks dirty bit 0x1, setOrderBean marks bit 0x2 and
 * invalidateAll marks bit 0x4, and each schedules a rebind. executeBindings takes and clears the
 * flags under the lock. It then recomputes and writes only the texts whose bit, or 0x4, is set, so
 * changing one variable leaves the other view as it is.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_serve_orders.xml: one order the user can pick in the service chat.
 */
public class ItemServeOrdersBindingImpl extends ItemServeOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServeOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServeOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, since it appears in both masks, 0x5 and
                // 0x6.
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
        // Note and order are matched by their BR ids, and any other id returns false. A value of
        // the wrong type fails the cast.
        if (BR.orderitemtxt == variableId) {
            setNote((String) variable);
        }
        else if (BR.order == variableId) {
            setOrderBean((com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderitemtxt);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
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
        String note = null;
        String orderBeanNewOID = null;

        // Example: setNote("a") alone gives flags 0x1. Since 0x1 & 0x5 is set and 0x1 & 0x6 is
        // zero, only the note TextView is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mNote != null) {
                // read mNote
                note = mNote;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a bean, the text is 订单号： (order number) followed by getNewOID(), and a null id
            // becomes the prefix plus "null" through string concatenation. Without a bean the text
            // stays null, so no prefix is shown either.
            if (mOrderBean != null) {
                // read "订单号：" + mOrderBean.getNewOID()
                orderBeanNewOID = "订单号：" + mOrderBean.getNewOID();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, note);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orderBeanNewOID);
        }
    }
}
