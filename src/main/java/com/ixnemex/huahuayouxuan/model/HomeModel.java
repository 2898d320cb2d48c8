/*
 * Holds one product entry for a listing. HomeModel(true) creates an entry that only sets isMore,
 * leaving every other field null or zero. Apart from that constructor, every field is filled
 * through setters, and flag_farr is shared by reference with the caller that set it.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class HomeModel {

    private String flag_a;
    private String flag_f;
    private List<String> flag_farr;
    private String hotword;
    private int kucun;
    /**
     * price, sales and yuanjia are Strings here, unlike the int price and sales in
     * CartRecommendModel. Numeric use needs parsing, and the caller must handle a null or
     * non-numeric value.
     */
    private String price;
    private String proid;
    private String proname;
    private String sales;
    private String yuanjia;
    private String zimg;
    /**
     * isMore is exposed as the bean property more, through isMore() and setMore().
     */
    private boolean isMore;

    public String getFlag_a() {
        return flag_a;
    }

    public String getFlag_f() {
        return flag_f;
    }

    public List<String> getFlag_farr() {
        return flag_farr;
    }

    public String getHotword() {
        return hotword;
    }

    public int getKucun() {
        return kucun;
    }

    public String getPrice() {
        return price;
    }

    public String getProid() {
        return proid;
    }

    public String getProname() {
        return proname;
    }

    public String getSales() {
        return sales;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public String getZimg() {
        return zimg;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setFlag_a(String flag_a) {
        this.flag_a = flag_a;
    }

    public void setFlag_f(String flag_f) {
        this.flag_f = flag_f;
    }

    public void setFlag_farr(List<String> flag_farr) {
        this.flag_farr = flag_farr;
    }

    public void setHotword(String hotword) {
        this.hotword = hotword;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public void setZimg(String zimg) {
        this.zimg = zimg;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public HomeModel(boolean isMore) {
        this.isMore = isMore;
    }

    /**
     * Declaring HomeModel(boolean) removes the implicit constructor, so this no-argument one is
     * required. Without it, new HomeModel() would not compile.
     */
    public HomeModel() {
        super();
    }
}
