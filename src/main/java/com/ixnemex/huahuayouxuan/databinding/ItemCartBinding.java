/*
 * Declares the view holder for one cart row. It keeps final references to the check box, the two
 * quantity buttons, the picture and the name, price, quantity and fujiaText views. It also holds
 * two bindable inputs, the CartModel shown and the ItemCartViewModel, each set through an abstract
 * setter.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binding for the one cart row: check box, picture, name, price and the quantity buttons.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.ImageView decreaseButton;

    @NonNull
    public final android.widget.RelativeLayout itemLayout;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.ImageView increaseButton;

    @NonNull
    public final android.widget.TextView productNameText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont quantityText;

    @NonNull
    public final android.widget.TextView fujiaText;

    /**
     * Starts null until setCart is called, so a subclass's first binding pass can see a null cart.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.CartModel mCart;

    /**
     * Also starts null until setViewModel is called, and is held separately from the cart.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.g_cart.viewmodel.ItemCartViewModel mViewModel;

    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.ImageView decreaseButton,
            android.widget.RelativeLayout itemLayout,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont view9,
            android.widget.ImageView productImage,
            android.widget.TextView view10,
            android.widget.ImageView increaseButton,
            android.widget.TextView productNameText,
            android.widget.TextView priceText,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont quantityText,
            android.widget.TextView fujiaText) {
        // The views are assigned after super and are final, so each reference stays bound to the
        // view passed in for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.decreaseButton = decreaseButton;
        this.itemLayout = itemLayout;
        this.productImage = productImage;
        this.increaseButton = increaseButton;
        this.productNameText = productNameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.fujiaText = fujiaText;
    }

    public abstract void setCart(@Nullable com.ixnemex.huahuayouxuan.model.CartModel cart);

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_cart.viewmodel.ItemCartViewModel viewModel);
}
