/*
 * Shows the full comment list for one product. The flag model and product id arrive as extras, and
 * comments load through CommentViewModel into CommentAdapter. A flag header on top of the list
 * reloads comments for the chosen flag, and the refresh layout callback asks for the next page.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityCommentBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadCommentBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_products.viewmodel.CommentViewModel;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * @description: 全部评论页
 */
public class CommentActivity extends BaseActivity<CommentViewModel, ActivityCommentBinding> implements OnLoadMoreListener, FlagTagAdapter.FlagSelectListener {

    /**
     * Created in onCreate before disposeAll, which installs the flag header on it.
     */
    private CommentAdapter adapter;
    private PFlagModel flagModel;
    private String productId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    /**
     * Builds the flag header; it needs adapter and flagModel already set, so it runs last in
     * onCreate. The list handed to FlagTagAdapter comes from viewModel.addAllFlagItem.
     */
    private void disposeAll() {
        HeadCommentBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_comment, null, false);

        FlagTagAdapter flagAdapter = new FlagTagAdapter(this, viewModel.addAllFlagItem(flagModel));
        headBinding.tagFlowLayout.setAdapter(flagAdapter);
        flagAdapter.setFlagSelectListener(this);
        adapter.setHeaderView(headBinding.getRoot());
    }

    /**
     * Only a logged-in session copies its union id and user id into the view model; otherwise they
     * keep whatever the view model holds.
     */
    private void syncUserInfo() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // Key "data1" carries the flag model and "data2" the product id, matching what
        // ProductsDetailActivity puts in.
        flagModel = (PFlagModel) getIntent().getSerializableExtra("data1");
        productId = getIntent().getStringExtra("data2");

        // Done before fetchComments, so the first request already carries the user's ids.
        syncUserInfo();

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.commentList.setLayoutManager(manager);
        adapter = new CommentAdapter(this);
        binding.commentList.setAdapter(adapter);

        viewModel.getCloseEvent().observe(this, component -> finish());

        viewModel.getMessage().observe(this, component -> binding.refreshLayout.finishLoadMore());
        viewModel.getCommentsLive().observe(this, models -> adapter.setItems(models));

        viewModel.fetchComments(productId);

        disposeAll();
    }

    @Override
    protected CommentViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CommentViewModel.class);
    }

    /**
     * Callback from the refresh layout this activity registered itself with through
     * setOnLoadMoreListener(this); it fetches the next page for the same product id.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore(productId);
    }

    /**
     * Reloads with the tapped flag id, including when the same flag is tapped again.
     */
    @Override
    public void onFlagSelected(String id) {
        viewModel.reload(id, productId);
    }
}
