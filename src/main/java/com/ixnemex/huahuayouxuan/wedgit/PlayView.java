/*
 * Measures a VideoView from a video size that callers supply, keeping its aspect ratio within the
 * measure specs. Until both sizes are positive it falls back to the default sizes from the specs.
 * A nonzero rotation that is a multiple of 90 degrees then rescales the result so the turned view
 * fits the box.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class PlayView extends VideoView{

    private int videoWidth=0;
    private int videoHeight=0;

    public PlayView(Context context) {
        super(context);
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSizeH() {
        return videoHeight;
    }

    public int getSizeW() {
        return videoWidth;
    }

    /**
     * The setters only store values; they take effect at the next measure pass and do not request
     * one.
     */
    public void setSizeH(int h) {
        videoHeight = h;
    }

    public void setSizeW(int w) {
        videoWidth = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = videoWidth;
        int height = videoHeight;
        int measuredWidth = getDefaultSize(width, widthMeasureSpec);
        int measuredHeight = getDefaultSize(height, heightMeasureSpec);
        int defaultWidth = getDefaultSize(width, widthMeasureSpec);
        int defaultHeight = getDefaultSize(height, heightMeasureSpec);
        // With both sizes known, the video's ratio decides the size, in the manner of VideoView's
        // own fitting.
        if (width > 0 && height > 0) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
                // The cross products compare ratios without division. For a 1080x1920 exact box
                // and a 1920x1080 video, 3686400 is greater than 1166400, so the height becomes
                // 1166400 / 1920 = 607, giving 1080x607.
                int widthProduct = width * measuredHeight;
                int heightProduct = measuredWidth * height;
                if (widthProduct < heightProduct) {
                    measuredWidth = widthProduct / height;
                } else if (widthProduct > heightProduct) {
                    measuredHeight = heightProduct / width;
                }
            } else if (widthMode == View.MeasureSpec.EXACTLY) {
                // Only the width is exact here, so the height follows the ratio, but it is capped
                // by an AT_MOST bound.
                int scaledHeight = height * measuredWidth / width;
                if (heightMode != View.MeasureSpec.AT_MOST || scaledHeight <= measuredHeight) {
                    measuredHeight = scaledHeight;
                }
            } else if (heightMode == View.MeasureSpec.EXACTLY) {
                int scaledWidth = width * measuredHeight / height;
                if (widthMode != View.MeasureSpec.AT_MOST || scaledWidth <= measuredWidth) {
                    measuredWidth = scaledWidth;
                }
            } else {
                int scaledWidth;
                // Neither side is exact, so the view uses the video's own size, shrunk by the
                // ratio when a bound is too small.
                if (heightMode == View.MeasureSpec.AT_MOST && height > measuredHeight) {
                    scaledWidth = measuredHeight * width / height;
                } else {
                    scaledWidth = width;
                    measuredHeight = height;
                }
                if (widthMode == View.MeasureSpec.AT_MOST && scaledWidth > measuredWidth) {
                    measuredHeight = height * measuredWidth / width;
                } else {
                    measuredWidth = scaledWidth;
                }
            }
        }
        // from here on defaultWidth holds the height that is finally measured
        if (getRotation() != 0.0F && getRotation() % 90.0F == 0.0F) {
            // This is true when the measured shape has the same orientation as the default size.
            // The width then becomes the default width, and the height is scaled to keep the
            // ratio.
            if (defaultWidth < defaultHeight ? measuredWidth <= measuredHeight : measuredWidth > measuredHeight) {
                int oldWidth = defaultWidth;
                defaultWidth = (int) ((float) measuredHeight * measuredWidth / defaultWidth);
                measuredWidth = oldWidth;
            } else {
                // With 1080x607 measured in a 1080x1920 box, the width becomes 1080 * 1080 / 607 =
                // 1921 and the height 1080. That is the same ratio, with the height equal to the
                // box width.
                measuredWidth = (int) ((float) measuredWidth * defaultWidth / measuredHeight);
            }
        } else {
            defaultWidth = measuredHeight;
        }
        setMeasuredDimension(measuredWidth, defaultWidth);
    }
}
