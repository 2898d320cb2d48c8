/*
 * Keeps the app's settings in one private SharedPreferences file behind static methods, so callers
 * pass only a Context, a key and a value. Each call looks the file up again through prefs instead
 * of holding it. Each write ends with apply, which updates the in-memory copy at once and writes
 * to disk in the background. getString returns an empty string rather than null for a missing key,
 * and put chooses the typed setter from the runtime class of its value.
 */
package com.ixnemex.huahuayouxuan.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holder of the app's one SharedPreferences wrapper, PreferenceHelper.
 */
public class PreferenceUtil {

    /**
     * Static reads and writes on the private "huahuayouxuan_prefs" file. getString gives "" for a
     * missing key, so callers may compare it with equals.
     */
    public static class PreferenceHelper {

        /**
         * Every method uses this one file, so a changed name would make values saved under the old
         * name unreachable.
         */
        private static final String FILE_NAME = "huahuayouxuan_prefs";

        private static SharedPreferences prefs(Context context) {
            // MODE_PRIVATE keeps the file readable only by this app.
            return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        public static boolean getBoolean(Context context, String key, boolean defValue) {
            return prefs(context).getBoolean(key, defValue);
        }

        public static String getString(Context context, String key) {
            // A key stored under another type, for example one written by putLong, makes this
            // throw ClassCastException instead of returning the empty string.
            return prefs(context).getString(key, "");
        }

        public static long getLong(Context context, String key, long defValue) {
            return prefs(context).getLong(key, defValue);
        }

        public static void putBoolean(Context context, String key, boolean value) {
            prefs(context).edit().putBoolean(key, value).apply();
        }

        public static void putString(Context context, String key, String value) {
            prefs(context).edit().putString(key, value).apply();
        }

        public static void putLong(Context context, String key, long value) {
            prefs(context).edit().putLong(key, value).apply();
        }

        /**
         * Stores the value under the type it has: Boolean, Long, Integer, Float, or else its text.
         */
        public static void put(Context context, String key, Object value) {
            SharedPreferences.Editor editor = prefs(context).edit();
            // Only these four boxed types keep their type. Any other value, such as a Double 2.5,
            // falls through to the string branch and is stored as the text "2.5", so it must be
            // read back with getString.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                // A null value reaches putString as null, which SharedPreferences treats as
                // removing the key, so a later getString returns "".
                editor.putString(key, value == null ? null : value.toString());
            }
            // One apply after the branch commits whichever single setter ran.
            editor.apply();
        }

        public static void remove(Context context, String key) {
            prefs(context).edit().remove(key).apply();
        }
    }
}
