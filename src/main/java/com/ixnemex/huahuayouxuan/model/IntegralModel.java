/*
 * Holds six strings that are read and set together as one record: message, current, name, total,
 * isUserUpgarde and jifen. Every value, including current and total, is text, so any numeric
 * comparison needs parsing first, and unset fields are null.
 */
package com.ixnemex.huahuayouxuan.model;

public class IntegralModel {

    private String message;
    private String current;
    private String name;
    private String total;
    /**
     * isUserUpgarde is a String rather than a boolean, so its getter is getIsUserUpgarde instead
     * of an is-prefixed boolean accessor.
     */
    private String isUserUpgarde;
    private String jifen;

    public String getMessage() {
        return message;
    }

    public String getCurrent() {
        return current;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getIsUserUpgarde() {
        return isUserUpgarde;
    }

    public String getJifen() {
        return jifen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setIsUserUpgarde(String isUserUpgarde) {
        this.isUserUpgarde = isUserUpgarde;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }
}
