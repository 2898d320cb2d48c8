/*
 * Holds the user's profile as one object mixing community fields with the shop ids. The setters
 * let parts be filled in or changed after the first answer, e.g. the shop ids copied over from a
 * separate registration answer.
 */
package com.ixnemex.huahuayouxuan.model;

/**
 * The signed-in user: the community profile (uid, username, avatar, …) merged with the shop ids
 * UnionID and Userid; login answers also carry status and msg. Stored as JSON by UserSession.
 */
public class UserInfoModel {

    /**
     * status has a setter but msg does not, so a stored copy keeps whatever msg came with the
     * answer that built it.
     */
    private int status;
    private String msg;
    private String uid;
    private String username;
    private String avatar;
    /**
     * gender is an int code; its values are not defined in this class.
     */
    private int gender;
    private String resideprovince;
    private String residecity;
    private String userdetailsbg;
    /**
     * phonebind and userdetailsbg have no setters, so they change only when a new answer replaces
     * the whole object.
     */
    private int phonebind;
    private String UnionID;
    private String Userid;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getResideprovince() {
        return resideprovince;
    }

    public void setResideprovince(String resideprovince) {
        this.resideprovince = resideprovince;
    }

    public String getResidecity() {
        return residecity;
    }

    public void setResidecity(String residecity) {
        this.residecity = residecity;
    }

    public String getUserdetailsbg() {
        return userdetailsbg;
    }

    public int getPhonebind() {
        return phonebind;
    }

    public String getUnionID() {
        return UnionID;
    }

    public void setUnionID(String UnionID) {
        this.UnionID = UnionID;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String Userid) {
        this.Userid = Userid;
    }
}
