package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface j {
    /**
     * The rate must lie between 1.0 and 10.0 inclusive.
     */
    j a(@FloatRange(from = 1.0d, to = 10.0d) float rate);

    j a(boolean enabled);

    j b(boolean enabled);

    @NonNull
    ViewGroup getLayout();
}
