package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshInternal: a header or footer
 * view that follows the layout's state and says how long its "finished" look stays up.
 */
public interface RefreshInternal {
    /** onStateChanged */
    void a(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** onFinish: returns the delay in ms before the view is put away. */
    int a(@NonNull RefreshLayout refreshLayout, boolean success);
}
