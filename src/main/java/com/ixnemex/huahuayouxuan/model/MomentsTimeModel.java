/*
 * Carries one date entry: year, month and day strings, two flags for showing the year and the
 * month-day, a list of MySendModel items, and an int type tag.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class MomentsTimeModel {

    /**
     * BASE_TYPE is a non-final static. type copies its value when each instance is created, so
     * changing BASE_TYPE later affects only instances created afterwards; existing ones keep 102.
     */
    public static int BASE_TYPE=102;

    private int type=BASE_TYPE;

    /**
     * Both show flags start false until setShowY or setShowMD is called.
     */
    private boolean isShowY;
    private String y;//年

    private boolean isShowMD;
    private String m;//月
    private String d;//日

    private List<MySendModel> list;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public List<MySendModel> getList() {
        return list;
    }

    public void setList(List<MySendModel> list) {
        this.list = list;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public boolean isShowMD() {
        return isShowMD;
    }

    public void setShowMD(boolean showMD) {
        isShowMD = showMD;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public boolean isShowY() {
        return isShowY;
    }

    public void setShowY(boolean showY) {
        isShowY = showY;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
