/*
 * Fills one order card from an AllOrderModel and routes its three button clicks to an
 * ItemAllOrderViewModel. setOrder sets dirty bit 0x1, setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings recomputes the order number, action label and button visibilities when bit
 * 0x1 or 0x4 is set, and attaches the click listeners only on 0x4. Clicks reach
 * _internalCallbackOnClick through ViewClickCallback objects that carry source ids 1 to 3. The
 * view model is read at click time, so swapping it needs no rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_all_order.xml: one order card of the order list: number, goods list and the action buttons. Clicks go to the view model through ViewClickCallback source ids.
 * As on the order detail screen, 取消订单 shows for status 1, 查看物流 for 3 and 评价 for 4 and 5.
 */
public class ItemAllOrderBindingImpl extends ItemAllOrderBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the goods list is found by id, and it goes to slot 5 of the bindings array; slots 0
        // to 4 are the tagged root and text views.
        sViewsWithIds.put(R.id.detailRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAllOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root, four TextViews and the RecyclerView at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // The callbacks are created before invalidateAll so the first pass, which carries bit 0x4,
        // has non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the rebind-all bit. It alone triggers both the text block (mask 0x5)
                // and the listener block.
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
        // The order arrives under BR.allOrderModel and the view model under BR.itemOrderVM; any
        // other id returns false.
        if (BR.allOrderModel == variableId) {
            setOrder((com.ixnemex.huahuayouxuan.model.AllOrderModel) variable);
        }
        else if (BR.itemOrderVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ixnemex.huahuayouxuan.model.AllOrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allOrderModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a view model change only leaves
            // a pending flag. Clicks still pick up the new instance because they read mViewModel
            // when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemOrderVM);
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
        String orderNumber = null;
        String actionText = null;
        int orderStatus = 0;
        int actionVisibility = 0;
        int commentVisibility = 0;

        // Runs when the order changed (0x1) or on a full rebind (0x4). With a null order the
        // status stays 0, so both texts are null and both buttons end up GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mOrder != null) {
                // read "订单号：" + mOrder.getNewOID()
                orderNumber = "订单号：" + mOrder.getNewOID();
                // read mOrder.getStatus()
                orderStatus = mOrder.getStatus();
                // read mOrder.getStatus() == 1 ? "取消订单" : "查看物流"
                actionText = orderStatus == 1 ? "取消订单" : "查看物流";
            }
            // (mOrder.getStatus() == 1 || mOrder.getStatus() == 3) ? View.VISIBLE : View.GONE
            actionVisibility = orderStatus == 1 || orderStatus == 3 ? View.VISIBLE : View.GONE;
            // (mOrder.getStatus() == 4 || mOrder.getStatus() == 5) ? View.VISIBLE : View.GONE
            commentVisibility = orderStatus == 4 || orderStatus == 5 ? View.VISIBLE : View.GONE;
        }
        // Example: status 1 shows 取消订单 on a visible mboundView3 and hides mboundView4. Status 2
        // keeps the 查看物流 label but hides both buttons. Status 5 hides mboundView3 and shows
        // mboundView4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderNumber);
            TextViewBindingAdapter.setText(this.mboundView3, actionText);
            this.mboundView3.setVisibility(actionVisibility);
            this.mboundView4.setVisibility(commentVisibility);
        }
        // Listeners are attached only on a full rebind. They never change afterwards, because the
        // callbacks are final fields.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel once into a local and skips the call when it is null, so
        // clicks before setViewModel do nothing. Unknown source ids match no case and are ignored.
        switch(sourceId) {
            case 1: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.updateDetailOid();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.updateOidStatus();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.updateReviewOid();
                }
                break;
            }
        }
    }
}
