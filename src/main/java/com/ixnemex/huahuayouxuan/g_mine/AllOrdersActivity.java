/*
 * Shows the user's orders as five tabs over a ViewPager: all, awaiting payment, awaiting shipment,
 * awaiting receipt and awaiting review. Each page is an AllOrdersFragment built from its tab
 * index. The "data1" int extra picks the starting tab and defaults to 0, the all tab. One title
 * list feeds both the tab layout and the pager adapter, so tab order and page order always match.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityAllOrdersBinding;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllOrdersActivity extends BaseActivity<AllOrdersViewModel, ActivityAllOrdersBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_orders;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        viewModel.getCloseEvent().observe(this, v -> finish());

        // Not range-checked here; ViewPager clamps setCurrentItem to the available pages, so an
        // index of 9 would open the last tab.
        int index = getIntent().getIntExtra("data1", 0);
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        binding.tabLayout.addTab(titles.get(0));
        binding.tabLayout.addTab(titles.get(1));
        binding.tabLayout.addTab(titles.get(2));
        binding.tabLayout.addTab(titles.get(3));
        binding.tabLayout.addTab(titles.get(4));

        OrderTabAdapter adapter = new OrderTabAdapter(getSupportFragmentManager(), titles);
        // Keeps the inner TabLayout's indicator moving with the pager while the user swipes.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout.getTabLayout()));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Called after the adapter is attached, because before that the pager has no pages to move
        // to.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    protected AllOrdersViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AllOrdersViewModel.class);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment yet for
     * that position, so each tab's fragment is built once per position.
     */
    class OrderTabAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        public OrderTabAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Null titles give zero pages instead of an exception.
            return titles != null ? titles.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // The tab position doubles as the fragment's order filter index, 0 to 4.
            return AllOrdersFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Left empty so that order pages are kept instead of destroyed
        }
    }
}
