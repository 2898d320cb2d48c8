package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshInternal: a header or footer view that follows
 * the layout's state and says how long its "finished" look stays up.
 */
public interface RefreshInternal {
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState);

    /** Returns the delay in ms before the view is put away. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
