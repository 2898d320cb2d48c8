package com.ixnemex.huahuayouxuan.wedgit.topic;

import android.content.Context;
import android.text.Annotation;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Edit text for a post or reply whose topics and @mentions are marked in the text with Annotation
 * spans (key = type, "0" for a topic; value = id). getFormatTM lists the marks still in the text.
 */
public class TopicEditText extends AppCompatEditText {
    public TopicEditText(Context context) {
        super(context);
    }

    public TopicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The marks in text order as JSON objects, each followed by a comma, e.g.
     * {"type":"0","id":"12"},{"type":"1","id":"7"}, and empty when there are none.
     */
    public String getFormatTM() {
        Editable text = getText();
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        Annotation[] marks = text.getSpans(0, text.length(), Annotation.class);
        Arrays.sort(marks, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        for (Annotation mark : marks) {
            JsonObject object = new JsonObject();
            object.addProperty("type", mark.getKey());
            object.addProperty("id", mark.getValue());
            builder.append(object).append(',');
        }
        return builder.toString();
    }
}
