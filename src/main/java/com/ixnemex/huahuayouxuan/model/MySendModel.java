/*
 * Holds one item as twenty-four fields: text such as subject and message, reply, like and image
 * counts, identifiers, reward fields, date parts, a video URL and an image list. It has only the
 * implicit no-argument constructor and a plain getter and setter for each field, so unset strings
 * and img are null and the int fields are zero.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class MySendModel {

    private String forum;
    private String dateline;
    /**
     * replies, like_count and img_count are ints, while likestatus beside them is a String, so the
     * like state is compared as text.
     */
    private int replies;
    private int like_count;
    private String likestatus;
    private String subject;
    /**
     * img_count is kept separately from the img list, and nothing here derives one from the other,
     * so their values can disagree.
     */
    private int img_count;
    private String digest;
    /**
     * pid, tid and fid are identifiers held as Strings, so compare them with equals rather than
     * ==.
     */
    private String pid;
    private String tid;
    private String attachment;
    /**
     * isreward, rewardpoint and rewardstatus are all Strings; the caller has to parse rewardpoint
     * before using it as a number.
     */
    private String isreward;
    private String rewardpoint;
    private String rewardstatus;
    private String fid;
    private String message;
    /**
     * y, m and d share their names with MomentsTimeModel's date fields, so values can be copied
     * across field for field. date and month are separate strings with their own accessors.
     */
    private String y;
    private String m;
    private String d;
    private String date;
    private String month;
    /**
     * type is a plain int starting at zero here, unlike MomentsTimeModel, whose type starts from
     * BASE_TYPE.
     */
    private int type;
    private String videourl;
    /**
     * img is returned by reference, so adding to getImg() changes this object's own list.
     */
    private List<String> img;

    public String getForum() {
        return forum;
    }

    public String getDateline() {
        return dateline;
    }

    public int getReplies() {
        return replies;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getLikestatus() {
        return likestatus;
    }

    public String getSubject() {
        return subject;
    }

    public int getImg_count() {
        return img_count;
    }

    public String getDigest() {
        return digest;
    }

    public String getPid() {
        return pid;
    }

    public String getTid() {
        return tid;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getIsreward() {
        return isreward;
    }

    public String getRewardpoint() {
        return rewardpoint;
    }

    public String getRewardstatus() {
        return rewardstatus;
    }

    public String getFid() {
        return fid;
    }

    public String getMessage() {
        return message;
    }

    public String getY() {
        return y;
    }

    public String getM() {
        return m;
    }

    public String getD() {
        return d;
    }

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLikestatus(String likestatus) {
        this.likestatus = likestatus;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setImg_count(int img_count) {
        this.img_count = img_count;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setIsreward(String isreward) {
        this.isreward = isreward;
    }

    public void setRewardpoint(String rewardpoint) {
        this.rewardpoint = rewardpoint;
    }

    public void setRewardstatus(String rewardstatus) {
        this.rewardstatus = rewardstatus;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
