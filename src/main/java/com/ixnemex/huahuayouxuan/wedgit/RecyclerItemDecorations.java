/*
 * Adds horizontal spacing between items in a grid: the first item of each row gets the full
 * spacing on its left and half on its right, and the others get half on the left and the full
 * spacing on the right. spanCount must not be 0, because the modulo would throw
 * ArithmeticException.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecorations extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public RecyclerItemDecorations(boolean includeEdge, int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With spacing 20 and spanCount 2, position 0 gets left 20 and right 10, and position 1
        // gets left 10 and right 20.
        if (!includeEdge) {
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
        } else {
            // In this mode position 0 gets no offsets, and the row pattern starts from position 1.
            if (parent.getChildLayoutPosition(view) == 0) {
                return;
            }
            if ((parent.getChildLayoutPosition(view) - 1) % spanCount == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
        }
    }
}
