package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Measures its height with the width's spec, so an image given an exact width comes out as a
 * square of that width.
 */
public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an AT_MOST width the two sides can still differ, since the image's own size is then
        // used within that bound.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
