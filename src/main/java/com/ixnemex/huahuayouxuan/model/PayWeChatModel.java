package com.ixnemex.huahuayouxuan.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters copied into a PayReq. The JSON key "package" is a Java keyword, so the
 * field is packageX.
 */
public class PayWeChatModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
