/*
 * Data holder for one notification in the like and reply list; the fields come from the server
 * answer and isnew is the only one that can be changed afterwards.
 */
package com.ixnemex.huahuayouxuan.model;

/**
 * A like or reply notification in "my messages"; isnew marks it unread, type tells like from reply.
 */
public class ReplyMeModel {

    private int type;
    private String tid;
    private String author;
    private String avatar;
    private String dateline;
    private String message;
    private String subject;
    private int attachment;
    private String img;
    private int isnew;
    /**
     * iszan is an int flag of its own, kept apart from type; this class does not tie the two
     * together.
     */
    private int iszan;
    private String repauthor;

    public int getType() {
        return type;
    }

    public String getTid() {
        return tid;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDateline() {
        return dateline;
    }

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

    public int getAttachment() {
        return attachment;
    }

    public String getImg() {
        return img;
    }

    public int getIsnew() {
        return isnew;
    }

    /**
     * Changes the unread flag on this object only; nothing here sends the new value to the server.
     */
    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public int getIszan() {
        return iszan;
    }

    public String getRepauthor() {
        return repauthor;
    }
}
