package com.scwang.smartrefresh.layout.a;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshHeader (obfuscated as a.g).
 */
public interface g extends h {
}
