package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnRefreshListener (obfuscated as c.d): b(j) is
 * onRefresh.
 */
public interface d_2 {
    void b(@NonNull j refreshLayout);
}
