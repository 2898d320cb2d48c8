package com.ixnemex.huahuayouxuan.model;

/**
 * One cart line sent to the discount check (Orders/checkproyouhui) as JSON.
 */
public class UpYhModel {

    private String proid;
    private String price;
    private int num;
    private String fmtypeid;

    public void setProid(String proid) {
        this.proid = proid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setFmtypeid(String fmtypeid) {
        this.fmtypeid = fmtypeid;
    }
}
