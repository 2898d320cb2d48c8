/*
 * A Range that also holds a TextProvider, an interface supplying the text for that range.
 */
package com.ixnemex.huahuayouxuan.wedgit.mention.range;

public class LabeledRange extends Range {

    private TextProvider textProvider;

    public interface TextProvider {
        CharSequence getText();
    }

    public TextProvider getTextProvider() {
        return textProvider;
    }
}
