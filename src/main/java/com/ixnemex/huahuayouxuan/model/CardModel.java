/*
 * Holds one entry of a post list. The type field chooses between the two list layouts numbered 101
 * and 102, and the other fields carry the post's text, author, forum, media, reward, counts and
 * status flags. Every member is a plain field with a getter and a setter; nothing here computes,
 * validates or links one field to another. Related values therefore have to be kept consistent by
 * whoever fills the object, for example imgcount against img, or digest against ishot. With only
 * the implicit no-argument constructor, an unfilled entry has null Strings, 0 ints and isRead
 * false.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子列表数据
 */

public class CardModel {

    /**
     * These two codes are 101 and 102. Because type is an int that defaults to 0, an entry whose
     * type is never set matches neither code.
     */
    public static int STICKTYPE = 101;// 置顶
    public static int PAGERTYPE = 102;// 内容

    private String tid;
    /**
     * Defaults to 0, which is neither STICKTYPE nor PAGERTYPE, until setType assigns one of them.
     */
    private int type;//多布局需要的类型
    private String subject;        //标题
    private String pid;
    private String message;        //文字
    private String author;           //发表帖子者
    private String authorid;           //发表帖子者id
    private String dateline;           //时间
    private String avatar;           //头像
    private String grouptitle;           //等级
    private String fid;           //标签id
    private String forumname;           //标签名
    private String shengname;
    private String shiname;
    /**
     * Declared as ArrayList rather than List, so setImg only accepts an ArrayList and getImg
     * returns one. This differs from the List type that CardDetailVMModel uses for its img field.
     */
    private ArrayList<CardImgModel> img;     //图片
    private String attachment;
    /**
     * A plain int set from outside; nothing here raises it when replies are added. floorReplies
     * below is a separate value with no tie to it.
     */
    private int replies;           //评论数
    private String daren;
    private String darenname;
    private int collect;
    private String videourl;        //视频路径
    /**
     * Stored separately from img; nothing keeps it equal to img.size(). A list of 3 images with
     * imgcount left at 0 therefore reports 0.
     */
    private int imgcount;           //图片数量
    /**
     * The explicit false matches the Java default. The accessors use the boolean pattern: isRead()
     * reads it and setRead(boolean) writes it.
     */
    private boolean isRead = false;
    private String isreward;         //悬赏贴
    private String lastpost;         //最后评论时间
    private int speaking;
    private int levelindex;
    private String medalindex;
    private String isoffice;
    private String rewardpoint;
    private String rewardstatus;
    private int isfollow;
    private String client;
    private int floorReplies;
    private String isadmin;
    private String adminname;
    private String isCanEdit;
    private String forum;
    private int isblack;
    private String self_flag;
    private String issuperadmin;
    private int isbaidu;
    private int level;
    private int minreply;
    /**
     * Held as a String, so the comment's values 1 and 2 are compared as text. Nothing here rejects
     * any other string.
     */
    private String digest;           //帖子类型   精华帖和热帖：1为精华帖  2为热帖
    private List<MentionModel> metion;
    /**
     * A String, unlike replies and like_count, which are ints; numeric use requires parsing it
     * first.
     */
    private String views;
    private String groupid;          //等级id
    private String levelname;       //等级名称
    /**
     * Kept separately from author, and nothing here copies one into the other, so either can be
     * null while the other is set.
     */
    private String username;        //发表帖子者
    private int likestatus;
    private int like_count;
    /**
     * An int flag independent of digest. Setting digest to "2" does not change ishot, and setting
     * ishot does not change digest.
     */
    private int ishot;              //是否是热帖

    public String getAdminname() {
        return adminname;
    }

