/*
 * Holds typed references to the order detail screen. These are a loading layout, a placeholder
 * image, a nested back bar binding, order and receiver text views, amount text views, a goods
 * RecyclerView and two action buttons. The constructor stores each view, gives two views an extra
 * field, and finally registers the nested back bar binding with the base class. The
 * OrdersDetailViewModel arrives through setViewModel, which a concrete subclass implements.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel;
import com.ixnemex.huahuayouxuan.model.OrdersDetailModel;
import java.math.BigDecimal;

/**
 * Binding for the order detail screen: status, receiver, amounts, goods list and the action buttons.
 */
public abstract class ActivityOrdersDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;

    @NonNull
    public final android.widget.ImageView givZhanweitu;

    /**
     * A nested binding rather than a plain view. It is linked to this binding through
     * setContainedBinding at the end of the constructor.
     */
    @NonNull
    public final com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding backLayout;

    @NonNull
    public final android.widget.TextView tvzaixiankefu;

    @NonNull
    public final android.widget.TextView tvPrimaryButton;

    @NonNull
    public final android.widget.TextView tvActionButton;

    @NonNull
    public final android.widget.TextView mtvAddress;

    @NonNull
    public final android.widget.TextView mtvDiscount;

    @NonNull
    public final android.widget.TextView mtvFreight;

    @NonNull
    public final android.widget.TextView mtvName;

    @NonNull
    public final android.widget.TextView mtvOrderNum1;

    @NonNull
    public final android.widget.TextView mtvOrderTime;

    @NonNull
    public final android.widget.TextView mtvPayAmount;

    /**
     * mtvTotal and mtvPhone are declared as the custom TextViewFont type instead of a plain
     * TextView, so they can call whatever that class adds.
     */
    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont mtvTotal;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont mtvPhone;

    @NonNull
    public final android.widget.TextView mtvGoodsAmount;

    @NonNull
    public final android.widget.TextView mtvOrderStatus;

    @NonNull
    public final android.widget.TextView mtvSpecial;

    @NonNull
    public final android.widget.TextView tvCoupon;

    /**
     * tvinfo is also stored as wechatTip. Both fields name one TextView, so a change through
     * either shows in both.
     */
    @NonNull
    public final android.widget.TextView tvinfo;

    /**
     * Filled from the constructor argument view21, which has no layout name.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView wechatTip;

    @Bindable
    protected com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel mViewModel;

    protected ActivityOrdersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout loadingLayout,
            android.widget.ImageView givZhanweitu,
            com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding backLayout,
            androidx.recyclerview.widget.RecyclerView view21,
            android.widget.TextView tvzaixiankefu,
            android.widget.TextView tvPrimaryButton,
            android.widget.TextView tvActionButton,
            android.widget.TextView mtvAddress,
            android.widget.TextView mtvDiscount,
            android.widget.TextView mtvFreight,
            android.widget.TextView mtvName,
            android.widget.TextView mtvOrderNum1,
            android.widget.TextView mtvOrderTime,
            android.widget.TextView mtvPayAmount,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont mtvTotal,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont mtvPhone,
            android.widget.TextView mtvGoodsAmount,
            android.widget.TextView mtvOrderStatus,
            android.widget.TextView mtvSpecial,
            android.widget.TextView tvCoupon,
            android.widget.TextView tvinfo) {
        // The base class is set up first, with the root view and the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.givZhanweitu = givZhanweitu;
        this.backLayout = backLayout;
        this.tvzaixiankefu = tvzaixiankefu;
        this.tvPrimaryButton = tvPrimaryButton;
        this.tvActionButton = tvActionButton;
        this.mtvAddress = mtvAddress;
        this.mtvDiscount = mtvDiscount;
        this.mtvFreight = mtvFreight;
        this.mtvName = mtvName;
        this.mtvOrderNum1 = mtvOrderNum1;
        this.mtvOrderTime = mtvOrderTime;
        this.mtvPayAmount = mtvPayAmount;
        this.mtvTotal = mtvTotal;
        this.mtvPhone = mtvPhone;
        this.mtvGoodsAmount = mtvGoodsAmount;
        this.mtvOrderStatus = mtvOrderStatus;
        this.mtvSpecial = mtvSpecial;
        this.tvCoupon = tvCoupon;
        this.tvinfo = tvinfo;
        // view21 is the fourth constructor argument, between backLayout and tvzaixiankefu. A
        // caller must keep it in that position, because the surrounding arguments are different
        // types and a shift would not compile.
        this.recyclerView = view21;
        // This is the second name for tvinfo. It is assigned after tvinfo so both fields hold the
        // same reference.
        this.wechatTip = tvinfo;
        // This runs after backLayout is stored so the base class can link the nested binding to
        // this one. Without the link, the back bar would not take part in this binding's lifecycle
        // owner or its pending updates.
        setContainedBinding(this.backLayout);
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel viewModel);
}
