package com.ixnemex.huahuayouxuan.model;

import java.io.Serializable;
import java.util.List;

/**
 * Review summary of a product: count, good ratio and the review tags. Serializable (with its beans):
 * passed to the review list in an Intent.
 */
public class PFlagModel implements Serializable {

    private int all_count;
    private String goodratio;
    private List<FlaglistBean> flaglist;

    public int getAll_count() {
        return all_count;
    }

    public String getGoodratio() {
        return goodratio;
    }

    public List<FlaglistBean> getFlaglist() {
        return flaglist;
    }

    /**
     * A review tag with its count; selected is client-side filter state.
     */
    public static class FlaglistBean implements Serializable {

        private String id;
        private String typename;
        private String count;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
