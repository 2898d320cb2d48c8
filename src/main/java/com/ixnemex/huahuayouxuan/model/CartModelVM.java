/*
 * Holds five values given together at construction: two flags and three strings, afterwards read
 * through getters.
 */
package com.ixnemex.huahuayouxuan.model;

public class CartModelVM {
    private String edit;
    private boolean isCheck;
    private String pay;
    private boolean showTotal;
    private String total;

    /**
     * Arguments run showTotal, isCheck, total, edit, pay, which is not the order the fields are
     * declared in; the three String arguments can be swapped without a compile error, so callers
     * must keep this order.
     */
    public CartModelVM(boolean showTotal, boolean isCheck, String total, String edit, String pay) {
        this.showTotal = showTotal;
        this.isCheck = isCheck;
        this.total = total;
        this.edit = edit;
        this.pay = pay;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    /**
     * The accessors isCheck() and setCheck() expose the field isCheck as the bean property check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
    }

    public String getEdit() {
        return edit;
    }

    public String getPay() {
        return pay;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

}
