package com.ixnemex.huahuayouxuan.model;

import java.io.Serializable;

/**
 * One saved shipping address from the address book (h = 收货人). Serializable: passed in
 * Intents as extra "data1". The region ids are Strings here, unlike AddressModel.
 */
public class AddressManagerModel implements Serializable {

    private String id;
    private String hname;
    private String htel;
    private String shengid;
    private String shiid;
    private String quid;
    private String shengname;
    private String shiname;
    private String quname;
    private String haddr;
    private String saddr;
    private int moren;

    public String getId() {
        return id;
    }

    public String getHname() {
        return hname;
    }

    public String getHtel() {
        return htel;
    }

    public String getShengid() {
        return shengid;
    }

    public String getShiid() {
        return shiid;
    }

    public String getQuid() {
        return quid;
    }

    public String getShengname() {
        return shengname;
    }

    public String getShiname() {
        return shiname;
    }

    public String getQuname() {
        return quname;
    }

    public String getHaddr() {
        return haddr;
    }

    public String getSaddr() {
        return saddr;
    }

    public int getMoren() {
        return moren;
    }
}
