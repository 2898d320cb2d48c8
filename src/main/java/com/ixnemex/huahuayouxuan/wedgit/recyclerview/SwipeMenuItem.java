package com.ixnemex.huahuayouxuan.wedgit.recyclerview;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * One swipe-menu button: background colour (given as a colour resource), title with its colour and
 * size in sp, and width and height in pixels (a height of 0 or less fills the row).
 */
public class SwipeMenuItem {
    private final Context context;
    private int background;
    private String title;
    private int titleColor;
    private int titleSize;
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(int colorRes) {
        this.background = ContextCompat.getColor(context, colorRes);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    int getBackground() {
        return background;
    }

    String getTitle() {
        return title;
    }

    int getTitleColor() {
        return titleColor;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
