/*
 * Plain getter/setter holder for one row of the province, city or district lists, with an int id
 * and a name per level (shengid/sname, shiid/mingcheng, quid/quname). An unset int reads as 0 and
 * an unset name as null, so a row filled for one level leaves the other levels' ids at 0.
 */
package com.ixnemex.huahuayouxuan.model;

/**
 * One row of the province / city / district lists; the ids are ints.
 */
public class AddressModel {

    private int shengid;
    private String sname;
    private int shiid;
    private String mingcheng;
    private int quid;
    private String quname;

    public int getShengid() {
        return shengid;
    }

    public void setShengid(int shengid) {
        this.shengid = shengid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getShiid() {
        return shiid;
    }

    public void setShiid(int shiid) {
        this.shiid = shiid;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public int getQuid() {
        return quid;
    }

    public void setQuid(int quid) {
        this.quid = quid;
    }

    public String getQuname() {
        return quname;
    }

    public void setQuname(String quname) {
        this.quname = quname;
    }
}
