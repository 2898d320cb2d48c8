package com.ixnemex.huahuayouxuan.model;

/**
 * Unread counters of the Mine tab; bbs_self counts new likes and replies.
 */
public class UnreadModel {

    private int bbs_self;

    public int getBbs_self() {
        return bbs_self;
    }
}
