package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Plants of an order offered in the service chat; retype/returntxt is the bot answer.
 */
public class OrderPlantModel {

    private int retype;
    private String returntxt;
    private List<ArrsBean> arrs;

    public int getRetype() {
        return retype;
    }

    public String getReturntxt() {
        return returntxt;
    }

    public List<ArrsBean> getArrs() {
        return arrs;
    }

    /**
     * One plant: article id, picture and name.
     */
    public static class ArrsBean {

        private String arcid;
        private String litpic;
        private String proname;

        public String getArcid() {
            return arcid;
        }

        public String getLitpic() {
            return litpic;
        }

        public String getProname() {
            return proname;
        }
    }
}
