/*
 * Lists the signed-in user's sent posts, some with video players, and adds paging and auto-play.
 * The activity registers itself with refreshLayout as OnRefreshListener and OnLoadMoreListener; its
 * onRefresh restarts from the first page and its onLoadMore loads the next page. While scrolling, it
 * reports the first visible row's position, height and top to the view model. The view model answers with a scroll-position
 * event, after which the activity may start the video in that row. Other view model events open a
 * post detail, dispose video on a page change, or close the screen.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.AppConstants;
import com.ixnemex.huahuayouxuan.databinding.ActivityMySendBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.MySendViewModel;
import com.ixnemex.huahuayouxuan.g_mine.MySendAdapter;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MySendActivity extends BaseActivity<MySendViewModel, ActivityMySendBinding> implements OnRefreshListener, OnLoadMoreListener,
        BaseMultiLayoutAdapter.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_send;
    }

    private MySendAdapter adapter;

    /**
     * Runs on each page-change event from the view model.
     */
    private void disposeAll() {
        Jzvd.releaseAllVideos();
        viewModel.checkCurrentAttachment();
    }

    @Override
    protected MySendViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MySendViewModel.class);
    }

    private void loadUserData() {
        // When no user is signed in, no uid-based load is made.
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
            viewModel.loadSentList();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        Jzvd.setVideoImageDisplayType(2);
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshFooter.setFinishDuration(0);
        //绑定列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new MySendAdapter(this);
        adapter.setActivity(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        loadUserData();
        observeViewModel(layoutManager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.getBaseline();

                if (layoutManager != null) {
                    // Holds the adapter position of the first visible row, not a count.
                    int childCount = layoutManager.findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(childCount);
                    // findViewByPosition returns null for a row that is not currently laid out, so
                    // such scroll steps are not reported.
                    if (firstView != null) {
                        int itemHeight = firstView.getHeight();
                        int top = firstView.getTop();
                        viewModel.onScrollChanged(dy, childCount, itemHeight, top);
                    }
                }
            }
        });

        viewModel.loadSentList();
    }

    private void observeViewModel(LinearLayoutManager layoutManager) {
        viewModel.getErrorEvent().observe(this, s -> {
            // An error makes the same two refreshLayout calls as a successful load, only without
            // touching the adapter's items.
            this.binding.refreshLayout.finishLoadMore();
            this.binding.refreshLayout.finishRefresh();
        });

        viewModel.getListResult().observe(this, list -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            adapter.setItems(list);
        });

        viewModel.getOpenTidEvent().observe(this, s -> {
            Intent intent=new Intent(this,CardDetailActivity.class);
            intent.putExtra("data1",s);
            startActivity(intent);
        });

        viewModel.getPageChangeEvent().observe(this, s -> {
            disposeAll();
        });

        viewModel.getScrollEvent().observe(this, s -> {
            if (layoutManager.getChildCount() < 2) {
                return;
            }
        });

        viewModel.getScrollPositionEvent().observe(this, integer -> {
            // Auto-play runs when AppConstants.enabled is set or when the device is not on a
            // mobile connection.
            if (AppConstants.enabled || !NetworkUtil.isMobileConnected(this)) {
                RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
                if (manager != null) {
                    // The row at the emitted position must be laid out and must contain a
                    // videoplayer view; otherwise nothing happens.
                    if (manager.findViewByPosition(integer) != null) {
                        if (manager.findViewByPosition(integer).findViewById(R.id.videoplayer) != null) {
                            JCVideoPlayerStandard standard = manager.findViewByPosition(integer).findViewById(R.id.videoplayer);
                            if (standard.getVisibility() == View.VISIBLE) {
                                // Only a visible player whose currentState is 0, 7 or 1 is
                                // started, by clicking its play button as a user would. A player
                                // in any other state is left alone.
                                if (standard.currentState == 0 || standard.currentState == 7 || standard.currentState == 1) {
                                    standard.startButton.performClick();
                                }
                            }
                        }
                    }
                }
            }

        });

        viewModel.getCloseEvent().observe(this, s -> {
            finish();
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts the list from its first page and first repeats the signed-in user's load.
        binding.refreshLayout.setHeaderMaxDragRate(1.5F);
        loadUserData();
        viewModel.reloadFirstPage();
    }

    @Override
    public void onItemClick2(View view, int position) {
        // Tap handling is left to the view model, keyed by row position.
        viewModel.onItemClick(position);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the following page after the same signed-in load that b performs.
        loadUserData();
        viewModel.loadNextPage();
    }

}
