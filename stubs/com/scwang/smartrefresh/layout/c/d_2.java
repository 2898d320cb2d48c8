package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnRefreshListener (obfuscated as c.d): b(RefreshLayout) is
 * onRefresh.
 */
public interface d_2 {
    void b(@NonNull RefreshLayout refreshLayout);
}
