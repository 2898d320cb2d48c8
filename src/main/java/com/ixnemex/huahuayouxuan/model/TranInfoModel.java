/*
 * Read-only data holder for a tracking answer; the steps in lists keep the order the server sent
 * them in, as nothing here sorts them.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Shipment tracking of an order: carrier, number, state and the tracking steps.
 */
public class TranInfoModel {

    private String expcom;
    private String expnum;
    private String state;
    private List<ListsBean> lists;

    public String getExpcom() {
        return expcom;
    }

    public String getExpnum() {
        return expnum;
    }

    public String getState() {
        return state;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One tracking step.
     */
    public static class ListsBean {

        /**
         * time and content are kept as the server's strings; no parsing or formatting happens
         * here.
         */
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
