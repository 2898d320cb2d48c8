package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Hot search words for the search page.
 */
public class SearchHotModel {

    private List<String> hotword;

    public List<String> getHotword() {
        return hotword;
    }
}
