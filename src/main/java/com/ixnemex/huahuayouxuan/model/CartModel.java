/*
 * Holds one shopping cart line: a product id, name and picture, a unit price and a total as
 * BigDecimal, a quantity, a selection flag and several descriptive strings. Every member is a
 * plain field with a getter and a setter, and nothing keeps the values consistent. Changing num or
 * price leaves zje untouched, so for price 12.50 and num 3, zje reads 37.50 only if the caller
 * computes that total and sets it. With only the implicit constructor, a new line starts with null
 * strings and amounts, id and num at 0, and isCheck false.
 */
package com.ixnemex.huahuayouxuan.model;

import java.math.BigDecimal;

public class CartModel {
    /**
     * An int, while proid is a String; the two are separate values and nothing converts between
     * them.
     */
    private int id;
    private String sessionid;
    private String proid;
    private String proname;        //商品名称
    private String litpic;        //图片
    /**
     * BigDecimal keeps exact decimal amounts. BigDecimal.equals also compares scale, so 12.5 and
     * 12.50 are not equal; compareTo treats them as the same value.
     */
    private BigDecimal price;        //单价
    /**
     * Held independently of price and num; it only changes through setZje.
     */
    private BigDecimal zje;      //总金额
    /**
     * Defaults to 0, and setNum accepts any int, including 0 or negative values.
     */
    private int num;     //购买数量
    private String pcate;    //商品分类编号
    private String isshow;   //是否显示
    private String addtime;  //加入购物车时间
    private String fmtypeid;  //运费模板ID
    private String nobaoyou;  //见单附加说明
    private String fujia;    //附加属性（样式，尺寸…….）
    /**
     * Defaults to false, so a new line starts unselected. It is read through isCheck() and written
     * through setCheck(boolean).
     */
    private boolean isCheck;//是否选中
    /**
     * The capitalised field name is matched by getHuserID and setHuserID. The setter can assign
     * without this. because the parameter's first letter is lower case.
     */
    private String HuserID;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getFmtypeid() {
        return fmtypeid;
    }

    public void setFmtypeid(String fmtypeid) {
        this.fmtypeid = fmtypeid;
    }

    public String getNobaoyou() {
        return nobaoyou;
    }

    public void setNobaoyou(String nobaoyou) {
        this.nobaoyou = nobaoyou;
    }

    public String getFujia() {
        return fujia;
    }

    public void setFujia(String fujia) {
        this.fujia = fujia;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getHuserID() {
        return HuserID;
    }

    /**
     * The parameter huserID differs from the field HuserID only by case, which is why the plain
     * assignment reaches the field.
     */
    public void setHuserID(String huserID) {
        HuserID = huserID;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getPcate() {
        return pcate;
    }

    public void setPcate(String pcate) {
        this.pcate = pcate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getZje() {
        return zje;
    }

    /**
     * Stores the given total as is; it is not checked against price times num.
     */
    public void setZje(BigDecimal zje) {
        this.zje = zje;
    }

    public int getNum() {
        return num;
    }

    /**
     * Only updates the count. zje keeps its earlier total until setZje is called with a new one.
     */
    public void setNum(int num) {
        this.num = num;
    }

}
