/*
 * Represents one row of the post-composing list. The type field picks a head layout (0), an image
 * layout (1) or an image-description layout (2). The other fields carry the picture in tupian, its
 * description, a show or hide flag for that description, the text in wenzi, and the mentioned
 * users with their ids. It implements Serializable, so whole instances can pass through Java
 * serialization. That requires the mentions list elements to be serializable too.
 */
package com.ixnemex.huahuayouxuan.model;

import java.io.Serializable;
import java.util.List;

public class CardSendModel implements Serializable {

    /**
     * HEAD_TYPE is 0, the same as an unset int. An object made with the no-argument constructor is
     * therefore already a head row until setType changes it.
     */
    public static int HEAD_TYPE = 0;// 头部布局
    public static int IMG_TYPE = 1;// 图片布局
    public static int DES_TYPE = 2;// 图片描述布局

    private String tupian;
    private String imgType;      // 图片描述
    private boolean option;      // 控制图片描述显示、隐藏
    private String wenzi;
    private int type;
    /**
     * Kept apart from mentionId, and nothing here keeps the two lists the same length or in the
     * same order.
     */
    private List<TMModel> mentions; // @数组集合
    private List<String> mentionId; // @人员id数组集合

    public CardSendModel(){}
    /**
     * Fills the image-row fields only. wenzi, mentions and mentionId stay null until their setters
     * run.
     */
    public CardSendModel(String tupian, String imgType, boolean option, int type) {
        this.tupian = tupian;
        this.imgType = imgType;
        this.option = option;
        this.type = type;
    }

    // 创建一个头部布局type
    public CardSendModel(int type){
        // Sets only type, leaving every other field null or false. Passing HEAD_TYPE here gives
        // the same state as the no-argument constructor.
        this.type = type;
    }


    public String getImgType() {
        return imgType;
    }

    public List<String> getMentionId() {
        return mentionId;
    }

    public List<TMModel> getMentions() {
        return mentions;
    }

    public String getTupian() {
        return tupian;
    }

    public int getType() {
        return type;
    }

    public String getWenzi() {
        return wenzi;
    }

    public boolean isOption() {
        return option;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setMentionId(List<String> mentionId) {
        this.mentionId = mentionId;
    }

    public void setMentions(List<TMModel> mentions) {
        this.mentions = mentions;
    }

    public void setOption(boolean option) {
        this.option = option;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWenzi(String wenzi) {
        this.wenzi = wenzi;
    }
}
