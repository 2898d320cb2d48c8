/*
 * Describes one forum section tab. It holds the section's fid, icon, name, new-topic marker, dot
 * flag, point cost, position, tips and a list of FlagBean name and key pairs. All members are
 * plain fields with getters and setters, and nothing is derived or validated. The class and its
 * nested FlagBean both implement Serializable, so a tab and its flag list can go through Java
 * serialization together.
 */
package com.ixnemex.huahuayouxuan.model;

import java.io.Serializable;
import java.util.List;

public class CardTabModel implements Serializable {
    //        fid	分区id	25
//        ico	分区图标
//        name	分区名称
//        isnew	是否有最新话题
//        isShow	是否有小圆点
//        minjifen 需要消费积分
    private String fid;
    private String ico;
    private String name;
    private String isnew;
    /**
     * Read through isShow() and written through setShow(boolean), following the boolean accessor
     * pattern; it defaults to false.
     */
    private boolean isShow;
    /**
     * An int, so an unset cost reads as 0.
     */
    private int minjifen;
    /**
     * Defaults to 0, so a tab whose position was never set looks the same as one set to the first
     * position.
     */
    private int position;
    private List<String> tips;
    /**
     * Null until setFlag runs; after that it holds the caller's list itself.
     */
    private List<FlagBean> flag;

    /**
     * Static, so FlagBean objects can be created without an enclosing CardTabModel. It must be
     * Serializable, because serializing a tab writes out every element of flag, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class FlagBean implements Serializable{
        private String name;
        /**
         * An int that defaults to 0 when the source gives no key.
         */
        private int key;

        public String getName() {
            return name;
        }

        public int getKey() {
            return key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setKey(int key) {
            this.key = key;
        }


    }

    public List<FlagBean> getFlag() {
        return flag;
    }

    public void setFlag(List<FlagBean> flag) {
        this.flag = flag;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    //        tips	标签名
//        flag	贴子标志	[{"name":"颜色书","key":1},{"name":"颜色书","key":2}]
    public int getMinjifen() {
        return minjifen;
    }

    public void setMinjifen(int minjifen) {
        this.minjifen = minjifen;
    }


    public boolean isShow() {
        return isShow;
    }

    /**
     * Assigns to isShow without this., since the parameter name differs from the field.
     */
    public void setShow(boolean show) {
        isShow = show;
    }


    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
