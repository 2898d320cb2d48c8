/*
 * Arranges children left to right in wrapping rows, like words in a paragraph. onMeasure measures
 * each visible child and adds up widths that include margins until the next child would pass the
 * width inside the padding. It then reports the widest row and the summed row heights, plus
 * padding, unless the spec is EXACTLY. onLayout repeats the same wrapping on the measured sizes
 * and stores each row's views, height and width in the parallel lists rows, rowHeights and
 * rowWidths. It then places the rows from the top down, aligning each one by gravity, and rebuilds
 * the lists on every pass.
 */
package com.ixnemex.huahuayouxuan.wedgit.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.ixnemex.huahuayouxuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * Children of each row in placement order, indexed alongside rowHeights and rowWidths, and
     * refilled on each onLayout call.
     */
    protected List<List<View>> rows;
    protected List<Integer> rowHeights;
    protected List<Integer> rowWidths;
    /**
     * Holds the row being filled during wrapping, then the row being placed; a new list is made at
     * each break, so rows already stored keep their own lists.
     */
    private List<View> currentRow;
    /**
     * Row alignment as read by the switch in onLayout: -1 left, 0 centered, 1 right.
     */
    private int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rows = new ArrayList<>();
        rowHeights = new ArrayList<>();
        rowWidths = new ArrayList<>();
        currentRow = new ArrayList<>();
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Reads the tfl_tag_gravity attribute, defaulting to -1.
        gravity = typed.getInt(R.styleable.TagFlowLayout_tfl_tag_gravity, -1);
        // Under a right-to-left locale, -1 becomes 1, 1 becomes -1 and any other value is kept.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            gravity = gravity == -1 ? 1 : (gravity == 1 ? -1 : gravity);
        }
        // The TypedArray is returned to its pool here and must not be read afterwards.
        typed.recycle();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Both layout passes cast every child's params to MarginLayoutParams, so each generator
        // here must return that type; children added without params get wrap-content on both axes.
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Drops the previous pass's rows before they are rebuilt from the current children.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();
        int width = getWidth();
        int rowWidth = 0;
        int rowHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // Breaks when the child's width with margins would pass the width inside the
                // padding; e.g. width 300 with padding 10 on each side leaves 280, so a row at 250
                // plus a 40-wide child starts a new row. A row at width zero also breaks, so a
                // child wider than the space is preceded by an empty row of height 0.
                if (rowWidth + childWidth + (lp.leftMargin + lp.rightMargin) > width - getPaddingLeft() - getPaddingRight()) {
                    rowHeights.add(rowHeight);
                    rows.add(currentRow);
                    rowWidths.add(rowWidth);
                    rowWidth = 0;
                    // The new row's height starts from the child that caused the break, which is
                    // then added to that row below.
                    rowHeight = lp.topMargin + childHeight + lp.bottomMargin;
                    currentRow = new ArrayList();
                }
                rowWidth += (childWidth + (lp.leftMargin + lp.rightMargin));
                rowHeight = Math.max(rowHeight, childHeight + lp.topMargin + lp.bottomMargin);
                currentRow.add(child);
            }
        }
        // The loop never stores the last row, so it is closed here, and rows holds at least one
        // entry even with no visible children.
        rowHeights.add(rowHeight);
        rowWidths.add(rowWidth);
        rows.add(currentRow);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rows = this.rows.size();
        for (int i = 0; i < rows; i++) {
            currentRow = this.rows.get(i);
            rowHeight = rowHeights.get(i);
            rowWidth = rowWidths.get(i);
            // Centering example: width 300, row width 200 and left padding 10 give left = 50 + 10
            // = 60; right alignment with right padding 10 gives left = 90. Both use the full
            // width, not the width inside padding.
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    left = ((width - rowWidth) / 2) + getPaddingLeft();
                    break;
                case 1:
                    left = (width - rowWidth) - getPaddingRight();
                    // Reverses the stored row in place, so its last child is placed leftmost and
                    // the order kept in rows changes too.
                    Collections.reverse(currentRow);
                    break;
            }
            for (int j = 0; j < currentRow.size(); j++) {
                View child = (View) currentRow.get(j);
                if (child.getVisibility() != View.GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    // Each child is offset by its own left and top margin, while the running left
                    // advances past both horizontal margins.
                    int lc = left + (lp.leftMargin + 0);
                    int tc = top + lp.topMargin;
                    child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                    left += child.getMeasuredWidth() + (lp.leftMargin + lp.rightMargin);
                }
            }
            // Rows stack by their stored heights, which already include the vertical margins.
            top += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // measureChild subtracts this layout's padding from the specs but not the child's
                // margins, which are added by hand just below.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + (lp.leftMargin + lp.rightMargin);
                int childHeight = child.getMeasuredHeight() + (lp.topMargin + lp.bottomMargin);
                // Uses the same break test as onLayout, so both passes agree on where rows end; on
                // a break the finished row's width and height are folded into the totals.
                if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                    width = Math.max(width, lineWidth);
                    lineWidth = childWidth;
                    height += lineHeight;
                    lineHeight = childHeight;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                // The last child closes its row here because no later break will; a GONE last
                // child closes it in the else branch instead.
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            } else if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // In any mode other than EXACTLY, the size becomes the content plus padding, e.g. the
        // widest row 200 with padding 10 on each side gives 220.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = (getPaddingLeft() + width) + getPaddingRight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = ((getPaddingTop() + height) + getPaddingBottom());
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
