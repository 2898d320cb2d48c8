/*
 * Drives the search screen: onCreate wires a two-column keyword grid, a tag layout of past
 * searches and a two-column result grid to SearchViewModel. disposeAll then subscribes to the view
 * model's streams, and only after that does loadSearchData start the first fetch. Taps on
 * keywords, history tags, result items and the keyboard's search key all turn into view-model
 * calls, and results come back through LiveData into the adapters. The activity registers itself
 * with refreshLayout as both OnRefreshListener and OnLoadMoreListener, and its overridden onRefresh
 * and onLoadMore forward to loadNextPage and reloadResults.
 */
package com.ixnemex.huahuayouxuan.g_home.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseAndroidActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivitySearchBinding;
import com.ixnemex.huahuayouxuan.g_cart.CartRecommendAdapter;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.SearchViewModel;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.wedgit.RecyclerItemDecorations;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchActivity extends BaseAndroidActivity<SearchViewModel, ActivitySearchBinding> implements
        BaseMultiLayoutAdapter.OnItemClickListener, SearchHistoryAdapter.OnHistoryClickListener, OnRefreshListener, OnLoadMoreListener, SearchKeywordAdapter.OnKeywordClickListener {

    private CartRecommendAdapter recommendAdapter;
    private SearchKeywordAdapter keywordAdapter;
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    /**
     * Subscribes every view-model stream with this activity as lifecycle owner. It must run after
     * the three adapters exist, because the lambdas dereference them. A history event only calls
     * notifyDataChanged and never hands historyAdapter a new list, so changes must land in the
     * list obtained from getHistoryList.
     */
    private void disposeAll() {
        viewModel.getCloseEvent().observe(this, s -> finish());
        viewModel.getHotWordsData().observe(this, rows -> keywordAdapter.setItems(rows));
        viewModel.getHistoryEvent().observe(this, s -> historyAdapter.notifyDataChanged());
        // Each loading event calls finishRefresh() and then finishLoadMore() on the refresh layout,
        // whatever the event value.
        viewModel.getLoadingEvent().observe(this, s -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.getResultsData().observe(this, rows -> recommendAdapter.setItems(rows));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.resultList.setLayoutManager(gridLayoutManager);
        keywordAdapter = new SearchKeywordAdapter(this);
        keywordAdapter.setOnKeywordClickListener(this);
        binding.resultList.setAdapter(keywordAdapter);
        historyAdapter = new SearchHistoryAdapter(this, viewModel.getHistoryList());
        binding.tagLayout.setAdapter(historyAdapter);
        historyAdapter.setOnHistoryClickListener(this);
        // Both the search action and the unspecified action start a search with the trimmed text,
        // so "  rose " is sent as "rose". Returning true consumes the action; any other action
        // returns false and falls through to default handling.
        binding.searchEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                viewModel.search(binding.searchEditText.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        binding.historyList.setLayoutManager(gridLayoutManager2);
        // An 8dp gap is converted to pixels by DensityUtil for the two-column grid.
        RecyclerItemDecorations recyclerItemDecorations = new RecyclerItemDecorations(false, DensityUtil.dp2px(8.0F), 2);
        binding.historyList.addItemDecoration(recyclerItemDecorations);
        recommendAdapter = new CartRecommendAdapter(this);
        recommendAdapter.setOnItemClickListener(this);
        binding.historyList.setAdapter(recommendAdapter);
        // Observers are attached before loadSearchData, so the first fetch feeds adapters that are
        // already built.
        disposeAll();
        viewModel.loadSearchData();
    }

    @Override
    public void onItemClick2(View view, int position) {
        Intent intent = new Intent(this, ProductsDetailActivity.class);
        // position indexes recommendAdapter's current items, and the product id is sent under the
        // key data1.
        intent.putExtra("data1", recommendAdapter.getItems().get(position).getProid());
        startActivity(intent);
    }

    @Override
    public void onHistoryClick(String name) {
        // A history tag reports its name text rather than a position, and the view model applies
        // it as the keyword.
        viewModel.applyKeyword(name);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onKeywordClick(View view, int position) {
        // Only the tapped position is passed, so the view model resolves it against the hot-word
        // list it last published to keywordAdapter.
        viewModel.selectHotWord(position);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.reloadResults();
    }
}
