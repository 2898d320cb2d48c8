/*
 * Declares the abstract binding for the recorded-video preview layout: one PlayView field and one
 * bindable VideoDemoViewModel variable that subclasses set through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the recorded-video preview screen: the player and the cancel / use buttons.
 */
public abstract class ActivityVideoDemoBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.PlayView playView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoDemoViewModel mViewModel;

    protected ActivityVideoDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.ixnemex.huahuayouxuan.wedgit.PlayView playView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playView = playView;
    }

    /**
     * Implementations store the view model that the click handlers later read.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoDemoViewModel viewModel);
}
