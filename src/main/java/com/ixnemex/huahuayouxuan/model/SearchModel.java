package com.ixnemex.huahuayouxuan.model;

/**
 * A keyword chip on the search page: a history entry (id = Room row id) or a hot word.
 */
public class SearchModel {

    public static final int HISTORY = 1;
    public static final int HOT = 2;

    private Long id;
    private String name;
    private int type;

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
