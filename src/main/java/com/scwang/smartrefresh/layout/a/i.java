package com.scwang.smartrefresh.layout.a;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * Setters return this interface so calls can be chained.
 */
public interface i {
    i a(int value);

    i a(int value, boolean enabled);

    i a(@NonNull h view, int value);

    i a(@NonNull h view, boolean enabled);

    i a(@NonNull com.scwang.smartrefresh.layout.b.b_2 state);

    i a(boolean enabled);

    @NonNull
    j a();

    ValueAnimator b(int value);

    i b();
}
