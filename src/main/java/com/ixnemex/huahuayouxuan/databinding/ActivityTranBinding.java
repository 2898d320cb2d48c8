/*
 * Declares the abstract binding for the logistics tracking screen. It keeps public handles to the
 * included back bar, two RecyclerView names, and several TextViews, and declares one bindable
 * TranInfoViewModel variable that setViewModel fills. The constructor maps the views it is handed
 * onto these fields and registers the back bar as a contained binding.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.BR;

/**
 * Binding for the logistics screen: carrier, state and the tracking list.
 */
public abstract class ActivityTranBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding backLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView expressLayout;

    @NonNull
    public final android.widget.TextView expressText;

    @NonNull
    public final android.widget.TextView stateText;

    @NonNull
    public final android.widget.TextView copyExpnumText;

    @NonNull
    public final android.widget.TextView listLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tipView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel mViewModel;

    /**
     * Takes eleven views in a fixed order; the order must match the caller's, because each
     * argument is picked out by its position.
     */
    protected ActivityTranBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView view11,
            com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding backLayout,
            android.widget.RelativeLayout view10,
            android.widget.RelativeLayout view9,
            androidx.recyclerview.widget.RecyclerView expressLayout,
            android.widget.TextView expressText,
            android.widget.TextView stateText,
            android.widget.TextView view12,
            android.widget.TextView copyExpnumText,
            android.widget.TextView listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.expressLayout = expressLayout;
        this.expressText = expressText;
        this.stateText = stateText;
        this.copyExpnumText = copyExpnumText;
        this.listLayout = listLayout;
        // recyclerView is the very same RecyclerView instance as expressLayout, so adapter or
        // layout changes made through either name affect one view.
        this.recyclerView = expressLayout;
        // tipView is the TextView passed in as view12, not a separate lookup.
        this.tipView = view12;
        // Links the back bar binding to this one so its pending bindings are driven from this
        // binding.
        setContainedBinding(this.backLayout);
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel viewModel);
}
