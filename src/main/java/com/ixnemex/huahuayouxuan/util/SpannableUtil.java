package com.ixnemex.huahuayouxuan.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Product titles led by their tag (flag_f): the tag as a small white-on-brand label, then the name.
 * Sizes are in dp; an empty tag leaves just the name.
 */
public class SpannableUtil {

    private static final int TAG_COLOR = 0xFFFF4A6E;

    public static CharSequence buildIndentedText(String tag, String text, float tagSize, float textSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tag != null && !tag.isEmpty()) {
            builder.append(" ").append(tag).append(" ");
            int end = builder.length();
            builder.setSpan(new AbsoluteSizeSpan((int) tagSize, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(TAG_COLOR), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        int start = builder.length();
        builder.append(text == null ? "" : text);
        builder.setSpan(new AbsoluteSizeSpan((int) textSize, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
