/*
 * Abstract base for the product spec popup binding. Its constructor receives every view the popup
 * exposes and stores each in a public final field for callers. These include the two TagFlowLayout
 * groups, the quantity controls, the stock and price texts, and the add-to-cart and buy-now texts.
 * Three bindable values sit in protected fields: a boolean flag, a ProductTypeModelVM and a
 * ProductTypeViewModel. A subclass implements the abstract setters that fill them.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binding for the product spec popup: picture, price, the two tag groups, quantity and the buttons.
 */
public abstract class DialogProductTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImageView;

    @NonNull
    public final android.widget.ImageView productImageView;

    @NonNull
    public final android.widget.LinearLayout mAddView;

    @NonNull
    public final android.widget.RelativeLayout mFirstView;

    @NonNull
    public final android.widget.ScrollView mThirdView;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout firstTagLayout;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout secondTagLayout;

    @NonNull
    public final android.widget.TextView addToCartTextView;

    @NonNull
    public final android.widget.TextView buyNowTextView;

    @NonNull
    public final android.widget.TextView typeTextView;

    @NonNull
    public final android.widget.TextView firstTagTitle;

    @NonNull
    public final android.widget.ImageView increaseImageView;

    @NonNull
    public final android.widget.ImageView decreaseImageView;

    @NonNull
    public final android.widget.TextView quantityTextView;

    @NonNull
    public final android.widget.TextView stockTextView;

    @NonNull
    public final android.widget.TextView tagAutoLayout;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont priceTextView;

    /**
     * A primitive, unlike the other bindable fields, so it starts as false until setSelected runs.
     */
    @Bindable
    protected boolean selected;

    /**
     * Null until setModelVM runs.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.ProductTypeModelVM modelVM;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel;

    /**
     * Arguments are assigned one-to-one to the field of the same name, in the order the subclass
     * passes them. Many share a type, such as the three ImageViews and the seven TextViews, so
     * swapping two of them would compile but put the wrong view in a field.
     */
    protected DialogProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backImageView,
            android.widget.ImageView productImageView,
            android.widget.LinearLayout mAddView,
            android.widget.RelativeLayout mFirstView,
            android.widget.ScrollView mThirdView,
            com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout firstTagLayout,
            com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout secondTagLayout,
            android.widget.TextView addToCartTextView,
            android.widget.TextView buyNowTextView,
            android.widget.TextView typeTextView,
            android.widget.TextView firstTagTitle,
            android.widget.ImageView increaseImageView,
            android.widget.ImageView decreaseImageView,
            android.widget.TextView quantityTextView,
            android.widget.TextView stockTextView,
            android.widget.TextView tagAutoLayout,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont priceTextView) {
        // Only the binding component, root and observed-field count go up. The views are stored
        // after the super call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.productImageView = productImageView;
        this.mAddView = mAddView;
        this.mFirstView = mFirstView;
        this.mThirdView = mThirdView;
        this.firstTagLayout = firstTagLayout;
        this.secondTagLayout = secondTagLayout;
        this.addToCartTextView = addToCartTextView;
        this.buyNowTextView = buyNowTextView;
        this.typeTextView = typeTextView;
        this.firstTagTitle = firstTagTitle;
        this.increaseImageView = increaseImageView;
        this.decreaseImageView = decreaseImageView;
        this.quantityTextView = quantityTextView;
        this.stockTextView = stockTextView;
        this.tagAutoLayout = tagAutoLayout;
        this.priceTextView = priceTextView;
    }

    public abstract void setSelected(@Nullable boolean selected);

    public abstract void setModelVM(@Nullable com.ixnemex.huahuayouxuan.model.ProductTypeModelVM modelVM);

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel);
}
