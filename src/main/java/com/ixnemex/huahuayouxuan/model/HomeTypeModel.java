/*
 * Read-only holder for one home category block: a banner URL with its jump fields (type, proid,
 * t1..t4, tname) and the products listed under it. Fields are filled only by reflection and stay
 * null when absent.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Home category block: a banner image with its jump target and the products shown under it.
 */
public class HomeTypeModel {

    private String type;
    private String proid;
    private String imgurl;
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String tname;
    /**
     * Returned as stored, without copying; it is null when no products were filled, so callers
     * check before iterating.
     */
    private List<HomeModel> proArr;

    public String getType() {
        return type;
    }

    public String getProid() {
        return proid;
    }

    public String getImgurl() {
        return imgurl;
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

    public List<HomeModel> getProArr() {
        return proArr;
    }
}
