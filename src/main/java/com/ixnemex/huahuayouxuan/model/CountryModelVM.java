/*
 * Pairs a list of head strings with a flat list of CountryModel.ItemBean entries. The two lists
 * are independent fields, and nothing here links their sizes or order.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

public class CountryModelVM {
    private List<String> heads;
    private List<CountryModel.ItemBean> items;

    public List<String> getHeads() {
        return heads;
    }

    public List<CountryModel.ItemBean> getItems() {
        return items;
    }

    public void setHeads(List<String> heads) {
        this.heads = heads;
    }

    public void setItems(List<CountryModel.ItemBean> items) {
        this.items = items;
    }
}
