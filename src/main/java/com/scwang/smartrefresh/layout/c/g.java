package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

/**
 * Implements every c_2 callback as a no-op. Extend it and override only the callbacks that are
 * needed.
 */
public class g implements c_2 {
    @Override
    public void a(@NonNull j refreshLayout) {
    }

    @Override
    public void b(@NonNull j refreshLayout) {
    }

    @Override
    public void a(@NonNull j refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState,
            @NonNull com.scwang.smartrefresh.layout.b.b_2 newState) {
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.g header, int headerHeight, int extendHeight) {
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.g header, int headerHeight, int extendHeight) {
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.g header, boolean isSuccess) {
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f footer, int footerHeight, int extendHeight) {
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.f footer, int footerHeight, int extendHeight) {
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f footer, boolean isSuccess) {
    }
}
