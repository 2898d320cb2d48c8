/*
 * Groups country entries under one first character. The outer object holds that character and a
 * list of ItemBean entries, each with its own code, name and firstcharacter.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class CountryModel {

    private String firstcharacter;
    /**
     * item stays null until setItem is called, and the list is shared by reference with whoever
     * set it.
     */
    private List<ItemBean> item;

    public String getFirstcharacter() {
        return firstcharacter;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setFirstcharacter(String firstcharacter) {
        this.firstcharacter = firstcharacter;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean {

        private String code;
        /**
         * ItemBean repeats firstcharacter, so an entry still carries its group key when held
         * outside this class, as in CountryModelVM's flat item list.
         */
        private String firstcharacter;
        private String name;

        public String getCode() {
            return code;
        }

        public String getFirstcharacter() {
            return firstcharacter;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFirstcharacter(String firstcharacter) {
            this.firstcharacter = firstcharacter;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
