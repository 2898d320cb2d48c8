package com.ixnemex.huahuayouxuan.model;

/**
 * Share content of a post or product: title, text, image and link.
 */
public class ShareModel {

    private String subject;
    private String message;
    private String attachment;
    private String url_path;

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getUrl_path() {
        return url_path;
    }
}
