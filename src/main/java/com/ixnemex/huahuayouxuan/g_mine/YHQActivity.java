/*
 * Shows a paged coupon list driven by YHQViewModel. onCreate gives the view model the session ids,
 * registers the activity as the refresh layout's listener, attaches the adapter and requests the
 * first load. Coupon and error events both call finishLoadMore and finishRefresh on the refresh
 * layout, and only the coupon event replaces the adapter's items. Tapping any coupon sets a
 * preference flag, opens MainActivity and closes this screen.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter.OnItemClickListener;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityYhqBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.YHQViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class YHQActivity extends BaseActivity<YHQViewModel, ActivityYhqBinding>
        implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Created once in onCreate; each coupon emission hands it the whole new list.
     */
    private YhqAdapter adapter;

    @Override
    protected YHQViewModel createViewModel() {
        return ViewModelProviders.of(this).get(YHQViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq;
    }

    /**
     * Copies the union id and user id only when logged in; otherwise the view model keeps whatever
     * ids it had. It runs before loadCoupons, so the ids are already set when the first load is
     * requested.
     */
    private void disposeAll() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.nextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refreshCoupons();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        disposeAll();
        // The same instance is registered twice, once under each listener type, so both the
        // onLoadMore and onRefresh callbacks reach the view model.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.footer.setFinishDuration(0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new YhqAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        viewModel.loadCoupons();

        viewModel.getCloseEvent().observe(this, s -> finish());
        // The error observer calls the same finishLoadMore and finishRefresh pair as the success
        // observer, so a failed request leaves the refresh layout in the same state as a
        // successful one; only success changes the list.
        viewModel.getErrorLiveData().observe(this, s -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        });
        viewModel.getCouponsLiveData().observe(this, list -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            adapter.setItems(list);
        });
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The flag is written before MainActivity starts. The position is ignored, so every coupon
        // leads to the same place.
        PreferenceHelper.putBoolean(this, "PRODUCT_HOME", true);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
