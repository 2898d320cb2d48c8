package com.ixnemex.huahuayouxuan.wedgit.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons on one side of a row, in the order they were added; its width is the sum of theirs.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    int getWidth() {
        int width = 0;
        for (SwipeMenuItem item : menuItems) {
            width += item.getWidth();
        }
        return width;
    }
}
