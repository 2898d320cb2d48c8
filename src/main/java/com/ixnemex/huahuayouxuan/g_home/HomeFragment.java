/*
 * Hosts the home product grid: initData wires a load-more-only refresh layout, a two-column grid
 * whose first cell spans both columns for the HomeAdapter header, and observers on HomeViewModel
 * LiveData. Scrolling to the end calls nextPage, the anomaly view's reload calls resetPage, and
 * each new list from the view model goes to the adapter and ends the load-more spinner. Tapping a
 * product row opens its detail screen with the row's product id.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.databinding.FragmentHomeBinding;
import com.ixnemex.huahuayouxuan.g_home.search.SearchActivity;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel;
import com.ixnemex.huahuayouxuan.g_mine.MessageActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;
import com.ixnemex.huahuayouxuan.wedgit.RecyclerItemDecorations;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Also serves as the refresh layout's load-more callback through the OnLoadMoreListener interface
 * and its onLoadMore method.
 */
public class HomeFragment extends BaseLazyFragment<HomeViewModel, FragmentHomeBinding>
        implements OnLoadMoreListener, BaseMultiLayoutAdapter.OnItemClickListener, NetworkAnomalyView.OnReloadListener {

    private HomeAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The inflater and container are unused; the binding must already exist when this runs.
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        // 初始化Refresh
        binding.refreshLayout.setEnableRefresh(false);
        // Refresh was just turned off, so this load-more listener and the reload listener are the
        // only paths to new data after the first load.
        binding.refreshLayout.setOnLoadMoreListener(this);

        // 初始异常
        binding.anomalyView.setOnReloadListener(this);

        // 初始化RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and fills both columns; positions 1 and 2 then share
                // the next row, 3 and 4 the one after.
                return position == 0 ? 2 : 1;
            }
        });
        binding.productList.setLayoutManager(layoutManager);
        RecyclerItemDecorations itemDecorations = new RecyclerItemDecorations(true, DensityUtil.dp2px(8f), 2);
        binding.productList.addItemDecoration(itemDecorations);

        adapter = new HomeAdapter(getContext());
        adapter.setActivity(getActivity());
        adapter.setOnItemClickListener(this);
        binding.productList.setAdapter(adapter);

        // The first page is requested after the adapter is attached, so the list observer below
        // has an adapter to fill.
        viewModel.loadList();

        // 观察订阅的变量
        ((HomeViewModel) viewModel).getMessageLive().observe(this, s -> {
            // A message event ends the load-more spinner without touching the list, so the footer
            // stops even when no new list arrives.
            binding.refreshLayout.finishLoadMore();
        });
        ((HomeViewModel) viewModel).getListLive().observe(this, homeModels -> {
            binding.refreshLayout.finishLoadMore();
            adapter.setItems(homeModels);
        });
        ((HomeViewModel) viewModel).getSearchLive().observe(this, s -> {
            // The search and message-entry events open search and messages rather than changing
            // this list.
            Intent intent = new Intent(getContext(), SearchActivity.class);
            startActivity(intent);
        });
        ((HomeViewModel) viewModel).getMessageEntryLive().observe(this, s -> {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Visibility changes do nothing here; data is fetched in initData and afterwards only by
     * load-more or reload.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected HomeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.nextPage();
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The position indexes the same list the adapter shows, header slot included.
        Intent intent = new Intent(getContext(), ProductsDetailActivity.class);
        intent.putExtra("data1",
                adapter.getItems().get(position).getProid()
        );
        startActivity(intent);
    }

    @Override
    public void onReload() {
        viewModel.resetPage();
    }
}
