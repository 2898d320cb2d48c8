package com.ixnemex.huahuayouxuan.util;

/**
 * Nickname filter: keeps Chinese characters, letters, digits and underscores and drops the rest
 * (punctuation, spaces, emoji).
 */
public class StringCleaner {

    public static String removeSpecialChars(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^a-zA-Z0-9_\\u4e00-\\u9fa5]", "");
    }
}
