package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Setters return this interface so calls can be chained.
 */
public interface RefreshKernel {
    RefreshKernel a(int value);

    RefreshKernel a(int value, boolean enabled);

    RefreshKernel a(@NonNull RefreshInternal view, int value);

    RefreshKernel a(@NonNull RefreshInternal view, boolean enabled);

    RefreshKernel a(@NonNull RefreshState state);

    RefreshKernel a(boolean enabled);

    @NonNull
    RefreshLayout getRefreshLayout();

    ValueAnimator b(int value);

    RefreshKernel b();
}
