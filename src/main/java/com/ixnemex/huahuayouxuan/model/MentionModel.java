package com.ixnemex.huahuayouxuan.model;

/**
 * A user @-mentioned in a post or reply; shown as "@" + username.
 */
public class MentionModel {

    private String username;

    public String getUsername() {
        return username;
    }
}
