package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * Setters return this interface so calls can be chained.
 */
public interface RefreshKernel {
    RefreshKernel a(int value);

    RefreshKernel a(int value, boolean enabled);

    RefreshKernel a(@NonNull RefreshInternal view, int value);

    RefreshKernel a(@NonNull RefreshInternal view, boolean enabled);

    RefreshKernel a(@NonNull com.scwang.smartrefresh.layout.b.b_2 state);

    RefreshKernel a(boolean enabled);

    @NonNull
    RefreshLayout a();

    ValueAnimator b(int value);

    RefreshKernel b();
}
