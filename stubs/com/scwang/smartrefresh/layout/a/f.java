package com.scwang.smartrefresh.layout.a;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshFooter (obfuscated as a.f).
 */
public interface f extends h {
}
