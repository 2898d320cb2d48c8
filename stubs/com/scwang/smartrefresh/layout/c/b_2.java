package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.RefreshLayout;
import com.scwang.smartrefresh.layout.a.j;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnLoadMoreListener (obfuscated as c.b).
 * onLoadMore is a(j); a listener may take it as a(RefreshLayout) instead, which a(j) forwards to.
 * The layout always calls a((j) layout).
 */
public interface b_2 {
    default void a(@NonNull j refreshLayout) {
        if (refreshLayout instanceof RefreshLayout) {
            a((RefreshLayout) refreshLayout);
        }
    }

    default void a(@NonNull RefreshLayout refreshLayout) {
    }
}
