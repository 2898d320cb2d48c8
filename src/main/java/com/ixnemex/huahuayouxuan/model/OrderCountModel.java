/*
 * Holds five int counters, dpj, dfk, dsh, dfh and count. Each starts at zero and is set on its
 * own, and nothing here relates count to the other four.
 */
package com.ixnemex.huahuayouxuan.model;

public class OrderCountModel {

    private int dpj;
    private int dfk;
    private int dsh;
    private int dfh;
    private int count;

    public int getDpj() {
        return dpj;
    }

    public int getDfk() {
        return dfk;
    }

    public int getDsh() {
        return dsh;
    }

    public int getDfh() {
        return dfh;
    }

    public int getCount() {
        return count;
    }

    public void setDpj(int dpj) {
        this.dpj = dpj;
    }

    public void setDfk(int dfk) {
        this.dfk = dfk;
    }

    public void setDsh(int dsh) {
        this.dsh = dsh;
    }

    public void setDfh(int dfh) {
        this.dfh = dfh;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
