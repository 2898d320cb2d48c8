package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Right column of the Category tab: sub-categories with their entries.
 */
public class TypeRightModel {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * A sub-category and its entries.
     */
    public static class ItemsBean {

        private String typename;
        private List<ProrowsBean> prorows;

        public String getTypename() {
            return typename;
        }

        public List<ProrowsBean> getProrows() {
            return prorows;
        }

        /**
         * An entry; type 0 marks a heading row built by the client.
         */
        public static class ProrowsBean {

            private String proid;
            private String proname;
            private String litpic;
            private int type;

            public String getProid() {
                return proid;
            }

            public String getProname() {
                return proname;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public String getLitpic() {
                return litpic;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
