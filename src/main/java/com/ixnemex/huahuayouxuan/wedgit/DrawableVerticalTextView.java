/*
 * Centres a top compound drawable, or the bottom one when there is no top, vertically together
 * with one line of text.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableVerticalTextView extends TextView {
    public DrawableVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Canvas reset(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        }
        Drawable drawableTop = drawables[1];
        if (drawableTop == null) {
            drawableTop = drawables[3];
        }
        // Block height is text size plus icon height plus drawable padding; for example, 40 + 60 +
        // 10 in a 200 high view sets top padding to 90 and shifts up by 45, which leaves the block
        // 45 from the top.
        float textWidth = getPaint().getTextSize() + drawableTop.getIntrinsicHeight() + getCompoundDrawablePadding();
        int i = (int) (getHeight() - textWidth);
        setPadding(0, i, 0, 0);
        canvas.translate(0, (textWidth - getHeight()) / 2);
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas = reset(canvas);
        super.onDraw(canvas);
    }
}
