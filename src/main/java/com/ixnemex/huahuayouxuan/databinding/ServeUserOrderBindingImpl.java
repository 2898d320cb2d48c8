/*
 * Fills a message in which the user sent an order: an avatar ImageView and two TextViews, one with
 * the order-number string and one with the bean's id after a fixed prefix. Each of the three
 * setters stores its value, ORs its own dirty bit (0x1 avatar, 0x2 bean, 0x4 order number) and
 * schedules a rebind, and invalidateAll sets 0x8. executeBindings snapshots and clears the flags
 * under the lock. It then refreshes each view only when its own bit, or 0x8, is set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/serve_user_order.xml: the order the user sent in the service chat, with the user avatar.
 */
public class ServeUserOrderBindingImpl extends ServeUserOrderBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ServeUserOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the two TextViews and the avatar ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServeUserOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in all three masks (0x9, 0xa and 0xc), so one full pass rewrites
                // every view.
                mDirtyFlags = 0x8L;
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
        // Avatar and bean are matched by their BR ids and the order number by the literal id 82,
        // and any other id returns false. A value of the wrong type fails its cast.
        if (BR.avatarUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.detailBean == variableId) {
            setOrderItem((com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean) variable);
        }
        else if (82 == variableId) {
            setOrderNo((String) variable);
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
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setOrderItem(@Nullable com.ixnemex.huahuayouxuan.model.ReturnDataModel.OrderlistBean OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }
    @Override
    public void setOrderNo(@Nullable String OrderNo) {
        this.mOrderNo = OrderNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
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
        String avatarUrl = null;
        String orderItemNewOID = null;
        String orderNo = null;

        // Example: setOrderNo alone leaves flags 0x4. Both 0x4 & 0x9 and 0x4 & 0xa are zero, while
        // 0x4 & 0xc is 0x4, so only the order-number TextView is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mImageUrl != null) {
                // read mImageUrl
                avatarUrl = mImageUrl;
            }
        }

        // With a bean, the text is 订单号： (order number) plus getNewOID(), and a null id becomes the
        // word null through string concatenation. With no bean the text stays null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (mOrderItem != null) {
                // read "订单号：" + mOrderItem.getNewOID()
                orderItemNewOID = "订单号：" + mOrderItem.getNewOID();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if (mOrderNo != null) {
                // read mOrderNo
                orderNo = mOrderNo;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar view receives the URL through ImageBindings.loadAvatarUrl, and receives
            // null when no URL has been set.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarUrl(this.mboundView3, avatarUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orderItemNewOID);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderNo);
        }
    }
}
