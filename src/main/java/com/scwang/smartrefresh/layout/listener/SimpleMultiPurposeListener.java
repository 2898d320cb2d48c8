package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Implements every OnMultiPurposeListener callback as a no-op. Extend it and override only the
 * callbacks that are needed.
 */
public class SimpleMultiPurposeListener implements OnMultiPurposeListener {
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState) {
    }

    @Override
    public void a(RefreshHeader header, int headerHeight, int extendHeight) {
    }

    @Override
    public void b(RefreshHeader header, int headerHeight, int extendHeight) {
    }

    @Override
    public void a(RefreshHeader header, boolean isSuccess) {
    }

    @Override
    public void a(RefreshFooter footer, int footerHeight, int extendHeight) {
    }

    @Override
    public void b(RefreshFooter footer, int footerHeight, int extendHeight) {
    }

    @Override
    public void a(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }

    @Override
    public void a(RefreshFooter footer, boolean isSuccess) {
    }
}
