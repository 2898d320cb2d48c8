/*
 * Declares the abstract data-binding base for the "mine" screen layout. It holds, as public final
 * fields, the widgets that the layout's binding expressions and click handlers use, along with the
 * five variables the layout binds. A concrete subclass maps the views from the layout, passes them
 * to the protected constructor, and implements the abstract setters. Those setters store a value
 * into the matching protected field and schedule a rebind. Callers set variables through those
 * setters, or by BR id through setVariable, and reach widgets straight from the fields instead of
 * looking them up.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView vipLabel;
    @NonNull
    public final android.widget.ImageView settingsIcon;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.RelativeLayout layoutOrder;
    @NonNull
    public final android.widget.RelativeLayout layoutFavorite;
    @NonNull
    public final android.widget.RelativeLayout layoutMyPosts;
    @NonNull
    public final android.widget.RelativeLayout layoutCoupon;
    @NonNull
    public final android.widget.RelativeLayout layoutAddress;
    @NonNull
    public final android.widget.RelativeLayout layoutService;
    @NonNull
    public final android.widget.TextView textPendingShip;
    @NonNull
    public final android.widget.TextView textMessage;
    @NonNull
    public final android.widget.TextView messageCountText;
    @NonNull
    public final android.widget.TextView textPendingPay;
    @NonNull
    public final android.widget.TextView textPendingReview;
    @NonNull
    public final android.widget.TextView textPendingReceive;
    @Bindable
    protected UserInfoModel mUserInfo;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected int mCount;
    @Bindable
    protected boolean mIsLogin;
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Called only by a subclass, which passes the views it mapped from the layout in this exact
     * parameter order. Two widgets of the same type passed in swapped positions would still
     * compile but would bind the wrong view.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        , android.widget.ImageView avatarImage
        , android.widget.TextView vipLabel
        , android.widget.ImageView settingsIcon
        , android.widget.TextView usernameText
        , android.widget.LinearLayout innerLayout
        , android.widget.LinearLayout outerLayout
        , android.widget.RelativeLayout layoutOrder
        , android.widget.RelativeLayout layoutFavorite
        , android.widget.RelativeLayout layoutMyPosts
        , android.widget.RelativeLayout layoutCoupon
        , android.widget.RelativeLayout layoutAddress
        , android.widget.RelativeLayout layoutService
        , android.widget.TextView dividerText
        , android.widget.TextView textPendingShip
        , android.widget.TextView textMessage
        , android.widget.TextView messageCountText
        , android.widget.TextView textPendingPay
        , android.widget.TextView textPendingReview
        , android.widget.TextView textPendingReceive
        , android.widget.TextView bottomText
        ) {
        // _localFieldCount is the number of observable fields the subclass will register; the base
        // class sizes its table of observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.vipLabel = vipLabel;
        this.settingsIcon = settingsIcon;
        this.usernameText = usernameText;
        this.layoutOrder = layoutOrder;
        this.layoutFavorite = layoutFavorite;
        this.layoutMyPosts = layoutMyPosts;
        this.layoutCoupon = layoutCoupon;
        this.layoutAddress = layoutAddress;
        this.layoutService = layoutService;
        this.textPendingShip = textPendingShip;
        this.textMessage = textMessage;
        this.messageCountText = messageCountText;
        this.textPendingPay = textPendingPay;
        this.textPendingReview = textPendingReview;
        this.textPendingReceive = textPendingReceive;
    }
    /**
     * Each setter is implemented by the subclass. setCount and setIsLogin take primitives, so
     * those two variables can never hold null.
     */
    public abstract void setUserInfo(@Nullable UserInfoModel userInfo);
    public abstract void setImageUrl(@Nullable String imageUrl);
    public abstract void setCount(int count);
    public abstract void setIsLogin(boolean isLogin);
    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