    public String getAttachment() {
        return attachment;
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

    public String getClient() {
        return client;
    }

    public int getCollect() {
        return collect;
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

    public String getDigest() {
        return digest;
    }

    public String getFid() {
        return fid;
    }

    public int getFloorReplies() {
        return floorReplies;
    }

    public String getForum() {
        return forum;
    }

    public String getForumname() {
        return forumname;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    /**
     * Returns the stored ArrayList itself, or null if setImg never ran.
     */
    public ArrayList<CardImgModel> getImg() {
        return img;
    }

    public int getImgcount() {
        return imgcount;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public int getIsbaidu() {
        return isbaidu;
    }

    public int getIsblack() {
        return isblack;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public int getIshot() {
        return ishot;
    }

    public String getIsoffice() {
        return isoffice;
    }

    public String getIsreward() {
        return isreward;
    }

    public String getIssuperadmin() {
        return issuperadmin;
    }

    public String getLastpost() {
        return lastpost;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelindex() {
        return levelindex;
    }

    public String getLevelname() {
        return levelname;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getLikestatus() {
        return likestatus;
    }

    public String getMedalindex() {
        return medalindex;
    }

    public String getMessage() {
        return message;
    }

    public List<MentionModel> getMetion() {
        return metion;
    }

    public int getMinreply() {
        return minreply;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Reads pubtime, whose declaration sits at the end of the class. Inside a method, Java allows
     * a field to be used before its textual declaration, so the placement has no effect.
     */
    public String getPubtime() {
        return pubtime;
    }

    public int getReplies() {
        return replies;
    }

    public String getRewardpoint() {
        return rewardpoint;
    }

    public String getRewardstatus() {
        return rewardstatus;
    }

    public String getSelf_flag() {
        return self_flag;
    }

    public String getShengname() {
        return shengname;
    }

    public String getShiname() {
        return shiname;
    }

    public int getSpeaking() {
        return speaking;
    }

    public String getSubject() {
        return subject;
    }

    public String getTid() {
        return tid;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getViews() {
        return views;
    }

    /**
     * Named without a get prefix because the field is a boolean; it pairs with setRead below.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setAdminname(String adminname) {
        this.adminname = adminname;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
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

    public void setClient(String client) {
        this.client = client;
    }

    public void setCollect(int collect) {
        this.collect = collect;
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

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFloorReplies(int floorReplies) {
        this.floorReplies = floorReplies;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    public void setForumname(String forumname) {
        this.forumname = forumname;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    /**
     * Stores the caller's ArrayList directly, so later additions to that list show through getImg,
     * while imgcount keeps its own value.
     */
    public void setImg(ArrayList<CardImgModel> img) {
        this.img = img;
    }

    public void setImgcount(int imgcount) {
        this.imgcount = imgcount;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public void setIsbaidu(int isbaidu) {
        this.isbaidu = isbaidu;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public void setIsoffice(String isoffice) {
        this.isoffice = isoffice;
    }

    public void setIsreward(String isreward) {
        this.isreward = isreward;
    }

    public void setIssuperadmin(String issuperadmin) {
        this.issuperadmin = issuperadmin;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelindex(int levelindex) {
        this.levelindex = levelindex;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLikestatus(int likestatus) {
        this.likestatus = likestatus;
    }

    public void setMedalindex(String medalindex) {
        this.medalindex = medalindex;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetion(List<MentionModel> metion) {
        this.metion = metion;
    }

    public void setMinreply(int minreply) {
        this.minreply = minreply;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    /**
     * Assigns the parameter to isRead without this., since the names differ.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setRewardpoint(String rewardpoint) {
        this.rewardpoint = rewardpoint;
    }

    public void setRewardstatus(String rewardstatus) {
        this.rewardstatus = rewardstatus;
    }

    public void setSelf_flag(String self_flag) {
        this.self_flag = self_flag;
    }

    public void setShengname(String shengname) {
        this.shengname = shengname;
    }

    public void setShiname(String shiname) {
        this.shiname = shiname;
    }

    public void setSpeaking(int speaking) {
        this.speaking = speaking;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Declared after all the methods, but it is an ordinary instance field; it starts null and is
     * set only by setPubtime.
     */
    private String pubtime;         //最新的动态时间
}
