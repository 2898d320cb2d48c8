/*
 * Builds the same kind of TabLayout wrapper as the fixed variant, with two differences: text sizes
 * are stored in density-independent units, and each tab can show or hide an icon to the left of
 * its title. Attributes read at construction fill fields shared by tab creation and both selection
 * listeners. On a selection, the inner listener and the optional ViewPagerListener each restyle
 * all tab views, so one tab looks selected and the rest look normal. The pager listener also moves
 * the pager to the tab position.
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
import android.widget.ImageView;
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

public class EnhanceTabLayout extends FrameLayout {
    private TabLayout tabLayout;
    private List<String> tabTitles;
    /**
     * Tab item views in the order they were added; their indexes line up with tab positions only
     * while every tab comes through addTab.
     */
    private List<View> customViews;
    /**
     * 1 means fixed mode; any other value means scrollable.
     */
    private int tabMode;
    private int indicatorBackground;
    private int selectedTextColor, unselectedTextColor;
    /**
     * Stored in dip, not pixels, and applied with COMPLEX_UNIT_DIP.
     */
    private int selectedTextSize, unselectedTextSize;
    /**
     * Stored in pixels; indicatorWidth 0 leaves the line as the item layout sizes it.
     */
    private int indicatorHeight, indicatorWidth;

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }


    /**
     * Returns the live list that ViewPagerListener iterates; it is not a copy.
     */
    public List<View> getCustomViewList() {
        return customViews;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }


    /**
     * Wires only the tab-to-pager direction and creates no tabs from the pager's adapter. The
     * pager must be non-null when the first selection arrives. Repeated calls stack listeners.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        tabLayout.addOnTabSelectedListener(new ViewPagerListener(viewPager, EnhanceTabLayout.this));
    }

    /**
     * Attributes are read first because tabMode is used a few lines below.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        //获取自定义属性
        readAttributes(context, attributeSet);
        tabTitles = new ArrayList<>();
        customViews = new ArrayList<>();
        // inflate the tab container and attach it to this view
        View v = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        tabLayout = v.findViewById(R.id.tablayout);
        tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyling every tab each time makes the result independent of the earlier
                // selection, which leaves onTabUnselected with nothing to do.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    View view = tabLayout.getTabAt(i).getCustomView();//根据每一项得到每一项中的View
                    // A tab with no custom view stops the loop, so the tabs after it are not
                    // restyled.
                    if (view == null) {
                        return;
                    }
                    TextView tv = view.findViewById(R.id.tv_tab_name);
                    TextPaint paint = tv.getPaint();
                    View line = view.findViewById(R.id.tv_tab_line);
                    if (i == tab.getPosition()) {
                        tv.setTextColor(selectedTextColor);
                        // selectedTextSize is already in dip, so it is applied with the matching
                        // unit.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
                        paint.setFakeBoldText(true);
                        line.setBackgroundResource(indicatorBackground);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unselectedTextSize);
                        tv.setTextColor(unselectedTextColor);
                        paint.setFakeBoldText(false);
                        // INVISIBLE keeps the space of the hidden line, so tab height does not
                        // jump.
                        line.setVisibility(View.INVISIBLE);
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
     * With a null attribute set, from the one-argument constructor, all defaults below apply.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EnhanceTabLayout);
        // 0 stays when no indicator drawable is set.
        indicatorBackground = typedArray.getResourceId(R.styleable.EnhanceTabLayout_etl_indicatorBackground, 0);
        typedArray.getColor(R.styleable.EnhanceTabLayout_etl_indicatorColor, context.getResources().getColor(R.color.theme_color));
        unselectedTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_etl_textColor, context.getResources().getColor(R.color.tab_text_normal));
        selectedTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_etl_selectTextColor, context.getResources().getColor(R.color.tab_text_selected));
        // Pixel dimensions are divided by density and rounded, which turns them into dip values.
        // For example, at density 3 a 54 px size gives 18. A missing attribute gives 14 * 3 / 3 =
        // 14 for the selected size and 13 for the normal size.
        float density = context.getResources().getDisplayMetrics().density;
        // A size written in sp already includes the font scale in pixels. At density 2 and scale
        // 1.15, 16sp is 36.8 px and becomes 18 after rounding.
        selectedTextSize = Math.round(typedArray.getDimension(R.styleable.EnhanceTabLayout_etl_selectTextSize, 14 * density) / density);
        // These stay in pixels; the height defaults to 1 pixel.
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_indicatorHeight, 1);
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_indicatorWidth, 0);
        unselectedTextSize = Math.round(typedArray.getDimension(R.styleable.EnhanceTabLayout_etl_textSize, 13 * density) / density);
        // The default 2 is not 1, so tabs scroll unless the attribute says otherwise.
        tabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_etl_widthMode, 2);
        // Recycled after the last read; the array must not be used afterward.
        typedArray.recycle();
    }

    /**
     * isShowLeftView only decides the icon's visibility in the item view. The view goes into
     * customViews before the tab reaches the TabLayout, so a selection fired while the tab is
     * added already sees it.
     */
    public void addTab(String title, boolean isShowLeftView) {
        tabTitles.add(title);
        View customView = createTabView(getContext(), title, indicatorWidth, indicatorHeight, unselectedTextSize, isShowLeftView);
        customViews.add(customView);
        tabLayout.addTab(tabLayout.newTab().setCustomView(customView));
    }

    /**
     * Holds the layout through a weak reference so that the listener does not keep it reachable,
     * and reads its private style fields directly as a nested class.
     */
    public static class ViewPagerListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager viewPager;
        private final WeakReference<EnhanceTabLayout> layoutRef;

        public ViewPagerListener(ViewPager viewPager, EnhanceTabLayout layout) {
            this.viewPager = viewPager;
            layoutRef = new WeakReference<EnhanceTabLayout>(layout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager moves before restyling, even when the layout is no longer reachable.
            viewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout layout = layoutRef.get();
            if (layoutRef == null) {
                return;
            }
            List<View> l = layout.getCustomViewList();
            if (l == null || l.size() == 0) {
                return;
            }
            for (int i = 0; i < l.size(); i++) {
                View view = l.get(i);//根据每一项得到每一项中的View
                // As in the inner listener, a null view ends the loop early.
                if (view == null) {
                    return;
                }
                TextView tv = view.findViewById(R.id.tv_tab_name);
                TextPaint paint = tv.getPaint();
                View line = view.findViewById(R.id.tv_tab_line);
                if (i == tab.getPosition()) {
                    tv.setTextColor(layout.selectedTextColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, layout.selectedTextSize);
                    paint.setFakeBoldText(true);
                    line.setBackgroundResource(layout.indicatorBackground);
                    line.setVisibility(View.VISIBLE);
                } else {
                    tv.setTextColor(layout.unselectedTextColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, layout.unselectedTextSize);
                    paint.setFakeBoldText(false);
                    line.setVisibility(View.INVISIBLE);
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
     * textSize is taken in dip. The item layout must hold tv_tab_name, iv_tab_icon and
     * tv_tab_line.
     */
    public static View createTabView(Context context, String titleString, int lineWidth, int lineHeight, int textSize, boolean isShowLeftView) {
        View customView = LayoutInflater.from(context).inflate(R.layout.enhance_tab_item, null);
        TextView tvTab = customView.findViewById(R.id.tv_tab_name);
        ImageView iv = customView.findViewById(R.id.iv_tab_icon);
        if (isShowLeftView) {
            iv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so titles line up whether the
            // icon shows or not.
            iv.setVisibility(View.INVISIBLE);
        }
        // The height is applied only with a positive width; a width of 0 keeps the XML size of the
        // line.
        if (lineWidth > 0) {
            View tv_tab_line = customView.findViewById(R.id.tv_tab_line);
            ViewGroup.LayoutParams lineParams = tv_tab_line.getLayoutParams();
            lineParams.width = lineWidth;
            lineParams.height = lineHeight;
            tv_tab_line.setLayoutParams(lineParams);
        }
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tvTab.setText(titleString);
        return customView;
    }
}
