package com.ixnemex.huahuayouxuan.model;

/**
 * Shop account returned by Userreg/RegFlowerUsers; UnionID and userid are copied into UserInfoModel.
 */
public class RegisterModel {

    private String UnionID;
    private String userid;

    public String getUnionID() {
        return UnionID;
    }

    public String getUserid() {
        return userid;
    }
}
