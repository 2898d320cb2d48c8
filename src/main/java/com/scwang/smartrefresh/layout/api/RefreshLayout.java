/*
 * Declares the refresh-layout calls used here, each setter returning the layout so calls can be
 * chained, plus access to its ViewGroup.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface RefreshLayout {
    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1.0d, to = 10.0d) float rate);

    RefreshLayout a(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    @NonNull
    ViewGroup getLayout();
}
