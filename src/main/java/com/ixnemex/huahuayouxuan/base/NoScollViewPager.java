/*
 * ViewPager whose swipe paging is off by default and can be switched on with setScroll; page
 * changes through setCurrentItem still work either way.
 */
package com.ixnemex.huahuayouxuan.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的ViewPager
 */
public class NoScollViewPager extends ViewPager {
    private boolean scrollable = false; //true 可以滑动，默认false 不能滑动

    public NoScollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while paging is disabled leaves touches to the child views instead of
        // taking them over for a swipe.
        if (scrollable) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        } else {
            // Returning true consumes the touch without moving pages.
            return true;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置是否可以滑动
     *
     * @param b true 可以滑动，false 不能滑动
     */
    public void setScroll(boolean b) {
        scrollable = b;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always switches without animation; use the two-argument form with
        // smoothScroll true to animate.
        super.setCurrentItem(item, false);//去掉切换页面的动画效果
    }

    public NoScollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
