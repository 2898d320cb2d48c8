package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnMultiPurposeListener (obfuscated as c.c):
 * refresh, load-more, state and header/footer movement callbacks in one.
 */
public interface c_2 extends b_2, d_2 {
    /** onStateChanged */
    void a(@NonNull j refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState,
            @NonNull com.scwang.smartrefresh.layout.b.b_2 newState);

    /** onHeaderMoving: offset is how far the content is pulled down, in px. */
    default void a(g header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    /** onHeaderReleased */
    void a(g header, int headerHeight, int extendHeight);

    /** onHeaderStartAnimator */
    void b(g header, int headerHeight, int extendHeight);

    /** onHeaderFinish */
    void a(g header, boolean isSuccess);

    /** onFooterMoving: offset is how far the content is pulled up, in px. */
    void a(f footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /** onFooterReleased */
    void a(f footer, int footerHeight, int extendHeight);

    /** onFooterStartAnimator */
    void b(f footer, int footerHeight, int extendHeight);

    /** onFooterFinish */
    void a(f footer, boolean isSuccess);
}
