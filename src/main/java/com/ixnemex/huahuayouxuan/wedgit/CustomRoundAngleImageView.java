/*
 * Clips an ImageView's drawing to a rectangle with four separately sized rounded corners, and any
 * corner left at 0 falls back to one shared radius. Sizes come from onLayout. onDraw clips only
 * when the view is large enough for both corners on each side, and otherwise draws the image
 * unclipped.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixnemex.huahuayouxuan.R;

public class CustomRoundAngleImageView extends ImageView {
    private int defaultCornerRadius = 0;
    private int cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    float viewWidth, viewHeight;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }


    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Canvas.clipPath with a path is not supported under hardware acceleration before API 18,
        // so older versions draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        cornerRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_criv_radius, defaultCornerRadius);
        topLeftRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_criv_left_top_radius, defaultCornerRadius);
        topRightRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_criv_right_top_radius, defaultCornerRadius);
        bottomRightRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_criv_right_bottom_radius, defaultCornerRadius);
        bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_criv_left_bottom_radius, defaultCornerRadius);

        // A corner set to 0 cannot be told apart from an unset one, so it always takes the shared
        // radius; for example, radius 16 with only the top-left given as 8 leaves the other three
        // corners at 16.
        if (defaultCornerRadius == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }

        if (defaultCornerRadius == topRightRadius) {
            topRightRadius = cornerRadius;
        }

        if (defaultCornerRadius == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }

        if (defaultCornerRadius == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width and height the corners need; for example, top-left 20, bottom-left 10, top-right 5
        // and bottom-right 30 need 50 by 50. Before the first layout both sizes are 0, so any
        // nonzero radius skips the clip.
        int h = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int v = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= h && viewHeight >= v) {
            Path path = new Path();

            // Each corner is a quadratic curve with its control point at the rectangle's corner,
            // which gives a rounded corner close to, but not exactly, a circular arc.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
