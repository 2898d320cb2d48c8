package com.ixnemex.huahuayouxuan.model;

import java.io.Serializable;

/**
 * A topic (type "0") or @mention (other types) in a post being written. Serializable because
 * CardSendModel holds a list of them.
 */
public class TMModel implements Serializable {

    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
