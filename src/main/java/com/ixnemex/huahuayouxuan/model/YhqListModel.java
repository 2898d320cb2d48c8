/*
 * Read-only data holder for one coupon card; price is a BigDecimal, so amounts keep their exact
 * decimal value instead of binary floating-point rounding.
 */
package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;

/**
 * One coupon: title, terms, validity and amount; showtype picks the card background.
 */
public class YhqListModel {

    private String counponid;
    private String title;
    private String message;
    private String time;
    private BigDecimal price;
    /**
     * showtype stays an int code; no mapping to a background is made here.
     */
    private int showtype;

    public String getCounponid() {
        return counponid;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getShowtype() {
        return showtype;
    }
}
