/*
 * Holds one reply of a post. It is either filled by reflection through the empty constructor or
 * built from all 31 values through the positional constructor, whose parameters follow the field
 * declaration order. Getters exist for only part of the fields, so values such as type, username,
 * level, likestatus and the admin/daren flags can be set but not read back from here. replycount
 * is the only field with a setter.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * A reply in the "more replies" list of a post: the same fields, in the same constructor order, as
 * CardDetailVMModel (CardDetailViewModel copies a reply row into one with type 104).
 */
public class CardDetailModel {

    /**
     * Has no getter; it is written only by the positional constructor or by reflection.
     */
    private int type;
    private String rid;
    private String tid;
    private String mainrepid;
    private String repid;
    private String repauthor;
    private String repauthorid;
    private String author;
    private String authorid;
    private String avatar;
    private String username;
    private String message;
    private String position;
    private String grouptitle;
    private String dateline;
    private int recommend_add;
    private int likestatus;
    private int level;
    private List<CardImgModel> img;
    private String isadmin;
    private String adminname;
    private String daren;
    private String darenname;
    private String medalindex;
    private String groupid;
    private int replycount;
    private String iscanaccept;
    private int isdel;
    private String isofficerewardbest;
    private String isrewardbest;
    /**
     * Read through getMetion; the name stands as written.
     */
    private List<MentionModel> metion;

    /**
     * Leaves every field at its default (null, or 0 for the ints) for reflection-based filling.
     */
    public CardDetailModel() {
    }

    /**
     * Arguments are positional and mostly Strings, so swapping two of them still compiles and
     * silently stores values in the wrong fields. The img and metion lists are stored as given,
     * not copied, so later changes to the caller's lists show up here.
     */
    public CardDetailModel(int type, String rid, String tid, String mainrepid, String repid, String repauthor, String repauthorid, String author, String authorid, String avatar, String username, String message, String position, String grouptitle, String dateline, int recommend_add, int likestatus, int level, List<CardImgModel> img, String isadmin, String adminname, String daren, String darenname, String medalindex, String groupid, int replycount, String iscanaccept, int isdel, String isofficerewardbest, String isrewardbest, List<MentionModel> metion) {
        this.type = type;
        this.rid = rid;
        this.tid = tid;
        this.mainrepid = mainrepid;
        this.repid = repid;
        this.repauthor = repauthor;
        this.repauthorid = repauthorid;
        this.author = author;
        this.authorid = authorid;
        this.avatar = avatar;
        this.username = username;
        this.message = message;
        this.position = position;
        this.grouptitle = grouptitle;
        this.dateline = dateline;
        this.recommend_add = recommend_add;
        this.likestatus = likestatus;
        this.level = level;
        this.img = img;
        this.isadmin = isadmin;
        this.adminname = adminname;
        this.daren = daren;
        this.darenname = darenname;
        this.medalindex = medalindex;
        this.groupid = groupid;
        this.replycount = replycount;
        this.iscanaccept = iscanaccept;
        this.isdel = isdel;
        this.isofficerewardbest = isofficerewardbest;
        this.isrewardbest = isrewardbest;
        this.metion = metion;
    }

    public String getRid() {
        return rid;
    }

    public String getTid() {
        return tid;
    }

    public String getMainrepid() {
        return mainrepid;
    }

    public String getRepauthor() {
        return repauthor;
    }

    public String getRepauthorid() {
        return repauthorid;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public String getDateline() {
        return dateline;
    }

    public List<CardImgModel> getImg() {
        return img;
    }

    public int getReplycount() {
        return replycount;
    }

    /**
     * Lets the count change in place after construction; no other field can be changed after the
     * constructor has run.
     */
    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public List<MentionModel> getMetion() {
        return metion;
    }
}
