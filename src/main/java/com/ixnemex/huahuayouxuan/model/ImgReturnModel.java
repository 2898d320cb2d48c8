package com.ixnemex.huahuayouxuan.model;

/**
 * Answer to an after-sales image upload: txt is the URL of the stored image.
 */
public class ImgReturnModel {

    private String txt;

    public String getTxt() {
        return txt;
    }
}
