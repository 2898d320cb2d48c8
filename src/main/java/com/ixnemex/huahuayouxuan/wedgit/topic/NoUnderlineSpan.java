package com.ixnemex.huahuayouxuan.wedgit.topic;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.UpdateAppearance;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Style laid over a clickable span (link or mention) so that it is drawn in a given colour and
 * without an underline; clicks still go to the span underneath.
 */
public class NoUnderlineSpan extends CharacterStyle implements UpdateAppearance {
    private final int color;

    public NoUnderlineSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    /**
     * Covers every clickable span in the view's current text with a NoUnderlineSpan of the colour
     * resource colorRes and sets the text again.
     */
    public static void apply(TextView textView, int colorRes) {
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        SpannableString text = new SpannableString(textView.getText());
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            text.setSpan(new NoUnderlineSpan(color), text.getSpanStart(span), text.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
