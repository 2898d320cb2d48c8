package com.ixnemex.huahuayouxuan.wedgit.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in the condensed sans-serif face (prices, numbers and titles), keeping the
 * bold/italic style the layout asks for.
 */
public class TextViewFont extends AppCompatTextView {
    public TextViewFont(Context context) {
        super(context);
        applyFont();
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public TextViewFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        int style = getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle();
        setTypeface(Typeface.create("sans-serif-condensed", style));
    }
}
