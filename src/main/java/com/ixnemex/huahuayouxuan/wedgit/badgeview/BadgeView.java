package com.ixnemex.huahuayouxuan.wedgit.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red count bubble laid over a corner of a target view. The target is wrapped in a FrameLayout
 * (unless its parent already is one) and the badge sits in that frame at the set gravity and
 * margins. The badge shows only while it is set visible and its number is above 0; numbers above
 * 99 read "99+".
 */
public class BadgeView extends TextView {
    private boolean badgeVisible = true;
    private int badgeNumber;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(8));
        setBackground(background);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        updateVisibility();
    }

    public void setTargetView(TextView target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        // The frame takes the target's place (index and layout params) and holds target + badge.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
    }

    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        updateVisibility();
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /**
     * Moves the badge in from its gravity edges: x horizontally, y vertically, in dp when isDp is
     * true, otherwise in pixels.
     */
    public void setBadgeMargin(float x, float y, boolean isDp) {
        int dx = (int) (isDp ? x * getResources().getDisplayMetrics().density : x);
        int dy = (int) (isDp ? y * getResources().getDisplayMetrics().density : y);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(dx, dy, dx, dy);
        setLayoutParams(params);
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
        setText(number > 99 ? "99+" : String.valueOf(number));
        updateVisibility();
    }

    private void updateVisibility() {
        setVisibility(badgeVisible && badgeNumber > 0 ? View.VISIBLE : View.GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
