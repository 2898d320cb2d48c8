package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x listener.OnMultiPurposeListener: refresh, load-more, state
 * and header/footer movement callbacks in one.
 */
public interface OnMultiPurposeListener extends OnLoadMoreListener, OnRefreshListener {
    /** onStateChanged */
    void a(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState);

    /** onHeaderMoving: offset is how far the content is pulled down, in px. */
    default void a(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    /** onHeaderReleased */
    void a(RefreshHeader header, int headerHeight, int extendHeight);

    /** onHeaderStartAnimator */
    void b(RefreshHeader header, int headerHeight, int extendHeight);

    /** onHeaderFinish */
    void a(RefreshHeader header, boolean isSuccess);

    /** onFooterMoving: offset is how far the content is pulled up, in px. */
    void a(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /** onFooterReleased */
    void a(RefreshFooter footer, int footerHeight, int extendHeight);

    /** onFooterStartAnimator */
    void b(RefreshFooter footer, int footerHeight, int extendHeight);

    /** onFooterFinish */
    void a(RefreshFooter footer, boolean isSuccess);
}
