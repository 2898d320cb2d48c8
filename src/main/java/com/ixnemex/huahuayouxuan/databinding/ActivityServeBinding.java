/*
 * Declares the views and the ServeViewModel property that the serve layout's binding exposes.
 * setViewModel and the rebind logic are left to a subclass, which passes each view in from the
 * array it has mapped.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel;

public abstract class ActivityServeBinding extends ViewDataBinding {
    @NonNull
    public final BackLayoutBinding backLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleView;

    /**
     * The subclass's setViewModel assigns this field and then reports the change as BR.serveVM.
     */
    @Bindable
    protected ServeViewModel mViewModel;

    protected ActivityServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, LinearLayout contentLayout, BackLayoutBinding backLayout,
        RelativeLayout layout, RecyclerView recyclerView, ScrollView scrollView,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.backLayout = backLayout;
        // This makes the current binding the container of backLayout, so a rebind that backLayout
        // requests is routed through its containing binding.
        setContainedBinding(this.backLayout);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable ServeViewModel ViewModel);
}
