/*
 * Hooks a refresh layout into a CoordinatorLayout content view: nested scrolling is turned off and
 * every AppBarLayout child reports its collapse state to the given listener.
 */
package com.scwang.smartrefresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public class DesignUtil {
    public static void checkCoordinatorLayout(final View content, RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup group = (ViewGroup) content;
                // Children are walked from last to first, and each AppBarLayout found gets its own
                // listener.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    final View v = group.getChildAt(i);
                    if (v instanceof AppBarLayout) {
                        ((AppBarLayout) v).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // With a total scroll range of 200, offset 0 reports (true,
                                // false), -200 reports (false, true) since -200 + 200 = 0, and
                                // -100 reports (false, false).
                                listener.onCoordinatorUpdate(verticalOffset >= 0, (verticalOffset + appBarLayout.getTotalScrollRange()) <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable is printed and swallowed, so setup may stop partway without the caller
            // knowing.
            e.printStackTrace();
        }
    }
}
