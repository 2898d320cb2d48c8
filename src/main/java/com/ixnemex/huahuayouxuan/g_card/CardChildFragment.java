/*
 * Shows one category's paged list of cards in a pull-to-refresh RecyclerView and turns
 * CardChildViewModel's LiveData events into UI work. initData wires the refresh and load-more
 * listeners and the adapter. It also sets up an RxBus subscription that forwards EventModel
 * messages to the view model, and a scroll listener that reports the first visible row's geometry
 * back to it. Refresh, load-more and item clicks go to the view model. Its observed results drive
 * list updates, the ending of refresh indicators, navigation to detail and posting screens, video
 * auto-start and a short fade of a text banner.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.jzvd.Jzvd;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.AppConstants;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardChildBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.CardChildViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;
import com.ixnemex.huahuayouxuan.util.UserStatusChecker;
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CardChildFragment extends BaseLazyFragment<CardChildViewModel, FragmentCardChildBinding> implements BaseMultiLayoutAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private CardAdapter cardAdapter;
    /**
     * Category passed to changeForum; holds "-1" until createView reads the "data1" argument.
     */
    private String categoryId = "-1";

    /**
     * Stores param1 under "data1", the key createView reads back into categoryId.
     */
    public static CardChildFragment newInstance(String param1) {
        CardChildFragment fragment = new CardChildFragment();
        Bundle args = new Bundle();
        args.putString("data1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private Observable<EventModel> eventObservable;
    /**
     * Both animation fields are kept so a new fade can cancel the one still running; fadeOutView
     * stores its animation in fadeInAnimation and fadeInView stores its animation in
     * fadeOutAnimation.
     */
    private AlphaAnimation fadeInAnimation = null;
    private AlphaAnimation fadeOutAnimation = null;


    /**
     * Expands the banner and fades it in over 500 ms; the fade-out is posted to start 1000 ms
     * later and runs 500 ms, so about 1.5 s after the call fadeOutView's end listener collapses
     * it.
     */
    private void playFadeSequence() {
        // 淡入 + 展开
        if (binding.textView != null) {
            binding.setExpanded(true);
            fadeInView(binding.textView, 500);

            // 1秒后淡出，结束时收起
            new Handler().postDelayed(() -> {
                fadeOutView(binding.textView, 500);
            }, 1000);
        }
    }

    /**
     * Sets the view-model title to the user id only when logged in; when logged out the previous
     * title stays.
     */
    private void refreshUserInfo() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getLayoutId() {
        return com.ixnemex.huahuayouxuan.R.layout.fragment_card_child;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Subscribes under this class's simple name, the same key onDestroyView unregisters;
        // events are handled on the main thread.
        eventObservable = RxBus.getInstance().toObservable(CardChildFragment.class.getSimpleName(), EventModel.class);
        eventObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    try {
                        viewModel.onEvent(data);
                    } catch (Exception e) {
                    }
                });
        // These Jzvd settings are static, so they apply to every player in the process, not only
        // to this list's players.
        Jzvd.setVideoImageDisplayType(2);
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // A zero finish duration makes the footer end load-more at once.
        binding.footer.setFinishDuration(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        cardAdapter = new CardAdapter(getContext());
        cardAdapter.setActivity(getActivity());
        binding.recyclerView.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(this);

        refreshUserInfo();
        viewModel.changeForum(categoryId);
        observeViewModel(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int baselineTop = recyclerView.getBaseline();
                if (layoutManager != null) {
                    // Reports the first visible row's position, height and top; top is negative
                    // once the row is partly scrolled off, e.g. position 3, height 800, top -200
                    // means 200 px of row 3 are above the list.
                    int fvp = layoutManager.findFirstVisibleItemPosition();
                    View view = layoutManager.findViewByPosition(fvp);
                    if (view != null) {
                        int height = view.getHeight();
                        int top = view.getTop();
                        viewModel.onScroll(dy, fvp, height, top);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the RxBus registration made in initData, using the same key.
        if (eventObservable != null) {
            RxBus.getInstance().unregister(CardChildFragment.class.getSimpleName(), eventObservable);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Reads the category id that newInstance stored; this is where categoryId replaces its
        // "-1" default.
        categoryId = getArguments().getString("data1");
        return this.binding.getRoot();
    }

    @Override
    protected CardChildViewModel createViewModel() {
        // Scoped to this fragment, so each category page keeps its own view model.
        return ViewModelProviders.of(this).get(CardChildViewModel.class);
    }

    /**
     * 执行淡出动画
     */
    private void fadeOutView(final View view, final int time) {
        // Negative durations do nothing. Cancels the previous fade held in fadeInAnimation before
        // replacing it, and collapses the banner with setExpanded(false) once the 1 to 0 alpha
        // animation ends.
        if (view != null && time >= 0) {
            if (this.fadeInAnimation != null) {
                this.fadeInAnimation.cancel();
            }

            this.fadeInAnimation = new AlphaAnimation(1.0F, 0.0F);
            this.fadeInAnimation.setDuration((long) time);
            view.startAnimation(this.fadeInAnimation);
            this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    binding.setExpanded(false);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
        }

    }

    private void stopVideo() {
        // Releases every Jzvd player, then asks the view model to scroll back to its current item.
        Jzvd.releaseAllVideos();
        viewModel.scrollToCurrent();
    }


    private void observeViewModel(LinearLayoutManager layoutManager) {

        viewModel.getRefreshing().observe(this, refreshing -> {
            // Every change of the refreshing value replays the banner fade, whether the value is
            // true or false.
            playFadeSequence();
        });

        viewModel.getCards().observe(this, cards -> {
            // Both indicators are finished because the same list update answers refresh and
            // load-more alike; the adapter then receives the whole list.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            cardAdapter.setItems(cards);
        });

        viewModel.getErrorEvent().observe(this, aVoid -> {
            // On error only the indicators stop; the list keeps its current items.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        });

        viewModel.getSelectedTid().observe(this, tid -> {
            // Opens the detail screen with the selected tid under "data1".
            Intent intent = new Intent(getContext(), CardDetailActivity.class);
            intent.putExtra("data1", tid);
            startActivity(intent);
        });
        viewModel.getRefreshFromTop().observe(this, aVoid -> {
            // Does nothing offline. Scrolls to the top, finishes any running refresh and then
            // starts an automatic one. The header drag rate is held at 1.0 around that call and
            // restored to 1.5, the value onRefresh also sets.
            if (NetworkUtil.isNetworkAvailable()) {
                if (binding.refreshLayout != null) {
                    binding.recyclerView.scrollToPosition(0);
                    binding.refreshLayout.setHeaderMaxDragRate(1.0f);
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.autoRefresh();
                    binding.refreshLayout.setHeaderMaxDragRate(1.50f);
                }
            }

        });

        viewModel.getRemovedPosition().observe(this, position -> {
            cardAdapter.notifyItemRemoved(position);
            // Rebinds every row from the removed position to the end so the rows that moved up get
            // their new positions; e.g. with position 3 and 10 items in the adapter's list, the
            // range covers 7 rows, 3 to 9.
            cardAdapter.notifyItemRangeChanged(position, cardAdapter.getItems().size() - position);
        });
        viewModel.getLikeChanged().observe(this, position -> {
            if (cardAdapter != null) {
                // Redraws only the row whose like state changed.
                cardAdapter.notifyItemChanged(position);
            }

        });
        viewModel.getResetEvent().observe(this, aVoid -> {
        });
        viewModel.getSendCardTrigger().observe(this, aVoid -> {
            // Posting needs login, an account that is not closed and one that is not muted,
            // checked in that order; the first failing check stops here.
            if (!LoginChecker.checkLogin(this)) {
                return;
            }
            if (!UserStatusChecker.isNotClosed()) {
                return;
            }
            if (!UserStatusChecker.isNotMuted()) {
                return;
            }
            Intent intent = new Intent(getContext(), SendCardActivity.class);
            // Opens the posting screen with "-1" as the section id and, as its label, a prompt
            // asking the user to pick a section.
            intent.putExtra("data1", "-1");
            intent.putExtra("data2", "请选择版块");
            startActivity(intent);
        });
        viewModel.getIndexChangedEvent().observe(this, aVoid -> {
            // Any index change stops all playback before the view model scrolls to its current
            // item.
            stopVideo();
        });
        viewModel.getPageSwitchEvent().observe(this, aVoid -> {
            if (layoutManager.getChildCount() < 2) {
            }
        });
        viewModel.getScrollToPosition().observe(this, position -> {
            // Auto-play runs only when AppConstants.enabled is set or the device is not on mobile
            // data.
            if (AppConstants.enabled || !NetworkUtil.isMobileConnected(getContext())) {
                RecyclerView.LayoutManager mLayoutManager = binding.recyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    // findViewByPosition returns null for rows that are not laid out, so positions
                    // off screen are skipped.
                    if (mLayoutManager.findViewByPosition(position) != null && mLayoutManager.findViewByPosition(position).findViewById(R.id.videoPlayer) != null) {
                        JCVideoPlayerStandard videoView = (JCVideoPlayerStandard) mLayoutManager.findViewByPosition(position).findViewById(R.id.videoPlayer);
                        // The start button is clicked only for a visible player whose currentState
                        // is 0, 7 or 1; in any other state the player is left as it is.
                        if (videoView.getVisibility() == View.VISIBLE
                                && (videoView.currentState == 0 || videoView.currentState == 7 || videoView.currentState == 1)) {
                            videoView.startButton.performClick();
                        }
                    }
                }
            }
        });
    }

    /**
     * 执行淡入动画
     */
    private void fadeInView(final View view, final int time) {
        // Uses the same guard as fadeOutView: cancels the fade held in fadeOutAnimation and starts
        // a 0 to 1 alpha animation. It has no listener, so the caller sets the expansion.
        if (view != null && time >= 0) {
            if (this.fadeOutAnimation != null) {
                this.fadeOutAnimation.cancel();
            }

            this.fadeOutAnimation = new AlphaAnimation(0.0F, 1.0F);
            this.fadeOutAnimation.setDuration((long) time);
            view.startAnimation(this.fadeOutAnimation);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restores the header drag rate to 1.5, refreshes the title, then asks the view model to
        // refresh.
        binding.refreshLayout.setHeaderMaxDragRate(1.50f);
        refreshUserInfo();
        viewModel.refresh();
    }

    @Override
    public void onItemClick2(View v, int position) {
        // Item clicks pass only the position; the view model resolves which card it is.
        viewModel.selectItem(position);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The title is refreshed before each page load, as it is on pull-to-refresh.
        refreshUserInfo();
        viewModel.loadNextPage();
    }
}
