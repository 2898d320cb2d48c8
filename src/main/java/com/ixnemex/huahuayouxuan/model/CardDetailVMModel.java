/*
 * Holds one row of the multi-layout post detail list. The type field picks which of the five
 * layouts (101 to 105) the row uses, and the other fields carry the post, reply, author, image,
 * mention and location data that the row shows. Every field is a plain value, filled through the
 * long constructor or the setters and returned unchanged by the getters; nothing here validates or
 * derives a value. Lists are kept by reference, so changing a list after passing it in also
 * changes what the getter later returns.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * 贴子详情多布局数据
 */

public class CardDetailVMModel {

    /**
     * The five layout codes are distinct consecutive ints from 101 to 105. A new layout needs a
     * value not already used here, because type holds exactly one of these numbers to select a
     * row's layout.
     */
    public static final int SUBJECT_CONTENT = 101;//文章内容
    public static final int IMG_COMTENT = 102;//单张图片
    public static final int LINE_TYPE = 103;//分割线
    public static final int REPLY_TYPE = 104;//创建回复内容
    public static final int NO_CONTENT = 105;// 隐藏内容
    /**
     * Starts at REPLY_TYPE (104), so a row built with the no-argument constructor and never given
     * setType counts as a reply row. The long constructor overwrites this with its first argument.
     */
    private int type = REPLY_TYPE;     //类型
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
    private String message;        //文字
    private String position;
    private String grouptitle;
    private String dateline;
    private String subject;      //内容
    /**
     * These int fields default to 0 when never supplied, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int recommend_add;
    private int likestatus;
    private int level;
    /**
     * Stays null until the long constructor or setImg supplies a list. After that it holds the
     * caller's list itself, not a copy.
     */
    private List<CardImgModel> img;     //图片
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
     * The name is spelled metion throughout, in the field, getter and setter. Like img, it is null
     * until supplied and is otherwise the caller's own list.
     */
    private List<MentionModel> metion;
    /**
     * Not a parameter of the long constructor, so it stays 0 unless setIsimage runs.
     */
    private int isimage;// 是否有图片/视频
    private String videourl;// 视频url
    /**
     * Neither these attachment and thumb strings nor the location and des fields below are
     * constructor parameters. They stay null until their setters are called.
     */
    private String attachment;
    private String attachment_ori;
    private String attachment_thumb;
    private String thumb;
    private String shengname;
    private String shiname;
    private String des;

    /**
     * Leaves every reference field null and every int at 0, except type, which keeps its
     * REPLY_TYPE start value of 104.
     */
    public CardDetailVMModel() {
    }

    /**
     * Copies each argument into the field of the same name, with no null checks and no copying of
     * img or metion. The subject, isimage, videourl, attachment, attachment_ori, attachment_thumb,
     * thumb, shengname, shiname and des fields are not parameters, so they keep null or 0. Many
     * neighbouring parameters are Strings, so two swapped arguments still compile and end up in
     * each other's fields.
     */
    public CardDetailVMModel(int type, String rid, String tid, String mainrepid, String repid, String repauthor, String repauthorid, String author, String authorid, String avatar, String username, String message, String position, String grouptitle, String dateline, int recommend_add, int likestatus, int level, List<CardImgModel> img, String isadmin, String adminname, String daren, String darenname, String medalindex, String groupid, int replycount, String iscanaccept, int isdel, String isofficerewardbest, String isrewardbest, List<MentionModel> metion) {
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

    public String getAdminname() {
        return adminname;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getAttachment_ori() {
        return attachment_ori;
    }

    public String getAttachment_thumb() {
        return attachment_thumb;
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

    public String getDaren() {
        return daren;
    }

    public String getDarenname() {
        return darenname;
    }

    public String getDateline() {
        return dateline;
    }

    public String getDes() {
        return des;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    /**
     * Returns the stored list reference, or null if none was ever set, so callers iterating it
     * must handle null.
     */
    public List<CardImgModel> getImg() {
        return img;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public String getIscanaccept() {
        return iscanaccept;
    }

    public int getIsdel() {
        return isdel;
    }

    /**
     * Returns 0 unless setIsimage was called, since neither constructor assigns it.
     */
    public int getIsimage() {
        return isimage;
    }

    public String getIsofficerewardbest() {
        return isofficerewardbest;
    }

    public String getIsrewardbest() {
        return isrewardbest;
    }

    public int getLevel() {
        return level;
    }

    public int getLikestatus() {
        return likestatus;
    }

    public String getMainrepid() {
        return mainrepid;
    }

    public String getMedalindex() {
        return medalindex;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same list object that was passed in, or null when neither the constructor nor
     * setMetion provided one.
     */
    public List<MentionModel> getMetion() {
        return metion;
    }

    public String getPosition() {
        return position;
    }

    public int getRecommend_add() {
        return recommend_add;
    }

    public String getRepauthor() {
        return repauthor;
    }

    public String getRepauthorid() {
        return repauthorid;
    }

    public String getRepid() {
        return repid;
    }

    public int getReplycount() {
        return replycount;
    }

    public String getRid() {
        return rid;
    }

    public String getShengname() {
        return shengname;
    }

    public String getShiname() {
        return shiname;
    }

    /**
     * Always null on a freshly built object; only setSubject fills it, because neither constructor
     * takes a subject.
     */
    public String getSubject() {
        return subject;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTid() {
        return tid;
    }

    /**
     * Returns 104 for a no-argument instance unless setType changed it. For the long constructor
     * it returns whatever int was passed first.
     */
    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setAdminname(String adminname) {
        this.adminname = adminname;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAttachment_ori(String attachment_ori) {
        this.attachment_ori = attachment_ori;
    }

    public void setAttachment_thumb(String attachment_thumb) {
        this.attachment_thumb = attachment_thumb;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDaren(String daren) {
        this.daren = daren;
    }

    public void setDarenname(String darenname) {
        this.darenname = darenname;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    /**
     * Keeps the given list object itself, so later edits by the caller show through getImg.
     */
    public void setImg(List<CardImgModel> img) {
        this.img = img;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public void setIscanaccept(String iscanaccept) {
        this.iscanaccept = iscanaccept;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setIsimage(int isimage) {
        this.isimage = isimage;
    }

    public void setIsofficerewardbest(String isofficerewardbest) {
        this.isofficerewardbest = isofficerewardbest;
    }

    public void setIsrewardbest(String isrewardbest) {
        this.isrewardbest = isrewardbest;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikestatus(int likestatus) {
        this.likestatus = likestatus;
    }

    public void setMainrepid(String mainrepid) {
        this.mainrepid = mainrepid;
    }

    public void setMedalindex(String medalindex) {
        this.medalindex = medalindex;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the list reference as given; passing null clears the mentions back to the unset
     * state.
     */
    public void setMetion(List<MentionModel> metion) {
        this.metion = metion;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRecommend_add(int recommend_add) {
        this.recommend_add = recommend_add;
    }

    public void setRepauthor(String repauthor) {
        this.repauthor = repauthor;
    }

    public void setRepauthorid(String repauthorid) {
        this.repauthorid = repauthorid;
    }

    public void setRepid(String repid) {
        this.repid = repid;
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setShengname(String shengname) {
        this.shengname = shengname;
    }

    public void setShiname(String shiname) {
        this.shiname = shiname;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Accepts any int; nothing checks it against the five layout constants, so an unknown code is
     * stored as is.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
