/*
 * Reads and writes the system screen-brightness mode, manual or automatic, through Settings.System
 * using a ContentResolver the caller supplies.
 */
package com.ixnemex.huahuayouxuan.util;

import android.content.ContentResolver;
import android.provider.Settings;

public class ScreenBrightnessUtil {
    /**
     * 获取屏幕的亮度模式，自动还是手动
     */
    public static int getScreenBrightnessMode(ContentResolver contentResolver) {
        // 0 is the manual mode, and it is also what the caller gets when the setting cannot be
        // read.
        int screenBrightnessMode = 0;
        try {
            screenBrightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception localException) {

        }
        return screenBrightnessMode;
    }

    /**
     * 设置屏幕的亮度模式，自动还是手动
     *
     * @param mode            0：手动  1：自动
     */
    public static void setScreenBrightnessMode(ContentResolver contentResolver, int mode) {
        try {
            // Writing system settings needs the WRITE_SETTINGS permission; a failure is only
            // printed, so callers get no signal.
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
