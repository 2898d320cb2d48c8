/*
 * Carries one page of content: a title and body string, a list of BannerimagesBean entries, and a
 * list of RecommendprosBean entries. All three classes use implicit no-argument constructors, so
 * the lists are null rather than empty until set.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class CuringModel {

    private String body;
    private String title;
    /**
     * Both lists are stored and returned by reference, so code that adds to getBannerimages() or
     * getRecommendpros() changes this object's own lists.
     */
    private List<BannerimagesBean> bannerimages;
    private List<RecommendprosBean> recommendpros;

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public List<BannerimagesBean> getBannerimages() {
        return bannerimages;
    }

    public List<RecommendprosBean> getRecommendpros() {
        return recommendpros;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBannerimages(List<BannerimagesBean> bannerimages) {
        this.bannerimages = bannerimages;
    }

    public void setRecommendpros(List<RecommendprosBean> recommendpros) {
        this.recommendpros = recommendpros;
    }

    /**
     * BannerimagesBean wraps a single imgurl string; as a static nested class it needs no
     * CuringModel instance.
     */
    public static class BannerimagesBean {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

    /**
     * Each RecommendprosBean holds four strings, flag_f, imgurl, proid and proname, which start as
     * null.
     */
    public static class RecommendprosBean {

        private String flag_f;
        private String imgurl;
        private String proid;
        private String proname;

        public String getFlag_f() {
            return flag_f;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getProid() {
            return proid;
        }

        public String getProname() {
            return proname;
        }

        /**
         * In this class, this method, named set, is the only writer of flag_f.
         */
        public void set(String flag_f) {
            this.flag_f = flag_f;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setProid(String proid) {
            this.proid = proid;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }
    }
}
