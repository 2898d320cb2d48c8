/*
 * Converts dp to whole pixels by screen density; at density 2.75, 18dp gives 49.5 + 0.5, cast to
 * 50.
 */
package com.ixnemex.huahuayouxuan.base.util;

import com.ixnemex.huahuayouxuan.MyApplication;

public class DensityUtil {


    public static int dp2px(float dpValue) {
        final float scale = MyApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
