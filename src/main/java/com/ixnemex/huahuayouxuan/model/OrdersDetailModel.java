/*
 * Read-only holder for one order's full detail: status, receiver, amounts and product lines. All
 * values arrive by reflection-based filling, since there are no setters or constructor.
 */
package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Full detail of one order: state, receiver, amounts and product lines.
 */
public class OrdersDetailModel {

    /**
     * The state comes as an int status and, separately, the String ozt; nothing here keeps the two
     * consistent.
     */
    private int status;
    private String ozt;
    private String newOID;
    private String otime;
    private String ShouhuaName;
    private String ShouhuaPhone;
    private String ShouhuaAddress;
    private String Teshuyaoqiu;
    /**
     * GrandTotal, Peisongfei, yhje and couponprice are Strings and must be parsed before
     * arithmetic.
     */
    private String GrandTotal;
    private String Peisongfei;
    private String yhje;
    private String couponprice;
    /**
     * The only amount held as BigDecimal, so it is exact but cannot be mixed with the String
     * amounts without conversion.
     */
    private BigDecimal zje;
    private String isping;
    private String tid;
    private List<DetailBean> detail;

    public int getStatus() {
        return status;
    }

    public String getOzt() {
        return ozt;
    }

    public String getNewOID() {
        return newOID;
    }

    public String getOtime() {
        return otime;
    }

    public String getShouhuaName() {
        return ShouhuaName;
    }

    public String getShouhuaPhone() {
        return ShouhuaPhone;
    }

    public String getShouhuaAddress() {
        return ShouhuaAddress;
    }

    public String getTeshuyaoqiu() {
        return Teshuyaoqiu;
    }

    public String getGrandTotal() {
        return GrandTotal;
    }

    public String getPeisongfei() {
        return Peisongfei;
    }

    public String getYhje() {
        return yhje;
    }

    public String getCouponprice() {
        return couponprice;
    }

    public BigDecimal getZje() {
        return zje;
    }

    public String getIsping() {
        return isping;
    }

    public String getTid() {
        return tid;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One product line of the order.
     */
    public static class DetailBean {

        /**
         * Same two fields as AllOrderModel.DetailBean, but a separate type, so instances of one
         * cannot be passed where the other is expected.
         */
        private String ProductName;
        private String proid;

        public String getProductName() {
            return ProductName;
        }

        public String getProid() {
            return proid;
        }
    }
}
