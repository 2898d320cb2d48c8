/*
 * Two mutable static fields, a flag and a tag string, shared process-wide.
 */
package com.ixnemex.huahuayouxuan.base.util;

public class AppConstants {

    public static boolean enabled;

    public static String tag = "OrdersDetailActivity";

}
