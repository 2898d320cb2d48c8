package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Opening screen of the service chat: greeting, quick questions and bottom buttons.
 */
public class ServeModel {

    private String greeting;
    private List<BtnArrBean> btnArr;
    private List<TxtArrBean> txtArr;

    public String getGreeting() {
        return greeting;
    }

    public List<BtnArrBean> getBtnArr() {
        return btnArr;
    }

    public List<TxtArrBean> getTxtArr() {
        return txtArr;
    }

    /**
     * A bottom button: text and the request it sends (type, id).
     */
    public static class BtnArrBean {

        private String id;
        private String txt;
        private String type;

        public String getId() {
            return id;
        }

        public String getTxt() {
            return txt;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A quick question: text and the request it sends (type, id).
     */
    public static class TxtArrBean {

        private String id;
        private String txt;
        private String type;

        public String getId() {
            return id;
        }

        public String getTxt() {
            return txt;
        }

        public String getType() {
            return type;
        }
    }
}
