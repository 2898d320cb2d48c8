/*
 * Data holder for the coupon choice of an order: the best coupon plus the usable and unusable
 * lists, which reuse YhqListModel for each card.
 */
package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Coupons for an order: usable, unusable and the best one.
 */
public class YhqModel {

    private BestBean best;
    private List<YhqListModel> canuse;
    private List<YhqListModel> nouse;

    public BestBean getBest() {
        return best;
    }

    public List<YhqListModel> getCanuse() {
        return canuse;
    }

    public List<YhqListModel> getNouse() {
        return nouse;
    }

    /**
     * The best usable coupon.
     */
    public static class BestBean {

        /**
         * BestBean carries only the id and the amount; other details of that coupon are not part
         * of this object.
         */
        private String counponid;
        private BigDecimal price;

        public String getCounponid() {
            return counponid;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
