package com.ixnemex.huahuayouxuan.model;

/**
 * Top-level category in the left column of the Category tab.
 */
public class TypeLeftModel {

    private String id;
    private String typename;

    public String getId() {
        return id;
    }

    public String getTypename() {
        return typename;
    }
}
