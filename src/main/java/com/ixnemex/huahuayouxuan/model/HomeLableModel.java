package com.ixnemex.huahuayouxuan.model;

/**
 * Category icon on the home header; t1..t4 are the category jump arguments.
 */
public class HomeLableModel {

    private String litpic;
    private String typename;
    private String t1;
    private String t2;
    private String t3;
    private String t4;

    public String getLitpic() {
        return litpic;
    }

    public String getTypename() {
        return typename;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public String getT4() {
        return t4;
    }
}
