package com.ixnemex.huahuayouxuan.wedgit.mentions.text;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume;

/**
 * Text view for a post's body with @mentions and links: their spans take clicks, the rest of the
 * text leaves touches to the row.
 */
public class MentionTextView extends TextViewFixTouchConsume {
    public MentionTextView(Context context) {
        super(context);
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
