package com.ixnemex.huahuayouxuan.model;

/**
 * Banner advert shown on the Mine tab: image and link.
 */
public class AdvertModel {

    private String imagurl;
    private String url;

    public String getImagurl() {
        return imagurl;
    }

    public String getUrl() {
        return url;
    }
}
