/*
 * Declares the abstract binding for the splash layout: an ImageView, a TextView and one bindable
 * WelcomeViewModel variable that subclasses set through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.base.ImageBindings;

/**
 * Binding for the splash screen: the ad image and the countdown/skip text.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.TextView countdownText;

    @Bindable
    protected com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel mViewModel;

    /**
     * The two views are passed in ready-made and kept in final public fields for callers to update
     * directly.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView logoImage,
            android.widget.TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.countdownText = countdownText;
    }

    /**
     * Implementations receive the view model through this setter; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel viewModel);
}
