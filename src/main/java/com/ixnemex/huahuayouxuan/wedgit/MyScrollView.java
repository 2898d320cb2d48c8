/*
 * Passes each scroll offset change of a ScrollView to one listener, after the base class has
 * handled it, with the view and both the new and the old offsets.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private OnScrollListener scrollListener;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScroll(this, x, y, oldx, oldy);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setmOnScrollViewListenner(OnScrollListener listenner) {
        this.scrollListener = listenner;
    }

    public interface OnScrollListener {
        void onScroll(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
