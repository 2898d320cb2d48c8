/*
 * Serializable region choice. id and name are read-only, while the province (sheng/shengid) and
 * city (shi/shiid) fields also have setters, so an instance can be filled or changed after it is
 * built.
 */
package com.ixnemex.huahuayouxuan.model;

import java.io.Serializable;

/**
 * A community region (province + city) chosen for a post or the profile. Serializable: passed in
 * Intents ("data1", "cardAreaEntity").
 */
public class AreaItemModel implements Serializable {

    /**
     * The int ids default to 0 when never set.
     */
    private int id;
    private String name;
    private String sheng;
    private int shengid;
    private String shi;
    private int shiid;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public int getShengid() {
        return shengid;
    }

    public void setShengid(int shengid) {
        this.shengid = shengid;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public int getShiid() {
        return shiid;
    }

    public void setShiid(int shiid) {
        this.shiid = shiid;
    }
}
