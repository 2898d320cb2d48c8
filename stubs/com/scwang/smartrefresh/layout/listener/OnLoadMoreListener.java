package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnLoadMoreListener.
 * onLoadMore is a(RefreshLayout).
 */
public interface OnLoadMoreListener {
    void a(@NonNull RefreshLayout refreshLayout);
}
