/*
 * Cart screen that lazily loads and connects CartViewModel to two lists: the cart entries in a
 * vertical CartAdapter list and recommended products in a two-column CartRecommendAdapter grid.
 * initData builds the views and then observes the view model's LiveData. User actions such as
 * single checks, check-all and delete confirmation go into the view model, and its events start
 * the search, main, order-commit and product-detail screens. Every reload path first pushes the
 * logged-in user into the view model through syncLoginState. An RxBus subscription keyed by the
 * class's simple name also triggers a reset and is unregistered in onDestroy.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.databinding.FragmentCartBinding;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel;
import com.ixnemex.huahuayouxuan.g_home.search.SearchActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;
import com.ixnemex.huahuayouxuan.wedgit.RecyclerItemDecorations;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 购物车
 */

public class CartFragment extends BaseLazyFragment<CartViewModel, FragmentCartBinding> implements BaseMultiLayoutAdapter.OnItemClickListener,
        OnRefreshListener, NetworkAnomalyView.OnReloadListener, CartAdapter.CheckListener {

    /**
     * Created in initData; onCheckChanged and the check-all handler use it, so they depend on
     * initData having run.
     */
    private CartAdapter cartAdapter;
    private CartRecommendAdapter recommendAdapter;
    /**
     * Kept so onDestroy can unregister it under the same class-name key it was obtained with.
     */
    private Observable<EventModel> eventSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        // Any event posted under the "CartFragment" key reaches onEvent, whatever its content, and
        // causes a full reset.
        eventSubscription = RxBus.getInstance().toObservable(CartFragment.class.getSimpleName(), EventModel.class);
        eventSubscription.observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventModel -> onEvent(eventModel));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.anomalyView.setOnReloadListener(this);

        LinearLayoutManager cartManager = new LinearLayoutManager(getContext());
        binding.cartList.setLayoutManager(cartManager);
        binding.cartList.setNestedScrollingEnabled(false);
        cartAdapter = new CartAdapter(getContext());
        // Row view models observe against this activity, so it is set before the adapter is
        // attached and any rows are created.
        cartAdapter.setActivity(getActivity());
        cartAdapter.setOnCheckListener(this);
        binding.cartList.setAdapter(cartAdapter);

        GridLayoutManager recmdManager = new GridLayoutManager(getContext(), 2);
        binding.recommendList.setLayoutManager(recmdManager);
        // Spacing of DensityUtil.dp2px(8) pixels, with the column count 2 matching the grid
        // manager.
        RecyclerItemDecorations recyclerItemDecorations =
                new RecyclerItemDecorations(false, DensityUtil.dp2px(8.0F), 2);
        binding.recommendList.addItemDecoration(recyclerItemDecorations);
        recommendAdapter = new CartRecommendAdapter(getContext());
        recommendAdapter.setOnItemClickListener(this);
        binding.recommendList.setAdapter(recommendAdapter);

        // Sets the user identity first and then passes the network state; when logged out, no
        // identity is set.
        syncLoginState();
        viewModel.updateNetworkError(NetworkUtil.isNetworkAvailable());

        viewModel.getRecommendList().observe(this, datas -> recommendAdapter.setItems(datas));
        viewModel.getCartList().observe(this, datas -> cartAdapter.setItems(datas));
        viewModel.getLoadingEvent().observe(this, s -> binding.refreshLayout.finishRefresh());
        // Delete flow: login state is synced again and a confirm dialog is shown; only the
        // confirming button runs deleteChecked, and the cancel button gets no action.
        viewModel.getDeleteEvent().observe(this, s -> {
            syncLoginState();
            LoginDialogUtil.showConfirmDialog(getContext(), "提示",
                    "要删除所选的商品", "取消", "确定", null, () -> {
                        viewModel.deleteChecked();
                    });
        });
        // The settle event's value is forwarded unchanged under "data1", and CommitOrdersActivity
        // parses it as a JSON list of CartModel.
        viewModel.getSettleEvent().observe(this, s -> {
            Intent intent = new Intent(getContext(), CommitOrdersActivity.class);
            intent.putExtra("data1", s);
            startActivity(intent);
        });
        viewModel.getEmptyEvent().observe(this, s -> cartAdapter.notifyDataSetChanged());
        // The box has already toggled when the click arrives, so its new state is applied to every
        // entry, and all rows are redrawn because every check box may have changed.
        binding.checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.selectAll(binding.checkAll.isChecked());
                cartAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getSearchEvent().observe(this, s -> {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            startActivity(intent);
        });
        viewModel.getDismissEvent().observe(this, s -> {
            PreferenceUtil.PreferenceHelper.put(getContext(), "PRODUCT_HOME", true);
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
        });
        // setChecked does not fire the check-all OnClickListener, so mirroring the view model's
        // state here never loops back into selectAll.
        viewModel.getAllChecked().observe(this, allChecked -> {
            binding.checkAll.setChecked(allChecked);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if initData never ran.
        if (eventSubscription != null) {
            RxBus.getInstance().unregister(CartFragment.class.getSimpleName(), eventSubscription);
        }
    }

    /**
     * The event's content is ignored; login is synced before reset so the reload runs for the
     * current user.
     */
    private void onEvent(EventModel eventModel) {
        syncLoginState();
        viewModel.reset();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected CartViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CartViewModel.class);
    }

    /**
     * Same reload as onEvent: identity first, then reset.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        syncLoginState();
        viewModel.reset();
    }

    @Override
    public void onItemClick2(View v, int position) {
        Intent intent = new Intent(getContext(), ProductsDetailActivity.class);
        // The position indexes recommendAdapter's current items, and the product id travels under
        // the same "data1" key CartAdapter uses.
        intent.putExtra("data1", recommendAdapter.getItems().get(position).getProid());
        startActivity(intent);
    }

    @Override
    public void onReload() {
        syncLoginState();
        // syncLoginState runs first, so the value set here is the last one passed to setArgument.
        viewModel.onNetworkChanged(NetworkUtil.isNetworkAvailable());
    }

    /**
     * When logged out it does nothing, and the view model keeps whatever tag and argument it
     * already had.
     */
    private void syncLoginState() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        viewModel.setItemChecked(position, isChecked);
        cartAdapter.notifyItemChanged(position, "111");
    }

}
