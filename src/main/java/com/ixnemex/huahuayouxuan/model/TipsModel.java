package com.ixnemex.huahuayouxuan.model;

/**
 * Promotion tip line on the home header; open is 1 when it is shown.
 */
public class TipsModel {

    private int open;
    private String txt;

    public int getOpen() {
        return open;
    }

    public String getTxt() {
        return txt;
    }
}
