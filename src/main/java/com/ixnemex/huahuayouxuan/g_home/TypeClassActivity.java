/*
 * Shows a two-column product grid for one category, with a tab strip of second-level categories
 * above it and a horizontal row of third-level categories as the grid's first row. onCreate reads
 * five string extras. The first four go to the view model to load goods, and the fifth becomes the
 * header text. It then registers LiveData observers that feed the tabs, the third-level row and
 * the grid. Tab selections and third-level clicks go back into the view model, which reloads goods
 * and publishes new lists, while product clicks open the detail screen. selectedTabIndex is shared
 * by the tab listener and the level-2 index observer so that a tab selected from code does not
 * call selectLevel2 a second time.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityTypeClassBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadTypeClassBinding;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.TypeClassViewModel;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.TypeClassModel;
import com.ixnemex.huahuayouxuan.wedgit.RecyclerItemDecorations;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 核心功能： 分类页面
 */

public class TypeClassActivity extends BaseActivity<TypeClassViewModel, ActivityTypeClassBinding> implements BaseMultiLayoutAdapter.OnItemClickListener, TypeT3Adapter.OnT3ClickListener, OnLoadMoreListener {
    /**
     * Index of the tab last applied. It starts at 0, so if tab 0 is selected first, onTabSelected
     * sees no change and skips selectLevel2.
     */
    private int selectedTabIndex = 0;
    private TypeClassAdapter typeAdapter;
    private HeadTypeClassBinding headBinding;
    private TypeT3Adapter t3Adapter;
    /**
     * data1 to data4 are the query passed to loadGoods at startup and to loadNextPage on every
     * page. data5 only feeds the header text.
     */
    private String data1, data2, data3, data4, data5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_class;
    }

    /**
     * Builds the header view once and hands that same binding to typeAdapter, which wraps it as
     * the grid's position-0 row. The inner horizontal list shows third-level categories and
     * reports clicks to onT3Click.
     */
    private void initHeader() {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_type_class, null, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headBinding.classList.setLayoutManager(manager);
        t3Adapter = new TypeT3Adapter(this);
        t3Adapter.setOnT3ClickListener(this);
        headBinding.classList.setAdapter(t3Adapter);

        typeAdapter.setHeadBinding(headBinding);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra comes back as null and is passed on unchanged.
        data1 = getIntent().getStringExtra("data1");
        data2 = getIntent().getStringExtra("data2");
        data3 = getIntent().getStringExtra("data3");
        data4 = getIntent().getStringExtra("data4");
        data5 = getIntent().getStringExtra("data5");
        binding.setViewModel(viewModel);
        viewModel.setHeaderText(data5);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Uses two spans. Position 0, the header, takes both spans so it fills a whole row, and
        // every product takes one span, giving two products per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        RecyclerItemDecorations decorations = new RecyclerItemDecorations(true, DensityUtil.dp2px(8.0F), 2);
        binding.recyclerView.addItemDecoration(decorations);
        typeAdapter = new TypeClassAdapter(this);
        typeAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(typeAdapter);

        // Must come after typeAdapter is created, because initHeader stores the header binding in
        // it.
        initHeader();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The level-2 index observer sets selectedTabIndex before it selects a tab from
                // code. For example, it receives 3, sets the index to 3 and selects tab 3, and
                // here 3 == 3 returns early, so only a change made by the user reaches
                // selectLevel2.
                if (selectedTabIndex != tab.getPosition()) {
                    // The tab position indexes getLevel2List directly, so the tabs must be built
                    // in the same order as that list.
                    TypeClassModel.Level2Bean selected = viewModel.getLevel2List().get(tab.getPosition());
                    viewModel.selectLevel2(selected);
                    selectedTabIndex = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Observers are registered after the first load. LiveData still delivers the latest value
        // when a new observer attaches, so results that arrive early are not lost.
        viewModel.loadGoods(data1, data2, data3, data4);
        viewModel.getCloseEvent().observe(this, s -> {
            finish();
        });
        viewModel.getLevel2Index().observe(this, integer -> {
            selectedTabIndex = integer;
            binding.tabLayout.getTabLayout().getTabAt(integer).select();
            // The tab strip: its child views are the individual tabs, in order.
            ViewGroup childAt = (ViewGroup) binding.tabLayout.getTabLayout().getChildAt(0);
            // scroll the tab strip so the selected tab starts at the left edge
            binding.tabLayout.getTabLayout().post(() -> {
                // Posted so the tab widths are measured first. Adding up the widths of the tabs
                // before the selected one gives its left offset. For example, index 2 with tabs
                // 120px and 90px wide scrolls to 210.
                int scrollToX = 0;
                for (int i = 0; i < integer.intValue(); i++) {
                    scrollToX += childAt.getChildAt(i).getWidth();
                }
                binding.tabLayout.getTabLayout().smoothScrollTo(scrollToX, 0);
            });
        });
        viewModel.getLevel2Names().observe(this, s -> binding.tabLayout.addTab(s, false));
        viewModel.getLevel3List().observe(this, list -> {
            t3Adapter.setItems(list);
        });
        viewModel.getLevel3Index().observe(this, integer -> {
            headBinding.classList.scrollToPosition(integer);
        });
        viewModel.getResultData().observe(this, list -> {
            // The header flag is set before the items, so the header is bound with the current
            // getLevel3Available value when the list refreshes.
            typeAdapter.setHeadChecked(viewModel.getLevel3Available());
            typeAdapter.setItems(list);
        });
        viewModel.getFinishEvent().observe(this, s -> {
            binding.refreshLayout.finishLoadMore();
        });
    }

    @Override
    protected TypeClassViewModel createViewModel() {
        return ViewModelProviders.of(this).get(TypeClassViewModel.class);
    }

    @Override
    public void onT3Click(int position) {
        // Reloads goods from the clicked bean's t1, t2 and t3, passing an empty string where the
        // intent's data4 was used.
        TypeClassModel.Level3Bean level3Bean = t3Adapter.getItems().get(position);
        viewModel.loadGoods(level3Bean.getT1(), level3Bean.getT2(), level3Bean.getT3(), "");
    }

    @Override
    public void onItemClick2(View view, int position) {
        Intent intent = new Intent(this, ProductsDetailActivity.class);
        // Subtracts one because grid position 0 is the header. Tapping grid position 1 opens
        // product 0.
        intent.putExtra("data1", typeAdapter.getItems().get(position - 1).getProid());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Next-page loads always use the four values read from the intent in onCreate.
        viewModel.loadNextPage(data1, data2, data3, data4);
    }

}
