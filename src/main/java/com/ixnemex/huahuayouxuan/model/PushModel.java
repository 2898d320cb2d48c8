package com.ixnemex.huahuayouxuan.model;

/**
 * Extras of a push message: type "1".."4" picks the screen to open, id its argument ("0" = none).
 */
public class PushModel {

    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
