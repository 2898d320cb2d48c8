/*
 * Holds two strings, type and returntxt, the same pair OrdeRexplogsModel carries beside its
 * shipment fields; both are null until set.
 */
package com.ixnemex.huahuayouxuan.model;

public class OrderInfoModel {

    private String type;
    private String returntxt;

    public String getType() {
        return type;
    }

    public String getReturntxt() {
        return returntxt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReturntxt(String returntxt) {
        this.returntxt = returntxt;
    }
}
