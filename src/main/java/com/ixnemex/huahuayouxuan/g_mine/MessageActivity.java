/*
 * Lists replies to the logged-in user with pull-to-refresh and paging, driven by MessageViewModel.
 * Once the uid is copied from the session, the view model fills the list and emits events. A
 * thread id opens CardDetailActivity with "scroll_comment", a position redraws one row, and other
 * events close the screen or open ServeActivity. Taps are passed as positions to openMessage, so
 * the view model decides what a tap leads to.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ActivityMessageBinding;
import com.ixnemex.huahuayouxuan.g_card.CardDetailActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageActivity extends BaseActivity<MessageViewModel, ActivityMessageBinding>
        implements OnRefreshListener, BaseMultiLayoutAdapter.OnItemClickListener, OnLoadMoreListener {

    /**
     * Sets the uid only when logged in; otherwise the view model keeps whatever uid it already
     * holds.
     */
    private void disposeAll() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Delegates to refreshMessages; registered with setOnRefreshListener in onCreate.
        viewModel.refreshMessages();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        disposeAll();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshFooter.setFinishDuration(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.messageList.setLayoutManager(layoutManager);
        // Kept local rather than as a field; the lambdas below capture it, so it stays effectively
        // final.
        ReplyMeAdapter adapter = new ReplyMeAdapter(this);
        adapter.setActivity(this);
        binding.messageList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        viewModel.getCloseEvent().observe(this, s -> finish());
        // This event does not reload the list; each emission starts ServeActivity.
        viewModel.getServiceEvent().observe(this, s -> startActivity(new Intent(this, ServeActivity.class)));
        viewModel.getErrorMessage().observe(this, s -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        });
        // Both this observer and the error observer call finishLoadMore() and finishRefresh() on the
        // refresh layout, so it is touched on success and failure alike; the list goes to setItems
        // whole.
        viewModel.getMessages().observe(this, reviewModels -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            adapter.setItems(reviewModels);
        });
        viewModel.getTidLiveData().observe(this, tid -> {
            Intent intent = new Intent(this, CardDetailActivity.class);
            intent.putExtra("data1", tid);
            intent.putExtra("data2", "scroll_comment");
            startActivity(intent);
        });
        viewModel.getPosition().observe(this, integer -> {
            // A non-null payload makes RecyclerView rebind the row through the payload-aware
            // onBindViewHolder, reusing the existing holder instead of a full rebind.
            adapter.notifyItemChanged(integer, "123");
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Delegates to loadNextPage on the view model.
        viewModel.loadNextPage();
    }

    @Override
    public void onItemClick2(View itemView, int position) {
        viewModel.openMessage(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected MessageViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MessageViewModel.class);
    }
}
