package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Bot answer in the service chat, with the user's orders to pick from.
 */
public class ReturnDataModel {

    private int retype;
    private String orderitemtxt;
    private String type;
    private List<OrderlistBean> orderlist;

    public int getRetype() {
        return retype;
    }

    public String getOrderitemtxt() {
        return orderitemtxt;
    }

    public String getType() {
        return type;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    /**
     * An order the user can pick: number and product pictures.
     */
    public static class OrderlistBean {

        private String newOID;
        private List<ImgarrBean> imgarr;

        public String getNewOID() {
            return newOID;
        }

        /**
         * A product picture of the order.
         */
        public static class ImgarrBean {

            private String litpic;

            public String getLitpic() {
                return litpic;
            }
        }
    }
}
