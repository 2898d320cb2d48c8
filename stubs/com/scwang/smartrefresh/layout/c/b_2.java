package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnLoadMoreListener (obfuscated as c.b).
 * onLoadMore is a(RefreshLayout).
 */
public interface b_2 {
    void a(@NonNull RefreshLayout refreshLayout);
}
