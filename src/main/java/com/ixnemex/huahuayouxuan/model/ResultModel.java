package com.ixnemex.huahuayouxuan.model;

/**
 * Generic answer of most requests: status (1 = success) and msg to show; newOID after placing an
 * order, uid after checking a password-reset code.
 */
public class ResultModel {

    private int status;
    private String msg;
    private String newOID;
    private String uid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getNewOID() {
        return newOID;
    }

    public String getUid() {
        return uid;
    }
}
