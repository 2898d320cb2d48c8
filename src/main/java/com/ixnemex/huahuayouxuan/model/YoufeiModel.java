package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;

/**
 * Freight check of an order: youfei is the fee; is_stop 1 means delivery is suspended (txt_stop says why).
 */
public class YoufeiModel {

    private BigDecimal youfei;
    private int is_stop;
    private String txt_stop;

    public BigDecimal getYoufei() {
        return youfei;
    }

    public int getIs_stop() {
        return is_stop;
    }

    public String getTxt_stop() {
        return txt_stop;
    }
}
