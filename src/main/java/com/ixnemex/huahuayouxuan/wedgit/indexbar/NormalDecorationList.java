/*
 * getItemOffsets leaves headerHeight pixels above each group's first row and onDrawOver paints
 * headers into that space; both find group starts with isFirstInGroup, which compares
 * getFirstCharacter of a position with the one before it. Rows must be sorted so equal characters
 * sit together, or a character gets more than one header.
 */
package com.ixnemex.huahuayouxuan.wedgit.indexbar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a list sorted by first character: the first row of each group gets a header
 * band above it showing that character, and the header of the group at the top sticks there,
 * pushed up by the next group's header as it arrives.
 */
public abstract class NormalDecorationList extends RecyclerView.ItemDecoration {
    /**
     * In pixels, shared by the row offsets and the drawn bands so the two line up.
     */
    private int headerHeight = 60;
    private final Paint headerPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NormalDecorationList() {
        headerPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40);
    }

    public abstract String getFirstCharacter(int position);

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setHeaderColor(int color) {
        headerPaint.setColor(color);
    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    private boolean isFirstInGroup(int position) {
        // TextUtils.equals counts two nulls as equal, so rows without a character form one group.
        return position == 0 || !TextUtils.equals(getFirstCharacter(position), getFirstCharacter(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The topmost visible child carries the sticky header, pinned just under the top
            // padding.
            if (i == 0) {
                int bottom = parent.getPaddingTop() + headerHeight;
                // When the next row opens a new group and this child's bottom has risen above the
                // pinned header's bottom, the header's bottom follows the child, e.g. header 60,
                // padding 0 and child bottom 40 draw the band from -20 to 40, half pushed off; the
                // count check keeps the last row from looking past the end.
                if (position + 1 < state.getItemCount() && isFirstInGroup(position + 1) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawHeader(c, left, bottom - headerHeight, right, bottom, getFirstCharacter(position));
            } else if (isFirstInGroup(position)) {
                drawHeader(c, left, child.getTop() - headerHeight, right, child.getTop(), getFirstCharacter(position));
            }
        }
    }

    private void drawHeader(Canvas c, int left, int top, int right, int bottom, String text) {
        c.drawRect(left, top, right, bottom, headerPaint);
        if (text != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Centres the text vertically in the band the same way as IndexBar, and it starts one
            // text size in from the left edge.
            float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2;
            c.drawText(text, left + textPaint.getTextSize(), baseline, textPaint);
        }
    }
}
