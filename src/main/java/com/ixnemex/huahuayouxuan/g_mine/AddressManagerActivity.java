/*
 * Lists the user's saved addresses in a refresh layout with a swipe-to-delete menu on each row,
 * and either returns a chosen address to its caller or opens AddAddressActivity to add or edit
 * one. The "data1" string extra is kept and passed to the view model with each row tap. The view
 * model's selected-address and edit-address events then decide whether this screen finishes with
 * that address or opens it for editing. onResume calls refresh every time the screen comes back,
 * so the list reloads after AddAddressActivity closes. The list data lives in
 * AddressManagerViewModel, and the adapter receives it through setItems.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityAddressManagerBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.wedgit.recyclerview.SwipeMenuCreator;
import com.ixnemex.huahuayouxuan.wedgit.recyclerview.SwipeMenuItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class AddressManagerActivity extends BaseActivity<AddressManagerViewModel, ActivityAddressManagerBinding>
        implements OnLoadMoreListener, BaseMultiLayoutAdapter.OnItemClickListener,
        AddressManagerAdapter.OnAddressClickListener {
    /**
     * Raw "data1" string extra, passed unchanged to handleItemClick on every row tap; it is null
     * when the caller omits it.
     */
    private String addressSourceData;

    // Swipe menu with a single delete button on the right side of each row
    private final SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Sizes are written in dp and converted with dp2px, so the button is 85 by 68 dp at any
        // screen density.
        SwipeMenuItem deleteItem = new SwipeMenuItem(AddressManagerActivity.this);
        // setBackground receives a color resource id here, not a color value.
        deleteItem.setBackground(R.color.colorRed2);
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(Color.WHITE);
        deleteItem.setTitleSize(14);
        deleteItem.setWidth(DensityUtil.dp2px(85.0F));
        deleteItem.setHeight(DensityUtil.dp2px(68.0F));
        rightMenu.addMenuItem(deleteItem);
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setViewModel(viewModel);
        // Session ids are copied here, before the first refresh that onResume starts.
        disposeAll();

        addressSourceData = getIntent().getStringExtra("data1");

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.footer.setFinishDuration(0);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // The menu callback supplies the row position. The menu is closed first, and the row is
        // deleted by that position in the view model's list only after the user confirms.
        binding.recyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            binding.recyclerView.closeMenu();
            LoginDialogUtil.showConfirmDialog(this, "提示", "要删除该地址吗？", "取消", "确定", null,
                    () -> viewModel.deleteAddress(position));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here and passed to observeViewModel rather than kept in a field,
        // so only those observers and onCreate touch it.
        AddressManagerAdapter adapter = new AddressManagerAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnAddressClickListener(this);
        observeViewModel(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on every return, including after AddAddressActivity
        // finishes, so the list is reloaded whatever result came back.
        viewModel.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected AddressManagerViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AddressManagerViewModel.class);
    }

    private void observeViewModel(AddressManagerAdapter adapter) {
        viewModel.getCloseEvent().observe(this, v -> finish());

        // Opens AddAddressActivity with no extra, which is the add-new case, using request code
        // 18, the same code used for edits.
        viewModel.getAddAddressEvent().observe(this, v -> {
            Intent intent = new Intent(AddressManagerActivity.this, AddAddressActivity.class);
            startActivityForResult(intent, 18);
        });

        viewModel.getAddressList().observe(this, list -> {
            // The same refreshLayout call runs on both the list path and the error path; only the
            // list path replaces the adapter's items.
            binding.refreshLayout.finishLoadMore();
            adapter.setItems(list);
        });

        viewModel.getErrorMessage().observe(this, msg ->
                binding.refreshLayout.finishLoadMore());

        viewModel.getSelectedAddress().observe(this, address -> {
            // The address goes back inside the intent that started this screen, under the same
            // "data1" key, with result -1, which is Activity.RESULT_OK.
            Intent intent = getIntent();
            intent.putExtra("data1", address);
            setResult(-1, intent);
            finish();
        });

        viewModel.getEditAddress().observe(this, address -> {
            Intent intent = new Intent(AddressManagerActivity.this, AddAddressActivity.class);
            intent.putExtra("data1", address);
            startActivityForResult(intent, 18);
        });

        viewModel.getDeleteSuccess().observe(this, v -> {
            // This only redraws the rows; setItems is not called here, so the rows shown come from
            // whatever list the adapter already holds.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onEditClick(int position) {
        // The position indexes the view model's list rather than the adapter's, so the two must be
        // in the same order; a position past the end throws IndexOutOfBoundsException.
        AddressManagerModel address = viewModel.getAddresses().get(position);
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("data1", address);
        startActivityForResult(intent, 18);
    }

    private void disposeAll() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    @Override
    public void onItemClick2(View itemView, int pos) {
        // Whole-row taps go through handleItemClick with the saved extra, while taps on the
        // address area arrive at onEditClick instead.
        viewModel.handleItemClick(pos, addressSourceData);
    }
}
