/*
 * Describes an order about to be committed: a top-level num, two BigDecimal amounts, and a list of
 * ProBean lines. Each line carries identifiers, stock and quantity numbers, and price text. Both
 * the outer class and ProBean have only implicit no-argument constructors and plain accessors, so
 * every field starts as null or zero until set.
 */
package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;
import java.util.List;

public class CommitOrdersModel {

    private int num;
    /**
     * yhje and zprice use BigDecimal, so arithmetic on them keeps exact decimal digits. ProBean's
     * price and UnitPrice are Strings and must be parsed before any such arithmetic.
     */
    private BigDecimal yhje;
    private BigDecimal zprice;

    /**
     * pro is stored and returned by reference. An unset list is null rather than empty, so callers
     * iterating getPro() must check for null.
     */
    private List<ProBean> pro;

    public int getNum() {
        return num;
    }

    public List<ProBean> getPro() {
        return pro;
    }

    public BigDecimal getYhje() {
        return yhje;
    }

    public BigDecimal getZprice() {
        return zprice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPro(List<ProBean> pro) {
        this.pro = pro;
    }

    public void setYhje(BigDecimal yhje) {
        this.yhje = yhje;
    }

    public void setZprice(BigDecimal zprice) {
        this.zprice = zprice;
    }

    /**
     * ProBean is a static nested class, so it can be created without an enclosing
     * CommitOrdersModel instance.
     */
    public static class ProBean {

        private int cartid;
        private String guigeid;
        private int kucun;
        private String litpic;
        private String nobaoyou;
        /**
         * ProBean has both num and Quantity as separate int fields, each with its own accessors;
         * nothing here relates the two.
         */
        private int num;
        private String price;
        private String ProductFujia;
        /**
         * ProductFujia, ProductName, Quantity and UnitPrice start with a capital letter. By
         * JavaBean naming their getters map to the properties productFujia, productName, quantity
         * and unitPrice, which differ in case from the field names.
         */
        private String ProductName;
        private String proid;
        private int Quantity;
        private String UnitPrice;
        private String waring_txt;

        public int getCartid() {
            return cartid;
        }

        public String getGuigeid() {
            return guigeid;
        }

        public int getKucun() {
            return kucun;
        }

        public String getLitpic() {
            return litpic;
        }

        public String getNobaoyou() {
            return nobaoyou;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getProductFujia() {
            return ProductFujia;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProid() {
            return proid;
        }

        public int getQuantity() {
            return Quantity;
        }

        public String getUnitPrice() {
            return UnitPrice;
        }

        public String getWaring_txt() {
            return waring_txt;
        }

        public void setCartid(int cartid) {
            this.cartid = cartid;
        }

        public void setGuigeid(String guigeid) {
            this.guigeid = guigeid;
        }

        public void setKucun(int kucun) {
            this.kucun = kucun;
        }

        public void setLitpic(String litpic) {
            this.litpic = litpic;
        }

        public void setNobaoyou(String nobaoyou) {
            this.nobaoyou = nobaoyou;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductFujia(String ProductFujia) {
            this.ProductFujia = ProductFujia;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public void setProid(String proid) {
            this.proid = proid;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public void setUnitPrice(String UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public void setWaring_txt(String waring_txt) {
            this.waring_txt = waring_txt;
        }
    }
}
