package com.ixnemex.huahuayouxuan.model;

/**
 * Third-party binding state of the account: id_wechat is 1 when WeChat is bound, phone the bound number.
 */
public class BindAccountModel {

    private int id_wechat;
    private String phone;

    public int getId_wechat() {
        return id_wechat;
    }

    public void setId_wechat(int id_wechat) {
        this.id_wechat = id_wechat;
    }

    public String getPhone() {
        return phone;
    }
}
