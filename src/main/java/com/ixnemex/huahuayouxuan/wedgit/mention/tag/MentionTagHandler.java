/*
 * Turns user and tag elements met by Html.fromHtml into clickable spans over the text they
 * enclose. On an opening element it reads the id and name attributes and leaves a zero-length
 * TagBean marker at the current end of the output. On the closing element it takes the last
 * TagBean marker, removes it, and covers the text between the marker and the current end with a
 * span whose click shows the bean's text in a toast.
 */
package com.ixnemex.huahuayouxuan.wedgit.mention.tag;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixnemex.huahuayouxuan.wedgit.mention.util.AttributeExtractor;

import java.util.Map;

import org.xml.sax.XMLReader;

/**
 * 自定义处理器，处理提及@的标签:<user name="username" id="xxx"></user>，<tag name="tagname" id="xxx"></tag>
 */
public class MentionTagHandler implements Html.TagHandler {

    private Object getLastSpan(final Spanned text, final Class kind) {
        final Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) {
            return null;
        } else {
            // getSpans returns an array, and the last entry in it is taken as the most recent
            // marker; null is returned when there is none.
            return objs[objs.length - 1];
        }
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output,
                          final XMLReader xmlReader) {
        // Element names match case-insensitively; every other element name is ignored.
        if (tag.toLowerCase().equals("tag") || tag.toLowerCase().equals("user")) {
            if (opening) {
                final Map<String, String> attributes = AttributeExtractor.getAttributes(tag, output,
                        xmlReader);
                final String id = attributes.get("id");
                final String name = attributes.get("name");
                // SPAN_MARK_MARK keeps the zero-length marker at this position while the element's
                // text is appended after it, so its start marks where the content begins.
                output.setSpan(new TagBean(name, id), output.length(), output.length(),
                        Spanned.SPAN_MARK_MARK);

            } else {
                closeTag(tag, output, xmlReader);
            }
        }
    }

    private void closeTag(final String tag, final Editable output,
                          final XMLReader xmlReader) {

        final int where = output.length();
        final TagBean tagModel = (TagBean) getLastSpan(output, TagBean.class);
        final int start = output.getSpanStart(tagModel);
        output.removeSpan(tagModel);
        Log.e("AAA", "where:" + start + ",len:" + where);
        // An element with no text gets no clickable span, though its marker is still removed
        // above.
        if (start != where) {
            final TagBean finalTag = tagModel;
            if (tagModel != null) {
                final ClickableSpan cs = new ClickableSpan() {

                    @Override
                    public void onClick(final View widget) {
                        Toast.makeText(widget.getContext(), finalTag.toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                };
                output.setSpan(cs, start, where, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
