/*
 * Carries one recommended product record as eleven plain fields, each with a getter and a setter.
 * It has only the implicit no-argument constructor, so a new instance holds nulls and zeros until
 * its setters run.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class CartRecommendModel {

    private String flag_a;
    private String flag_f;
    /**
     * flag_farr is held by reference: getFlag_farr returns the same list object that was passed to
     * setFlag_farr, so a change made through either side shows on the other.
     */
    private List<String> flag_farr;
    private String hotword;
    private String initsales;
    private int kucun;
    /**
     * price is an int here, whereas HomeModel keeps its price as a String, so values cannot move
     * between the two models without conversion.
     */
    private int price;
    private String proid;
    private String proname;
    /**
     * sales is an int while initsales is a String; the two are kept as separate fields and nothing
     * here combines them.
     */
    private int sales;
    private String zimg;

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

    public String getInitsales() {
        return initsales;
    }

    public int getKucun() {
        return kucun;
    }

    public int getPrice() {
        return price;
    }

    public String getProid() {
        return proid;
    }

    public String getProname() {
        return proname;
    }

    public int getSales() {
        return sales;
    }

    public String getZimg() {
        return zimg;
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

    public void setInitsales(String initsales) {
        this.initsales = initsales;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setZimg(String zimg) {
        this.zimg = zimg;
    }
}
