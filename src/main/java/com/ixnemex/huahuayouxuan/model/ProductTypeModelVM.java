/*
 * Mutable holder for the spec dialog's current selection. The constructor sets all four values,
 * and each setter overwrites one in place, so one instance can be updated when another row is
 * chosen.
 */
package com.ixnemex.huahuayouxuan.model;

/**
 * View state of the spec dialog: image, price, stock and the chosen spec text of the selected row.
 */
public class ProductTypeModelVM {

    private String litpic;
    private String price;
    private int kucun;
    private String type;

    /**
     * Argument order is litpic, price, kucun, type. Price stays a String, while stock is an int.
     */
    public ProductTypeModelVM(String litpic, String price, int kucun, String type) {
        this.litpic = litpic;
        this.price = price;
        this.kucun = kucun;
        this.type = type;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getKucun() {
        return kucun;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
