/*
 * Data holder for one category page: two filter rows and the product list, each read straight from
 * the answer. Only the filter beans have setters; the outer lists can be read but not replaced.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Category listing: the level-2 and level-3 filters and the products.
 */
public class TypeClassModel {

    /**
     * Level3Bean carries t1, t2 and t3 where Level2Bean carries t1, t2 and t4; this class does not
     * check that the values of the two lists match each other.
     */
    private List<Level2Bean> level_2;
    private List<Level3Bean> level_3;
    private List<HomeModel> lists;

    public List<Level2Bean> getLevel_2() {
        return level_2;
    }

    public List<Level3Bean> getLevel_3() {
        return level_3;
    }

    public List<HomeModel> getLists() {
        return lists;
    }

    /**
     * A level-2 filter.
     */
    public static class Level2Bean {

        private String t1;
        private String t2;
        private String t4;
        private String typename;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public String getT4() {
            return t4;
        }

        public void setT4(String t4) {
            this.t4 = t4;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    /**
     * A level-3 filter; checked is client-side selection state.
     */
    public static class Level3Bean {

        private String t1;
        private String t2;
        private String t3;
        private String typename;
        /**
         * checked defaults to false unless the answer carries it, and setChecked flips it per
         * entry; no rule here keeps only one entry checked, so single selection, if wanted, is up
         * to the caller.
         */
        private boolean checked;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public String getT3() {
            return t3;
        }

        public void setT3(String t3) {
            this.t3 = t3;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
