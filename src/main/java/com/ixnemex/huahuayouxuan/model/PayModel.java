package com.ixnemex.huahuayouxuan.model;

/**
 * Alipay order string returned by the pay endpoint, handed to PayTask as is.
 */
public class PayModel {

    private String pay;

    public String getPay() {
        return pay;
    }
}
