/*
 * Declares typed handles for a comment list screen (a RecyclerView and a SmartRefreshLayout) and
 * its CommentViewModel variable, leaving setViewModel to a subclass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.g_products.viewmodel.CommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Changed only through setViewModel; the base class just holds the value.
     */
    @Bindable
    protected CommentViewModel mViewModel;

    /**
     * The list and the refresh layout are stored for callers. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter classicsFooter, RecyclerView commentList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_products.viewmodel.CommentViewModel viewModel);
}
