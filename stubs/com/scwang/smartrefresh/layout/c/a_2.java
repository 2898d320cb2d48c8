package com.scwang.smartrefresh.layout.c;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.CoordinatorLayoutListener (obfuscated as c.a).
 */
public interface a_2 {
    void a(boolean enableRefresh, boolean enableLoadMore);
}
