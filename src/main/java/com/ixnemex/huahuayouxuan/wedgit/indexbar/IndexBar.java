/*
 * The touch handling and the drawing share selectedIndex: onTouchEvent sets it from the finger's y
 * and calls invalidate, and onDraw colours the entry at that index. Each setter stores its value
 * and calls invalidate so the strip redraws with it, except the listener setter, which needs no
 * redraw.
 */
package com.ixnemex.huahuayouxuan.wedgit.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical strip of index letters, each in an equal share of the height. Touching or sliding over
 * a letter draws it in the selected colour and reports it to the listener once per letter change;
 * lifting the finger clears the selection.
 */
public class IndexBar extends View {
    private List<String> indexsList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int norTextColor = Color.GRAY;
    private int selTextColor = Color.BLACK;
    /**
     * -1 means no letter is selected; it matches no list position, so onDraw then draws every
     * letter in the normal colour.
     */
    private int selectedIndex = -1;
    private IndexChangeListener indexChangeListener;

    public interface IndexChangeListener {
        void indexChanged(String indexName);
    }

    public IndexBar(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The list is kept by reference; a null or empty list makes the strip draw nothing and ignore
     * touches.
     */
    public void setIndexsList(List<String> indexsList) {
        this.indexsList = indexsList;
        invalidate();
    }

    /**
     * Paint.setTextSize takes pixels, so callers convert sp or dp first.
     */
    public void setIndexTextSize(int textSize) {
        paint.setTextSize(textSize);
        invalidate();
    }

    public void setNorTextColor(int color) {
        norTextColor = color;
        invalidate();
    }

    public void setSelTextColor(int color) {
        selTextColor = color;
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexsList == null || indexsList.isEmpty()) {
            return;
        }
        float itemHeight = getHeight() / (float) indexsList.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres glyphs on the slot middle: ascent is negative and descent positive, so ascent
        // -30 and descent 8 give an offset of 11, and a baseline 11 px below the slot centre puts
        // the text's middle on that centre.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < indexsList.size(); i++) {
            paint.setColor(i == selectedIndex ? selTextColor : norTextColor);
            canvas.drawText(indexsList.get(i), getWidth() / 2f, itemHeight * i + itemHeight / 2 + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexsList == null || indexsList.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Scales y to a slot number, e.g. height 260 with 26 letters and y 135 gives 135 /
                // 260 * 26 = 13.5, truncated to 13; the clamp keeps a finger dragged above or
                // below the strip on the first or last letter.
                int index = (int) (event.getY() / getHeight() * indexsList.size());
                index = Math.max(0, Math.min(indexsList.size() - 1, index));
                // The listener fires only when the slot changes, so sliding within one letter does
                // not report it again.
                if (index != selectedIndex) {
                    selectedIndex = index;
                    invalidate();
                    if (indexChangeListener != null) {
                        indexChangeListener.indexChanged(indexsList.get(index));
                    }
                }
                return true;
            // Every other action, such as up or cancel, clears the highlight; returning true for
            // down keeps the rest of the gesture coming here.
            default:
                selectedIndex = -1;
                invalidate();
                return true;
        }
    }
}
