/*
 * Describes one picture or video attached to a post. It holds the URL in attachment, the
 * attachment_ori, attachment_thumb, thumb and oss strings, a description, an isimage flag,
 * mentioned users and text. The class declares no constructor, so the implicit no-argument one
 * creates it with every reference null and isimage at 0, and fields are filled only through the
 * setters.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * 图片/视频 关联model
 */

public class CardImgModel {

    private String attachment;// url
    private String attachment_ori;
    private String attachment_thumb;
    private String oss;
    private String thumb;
    private String des;// 图片描述
    /**
     * An int, so it reads 0 when the value was never set.
     */
    private int isimage;// 是否是图片
    /**
     * Kept as the caller's list reference, or null until setMetion runs.
     */
    private List<MentionModel> metion; //@了那些人
    private String message;           //文字

    public String getAttachment() {
        return attachment;
    }

    public String getAttachment_ori() {
        return attachment_ori;
    }

    public String getAttachment_thumb() {
        return attachment_thumb;
    }

    public String getDes() {
        return des;
    }

    public int getIsimage() {
        return isimage;
    }

    public String getMessage() {
        return message;
    }

    public List<MentionModel> getMetion() {
        return metion;
    }

    public String getOss() {
        return oss;
    }

    public String getThumb() {
        return thumb;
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

    public void setDes(String des) {
        this.des = des;
    }

    public void setIsimage(int isimage) {
        this.isimage = isimage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the list itself, not a copy, so the caller's later changes remain visible through
     * getMetion.
     */
    public void setMetion(List<MentionModel> metion) {
        this.metion = metion;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
