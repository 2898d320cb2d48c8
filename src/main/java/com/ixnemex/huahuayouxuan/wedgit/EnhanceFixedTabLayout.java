/*
 * Wraps a material TabLayout, inflated into this frame, and gives each tab an inflated item view
 * that holds a title text and an indicator line. Styled attributes are read once at construction
 * and kept in fields: colors, text sizes in pixels, indicator size and drawable, and tab mode. Tab
 * creation and both selection listeners read these shared fields. On each selection the inner
 * listener restyles every tab, so only the chosen one keeps the selected look. setupWithViewPager
 * adds a second listener that moves the pager and repeats the same restyling from customViews.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnemex.huahuayouxuan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceFixedTabLayout extends FrameLayout {
    private TabLayout tabLayout;
    private List<String> tabTitles;
    /**
     * Item views in the order addTab created them, so an index matches a tab position while tabs
     * are only added through addTab; ViewPagerListener restyles from this list.
     */
    private List<View> customViews;
    private int tabMode;
    private int indicatorBackground;
    private int selectedTextColor, unselectedTextColor;
    private int selectedTextSize, unselectedTextSize;
    /**
     * Indicator sizes in pixels; a width of 0 leaves the line at the size its item layout gives
     * it.
     */
    private int indicatorHeight, indicatorWidth;

    public EnhanceFixedTabLayout(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public EnhanceFixedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EnhanceFixedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceFixedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Listeners added here run in addition to the restyling listener that initView registers.
     */
    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }


    /**
     * Returns the live list, so a caller's changes also change what ViewPagerListener restyles.
     */
    public List<View> getCustomViewList() {
        return customViews;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }


    /**
     * Only tab selection moves the pager; pager swipes are not connected back to the tabs here,
     * and no tabs are created from the pager's adapter. The pager must be non-null by the first
     * selection, because the listener calls setCurrentItem on it directly. Each call adds another
     * listener.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        tabLayout.addOnTabSelectedListener(new ViewPagerListener(viewPager, EnhanceFixedTabLayout.this));
    }

    /**
     * readAttributes has to run before the mode is set below, since tabMode is filled there.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        //获取自定义属性
        readAttributes(context, attributeSet);
        // The lists exist before any addTab call can add to them.
        tabTitles = new ArrayList<>();
        customViews = new ArrayList<>();
        // inflate the tab container and attach it to this view
        View v = LayoutInflater.from(getContext()).inflate(R.layout.enhance_fixed_tab_layout, this, true);
        tabLayout = v.findViewById(R.id.tablayout);
        // A value of 1 selects fixed mode; every other value, including the default 2, gives
        // scrollable tabs.
        tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled on each selection, so the result does not depend on which
                // tab was selected before; that is why onTabUnselected can stay empty.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    View view = tabLayout.getTabAt(i).getCustomView();//根据每一项得到每一项中的View
                    // A tab without a custom view ends the whole loop, and later tabs keep their
                    // earlier style.
                    if (view == null) {
                        return;
                    }
                    // The item layout must contain both tv_tab_name and tv_tab_line, or the calls
                    // below get null views.
                    TextView tv = view.findViewById(R.id.tv_tab_name);
                    TextPaint paint = tv.getPaint();
                    View line = view.findViewById(R.id.tv_tab_line);
                    if (i == tab.getPosition()) {
                        tv.setTextColor(selectedTextColor);
                        // Sizes are read as pixels and applied here as pixels.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                        // Fake bold is a paint flag that thickens the glyphs without changing the
                        // typeface.
                        paint.setFakeBoldText(true);
                        line.setBackgroundResource(indicatorBackground);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                        tv.setTextColor(unselectedTextColor);
                        // INVISIBLE keeps the line's space, so a tab's height stays the same in
                        // both states.
                        line.setVisibility(View.INVISIBLE);
                        paint.setFakeBoldText(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * For the one-argument constructor the attribute set is null, and every value below then falls
     * back to its default.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EnhanceTabLayout);
        // 0 is kept when no indicator drawable is given, and it is passed to
        // setBackgroundResource on selection.
        indicatorBackground = typedArray.getResourceId(R.styleable.EnhanceTabLayout_etl_indicatorBackground, 0);
        typedArray.getColor(R.styleable.EnhanceTabLayout_etl_indicatorColor, context.getResources().getColor(R.color.theme_color));
        unselectedTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_etl_textColor, context.getResources().getColor(R.color.tab_text_normal));
        selectedTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_etl_selectTextColor, context.getResources().getColor(R.color.tab_text_selected));
        // The fallback is 14dip, converted to pixels.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        selectedTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_selectTextSize, defaultTextSize);
        // With no height given, the indicator is 1 pixel high.
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_indicatorHeight, 1);
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_indicatorWidth, 0);
        unselectedTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_textSize, defaultTextSize);
        tabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_etl_widthMode, 2);
        // The array is recycled only after the last value has been read; it must not be used after
        // this.
        typedArray.recycle();
    }

    /**
     * The view starts in the unselected size and color and changes only when a selection listener
     * runs. It is added to customViews before the tab goes into the TabLayout, so any selection
     * fired while the tab is being added already finds the list matching the tabs.
     */
    public void addTab(String title) {
        tabTitles.add(title);
        View customView = createTabView(getContext(), title, indicatorWidth, indicatorHeight, unselectedTextSize);
        customViews.add(customView);
        tabLayout.addTab(tabLayout.newTab().setCustomView(customView));
    }

    /**
     * Keeps the layout only through a weak reference, so this listener does not keep it reachable.
     * As a nested class it reads the layout's private style fields directly.
     */
    public static class ViewPagerListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager viewPager;
        private final WeakReference<EnhanceFixedTabLayout> layoutRef;

        public ViewPagerListener(ViewPager viewPager, EnhanceFixedTabLayout layout) {
            this.viewPager = viewPager;
            layoutRef = new WeakReference<EnhanceFixedTabLayout>(layout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager is moved before any restyling, and even when the layout can no longer be
            // reached.
            viewPager.setCurrentItem(tab.getPosition());
            EnhanceFixedTabLayout layout = layoutRef.get();
            if (layoutRef == null) {
                return;
            }
            // Styles come from customViews instead of the TabLayout's tabs; both give the same
            // views while every tab came from addTab.
            List<View> l = layout.getCustomViewList();
            if (l == null || l.size() == 0) {
                return;
            }
            for (int i = 0; i < l.size(); i++) {
                View view = l.get(i);//根据每一项得到每一项中的View
                if (view == null) {
                    return;
                }
                TextView tv = view.findViewById(R.id.tv_tab_name);
                TextPaint paint = tv.getPaint();
                View line = view.findViewById(R.id.tv_tab_line);
                if (i == tab.getPosition()) {
                    tv.setTextColor(layout.selectedTextColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.selectedTextSize);
                    paint.setFakeBoldText(true);
                    line.setBackgroundResource(layout.indicatorBackground);
                    line.setVisibility(View.VISIBLE);
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.unselectedTextSize);
                    tv.setTextColor(layout.unselectedTextColor);
                    line.setVisibility(View.INVISIBLE);
                    paint.setFakeBoldText(false);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Inflated without a parent, so the item's own root layout parameters are not applied. The
     * text size is taken in pixels.
     */
    public static View createTabView(Context context, String titleString, int lineWidth, int lineHeight, int textSize) {
        View customView = LayoutInflater.from(context).inflate(R.layout.enhance_fixed_tab_item, null);
        TextView tvTab = customView.findViewById(R.id.tv_tab_name);
        // The height is applied only together with a positive width. For example, 60 and 6 pixels
        // resize the line, while the default width of 0 keeps the XML size whatever the height is.
        if (lineWidth > 0) {
            View tv_tab_line = customView.findViewById(R.id.tv_tab_line);
            ViewGroup.LayoutParams lineParams = tv_tab_line.getLayoutParams();
            lineParams.width = lineWidth;
            lineParams.height = lineHeight;
            tv_tab_line.setLayoutParams(lineParams);
        }
        // The size is applied as pixels, the same unit that selection changes use.
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvTab.setText(titleString);
        return customView;
    }
}
