/*
 * The bar's height is set in onMeasure from the height this layout is offered times heightRatio,
 * so setIndexBarHeightRatio only stores the ratio and asks for a new layout.
 */
package com.ixnemex.huahuayouxuan.wedgit.indexbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Holds an IndexBar along its right edge, vertically centred and as tall as the set ratio of the
 * layout's own height (1 by default).
 */
public class IndexLayout extends FrameLayout {
    private final IndexBar indexBar;
    private float heightRatio = 1f;

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexBar = new IndexBar(context);
        // 24 dp converted to pixels for the bar's fixed width.
        int width = (int) (24 * getResources().getDisplayMetrics().density);
        addView(indexBar, new LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public IndexBar getIndexBar() {
        return indexBar;
    }

    public void setIndexBarHeightRatio(float ratio) {
        heightRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must be set before super.onMeasure measures the children, e.g. 1000 px offered at ratio
        // 0.6 gives a 600 px bar.
        indexBar.getLayoutParams().height = (int) (MeasureSpec.getSize(heightMeasureSpec) * heightRatio);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
