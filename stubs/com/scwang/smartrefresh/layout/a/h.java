package com.scwang.smartrefresh.layout.a;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Stand-in for SmartRefreshLayout 1.x api.RefreshInternal (obfuscated as a.h): a header or footer
 * view that follows the layout's state and says how long its "finished" look stays up.
 */
public interface h {
    /** onStateChanged */
    void a(@NonNull j refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState);

    /** onFinish: returns the delay in ms before the view is put away. */
    int a(@NonNull j refreshLayout, boolean success);
}
