/*
 * Holds one order's shipment details and status text as strings, an int retype, and a list of
 * ExplogsBean entries. Each entry pairs a content string with a time string.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class OrdeRexplogsModel {

    private String expnum;
    private String expcom;
    /**
     * type is a String while retype is an int, so the two are checked differently. OrderInfoModel
     * carries the same type and returntxt pair on its own.
     */
    private String type;
    private String returntxt;
    private int retype;
    /**
     * explogs keeps the order the entries were set in, and nothing here sorts them. Each entry's
     * time is a String, so it compares as text.
     */
    private List<ExplogsBean> explogs;

    public String getExpnum() {
        return expnum;
    }

    public String getExpcom() {
        return expcom;
    }

    public String getType() {
        return type;
    }

    public String getReturntxt() {
        return returntxt;
    }

    public int getRetype() {
        return retype;
    }

    public List<ExplogsBean> getExplogs() {
        return explogs;
    }

    public void setExpnum(String expnum) {
        this.expnum = expnum;
    }

    public void setExpcom(String expcom) {
        this.expcom = expcom;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReturntxt(String returntxt) {
        this.returntxt = returntxt;
    }

    public void setRetype(int retype) {
        this.retype = retype;
    }

    public void setExplogs(List<ExplogsBean> explogs) {
        this.explogs = explogs;
    }

    /**
     * ExplogsBean is a static nested class, so entries can be built without an OrdeRexplogsModel
     * instance.
     */
    public static class ExplogsBean {

        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
