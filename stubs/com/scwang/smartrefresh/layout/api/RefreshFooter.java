package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshFooter.
 */
public interface RefreshFooter extends RefreshInternal {
}
