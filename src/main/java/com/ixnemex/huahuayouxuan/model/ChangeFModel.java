package com.ixnemex.huahuayouxuan.model;

/**
 * One sales-mode option offered when posting; checked is client-side selection state.
 */
public class ChangeFModel {

    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
