package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshHeader.
 */
public interface RefreshHeader extends RefreshInternal {
}
