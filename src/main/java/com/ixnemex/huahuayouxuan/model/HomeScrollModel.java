/*
 * Holds four strings, adImg, adUrl, classid and flag, each read and written directly with no
 * checks. A new instance starts with all four null.
 */
package com.ixnemex.huahuayouxuan.model;

public class HomeScrollModel {

    private String adImg;
    private String adUrl;
    private String classid;
    private String flag;

    public String getAdImg() {
        return adImg;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getClassid() {
        return classid;
    }

    public String getFlag() {
        return flag;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
