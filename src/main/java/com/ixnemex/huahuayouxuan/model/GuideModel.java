/*
 * Holds one content item as four strings and one int, all read and written through plain accessors
 * with no checks. A new instance starts with null strings and isad at zero.
 */
package com.ixnemex.huahuayouxuan.model;

public class GuideModel {

    private String attachment;
    private String cont;
    private String cont_type;
    /**
     * isad is an int while isreward is a String, so a check on isad works with numbers and a check
     * on isreward must compare text.
     */
    private int isad;
    private String isreward;

    public String getAttachment() {
        return attachment;
    }

    public String getCont() {
        return cont;
    }

    public String getCont_type() {
        return cont_type;
    }

    public int getIsad() {
        return isad;
    }

    public String getIsreward() {
        return isreward;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public void setCont_type(String cont_type) {
        this.cont_type = cont_type;
    }

    public void setIsad(int isad) {
        this.isad = isad;
    }

    public void setIsreward(String isreward) {
        this.isreward = isreward;
    }
}
