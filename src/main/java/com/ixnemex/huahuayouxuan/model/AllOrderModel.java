/*
 * Read-only holder for one listed order: its ids, an int status and its product lines. With no
 * setters or constructor, values can only arrive by reflection-based filling of the private
 * fields.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * One order in "my orders" with its product lines.
 */
public class AllOrderModel {

    private String newOID;
    private int status;
    private String tid;
    private List<DetailBean> detail;

    public String getNewOID() {
        return newOID;
    }

    public int getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    /**
     * Returns the stored list itself, which is null when no lines were filled.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One product line of the order.
     */
    public static class DetailBean {

        /**
         * The capitalised field name is kept as written, since reflection-based mapping matches on
         * the field name.
         */
        private String ProductName;
        private String proid;

        public String getProductName() {
            return ProductName;
        }

        public String getProid() {
            return proid;
        }
    }
}
