package com.ixnemex.huahuayouxuan.wedgit.recyclerview;

/**
 * Fills the left and right swipe menus for rows of one view type; SwipeRecyclerView calls it once
 * per view type.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
