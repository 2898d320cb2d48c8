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
    public final android.widget.ImageView closeImageView;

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
    public final android.widget.TextView titleTextView;

    @NonNull
    public final android.widget.TextView priceTextView;

    @NonNull
    public final android.widget.TextView confirmTextView;

    @NonNull
    public final android.widget.TextView cancelTextView;

    @NonNull
    public final android.widget.ImageView iconImageView;

    @NonNull
    public final android.widget.ImageView mboundView2;

    @NonNull
    public final android.widget.TextView mboundView3;

    @NonNull
    public final android.widget.TextView stockTextView;

    @NonNull
    public final android.widget.TextView tagAutoLayout;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont typeTextView;

    @Bindable
    protected boolean selected;

    @Bindable
    protected com.ixnemex.huahuayouxuan.model.ProductTypeModelVM modelVM;

    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel;

    protected DialogProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backImageView,
            android.widget.ImageView closeImageView,
            android.widget.LinearLayout mAddView,
            android.widget.RelativeLayout mFirstView,
            android.widget.ScrollView mThirdView,
            com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout firstTagLayout,
            com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout secondTagLayout,
            android.widget.TextView titleTextView,
            android.widget.TextView priceTextView,
            android.widget.TextView confirmTextView,
            android.widget.TextView cancelTextView,
            android.widget.ImageView iconImageView,
            android.widget.ImageView mboundView2,
            android.widget.TextView mboundView3,
            android.widget.TextView stockTextView,
            android.widget.TextView tagAutoLayout,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.closeImageView = closeImageView;
        this.mAddView = mAddView;
        this.mFirstView = mFirstView;
        this.mThirdView = mThirdView;
        this.firstTagLayout = firstTagLayout;
        this.secondTagLayout = secondTagLayout;
        this.titleTextView = titleTextView;
        this.priceTextView = priceTextView;
        this.confirmTextView = confirmTextView;
        this.cancelTextView = cancelTextView;
        this.iconImageView = iconImageView;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.stockTextView = stockTextView;
        this.tagAutoLayout = tagAutoLayout;
        this.typeTextView = typeTextView;
    }

    public abstract void setSelected(@Nullable boolean selected);

    public abstract void setModelVM(@Nullable com.ixnemex.huahuayouxuan.model.ProductTypeModelVM modelVM);

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel);
}
