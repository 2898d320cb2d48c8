/*
 * Read-only holder for one product review: author, avatar URL, date, an int star level, text, the
 * spec bought, and two nested lists for photos and service replies. Fields are filled only by
 * reflection and stay null when absent.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * One product review: author, stars, text, spec bought, photos and the shop's replies.
 */
public class PListModel {

    private String author;
    private String hurl;
    private String senddate;
    private int starlevel;
    private String subject;
    private String guige;
    /**
     * Both lists are null when not filled, so callers check before reading a photo or a reply.
     */
    private List<ImgsBean> imgs;
    private List<KefurepBean> kefurep;

    public String getAuthor() {
        return author;
    }

    public String getHurl() {
        return hurl;
    }

    public String getSenddate() {
        return senddate;
    }

    public int getStarlevel() {
        return starlevel;
    }

    public String getSubject() {
        return subject;
    }

    public String getGuige() {
        return guige;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<KefurepBean> getKefurep() {
        return kefurep;
    }

    /**
     * A review photo (thumbnail URL).
     */
    public static class ImgsBean {

        /**
         * The only field of a photo; getAttachment_thumb hands it back unchanged.
         */
        private String attachment_thumb;

        public String getAttachment_thumb() {
            return attachment_thumb;
        }
    }

    /**
     * A reply from customer service.
     */
    public static class KefurepBean {

        /**
         * Holds the text of one service reply.
         */
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
