/*
 * Read-only holder for one hot-product image of the home header: image URL, a type/value pair,
 * four jump arguments t1..t4 and tname. With no setters or constructor, fields are filled only by
 * reflection and stay null when absent.
 */
package com.ixnemex.huahuayouxuan.model;

/**
 * Hot-product image on the home header; t1..t4/tname are the category jump arguments.
 */
public class HomeActiveModel {

    private String imgurl;
    private String type;
    private String value;
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String tname;

    public String getImgurl() {
        return imgurl;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public String getT4() {
        return t4;
    }

    public String getTname() {
        return tname;
    }
}
