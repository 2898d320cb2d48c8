/*
 * Declares the views and the model slot that the message screen binding exposes. These are the
 * refresh container with its footer, the message list, two option layouts with their flag icons,
 * two text views, the divider, and the included back bar's own binding. A subclass supplies
 * setViewModel and the logic that drives these views from the MessageViewModel held in mViewModel.
 * Each of the eleven public view fields is final and assigned once in the constructor.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel;

public abstract class ActivityMessageBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected MessageViewModel mViewModel;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter refreshFooter
        , BackLayoutBinding backLayout
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivMessageFlagOne
        , android.widget.ImageView ivMessageFlagTwo
        , android.view.View dividerView
        , android.widget.LinearLayout layoutOptionOne
        , android.widget.LinearLayout layoutOptionTwo
        , androidx.recyclerview.widget.RecyclerView messageList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView textOptionOne
        , android.widget.TextView textOptionTwo
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount sets how many observables the subclass can register by index with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshFooter = refreshFooter;
        this.backLayout = backLayout;
        // Link the back bar to this binding right after storing it, so the child's rebind requests
        // are routed through this parent.
        setContainedBinding(this.backLayout);
        this.ivMessageFlagOne = ivMessageFlagOne;
        this.ivMessageFlagTwo = ivMessageFlagTwo;
        this.dividerView = dividerView;
        this.layoutOptionOne = layoutOptionOne;
        this.layoutOptionTwo = layoutOptionTwo;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter refreshFooter;
    @NonNull
    public final BackLayoutBinding backLayout;
    @NonNull
    public final android.widget.ImageView ivMessageFlagOne;
    @NonNull
    public final android.widget.ImageView ivMessageFlagTwo;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.LinearLayout layoutOptionOne;
    @NonNull
    public final android.widget.LinearLayout layoutOptionTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textSubtitle;
}
