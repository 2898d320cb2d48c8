package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;

/**
 * Discount check of an order: yhje is the amount taken off.
 */
public class YouhuiModel {

    private BigDecimal yhje;

    public BigDecimal getYhje() {
        return yhje;
    }
}
