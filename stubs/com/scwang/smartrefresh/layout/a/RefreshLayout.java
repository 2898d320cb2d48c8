package com.scwang.smartrefresh.layout.a;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshLayout under its real name; the same interface
 * as the obfuscated j, which SmartRefreshLayout implements through it.
 */
public interface RefreshLayout extends j {
}
