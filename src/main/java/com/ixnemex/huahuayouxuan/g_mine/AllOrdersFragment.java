/*
 * Shows one filtered list of the user's orders with pull-to-refresh and paging, driven by
 * AllOrdersChildViewModel. newInstance stores the filter index in the arguments. createView reads
 * it back, and initData wires the refresh layout, adapter and observers, then passes that index to
 * selectFilter. The order stream and the error stream both call finishRefresh() and
 * finishLoadMore() on the refresh layout, so it is touched whether a load succeeds or fails. Item
 * taps open order details with startActivity, while intents built by the adapter go through
 * startActivityForResult so a successful result reloads the list.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.FragmentAllOrdersBinding;
import com.ixnemex.huahuayouxuan.g_cart.OrdersDetailActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersChildViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllOrdersFragment extends BaseLazyFragment<AllOrdersChildViewModel, FragmentAllOrdersBinding>
        implements OnLoadMoreListener, OnRefreshListener, BaseMultiLayoutAdapter.OnItemClickListener,
        AllOrdersAdapter.OrderListener, AllOrdersAdapter.OnIntentListener {

    /**
     * Filter index read from the "data1" argument in createView and handed to selectFilter in
     * initData.
     */
    private int position;
    private AllOrdersAdapter adapter;


    /**
     * Stores the index under "data1", the same key createView reads, so the two keys must stay in
     * step.
     */
    public static AllOrdersFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("data1", position);
        AllOrdersFragment fragment = new AllOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the session's union id and user id into the view model; when logged out nothing is
     * set, so the view model keeps whatever ids it already holds.
     */
    private void disposeAll() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Delegates to refresh; the fragment is registered with the refresh layout as an
        // OnRefreshListener in initData.
        viewModel.refresh();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Falls back to 0 when the key is absent; getArguments() returns null for a fragment not
        // built through newInstance, which would throw here.
        position = getArguments().getInt("data1", 0);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // The ids are set before selectFilter runs below, so anything it requests already sees
        // them.
        disposeAll();
        // The same fragment is registered twice, once per listener interface.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.footer.setFinishDuration(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AllOrdersAdapter(getContext());
        adapter.setActivity(getActivity());
        adapter.setOnItemClickListener(this);
        adapter.setIntentListener(this);
        adapter.setOrderListener(this);
        binding.recyclerView.setAdapter(adapter);
        viewModel.selectFilter(position);
        viewModel.getErrorEvent().observe(this, s -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.getOrders().observe(this, list -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // The emitted list is handed to the adapter as a whole through setItems.
            adapter.setItems(list);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19 is the request code used for intents started from the adapter
        if (resultCode == Activity.RESULT_OK && requestCode == 19) {
            viewModel.refresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Delegates to loadMore on the view model.
        viewModel.loadMore();
    }

    @Override
    public void onItemClick2(View itemView, int position) {
        Intent intent = new Intent(getContext(), OrdersDetailActivity.class);
        // The position indexes adapter.getItems(), and that order's getNewOID value is sent to
        // OrdersDetailActivity as "data1".
        intent.putExtra("data1", adapter.getItems().get(position).getNewOID());
        startActivity(intent);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected AllOrdersChildViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AllOrdersChildViewModel.class);
    }

    @Override
    public void onIntent(Intent intent) {
        // Adapter-built intents go out with request code 19, so onActivityResult reloads the list
        // when they come back with RESULT_OK.
        startActivityForResult(intent, 19);
    }
}
