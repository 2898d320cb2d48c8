/*
 * Shows each order as a card whose product rows come from a nested ItemAllOrderAdapter, and gives
 * every card its own ItemAllOrderViewModel for actions on that order. Each ViewHolder subscribes
 * to its view model's events with the adapter's activity as lifecycle owner. It turns those events
 * into loading indicators, toasts, screen launches or a confirm-then-submit dialog. The holder
 * also removes its own card from items when the finish event fires. onBindViewHolder only switches
 * which order the holder's view model and nested adapter show.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.databinding.ItemAllOrderBinding;
import com.ixnemex.huahuayouxuan.g_cart.OrdersDetailActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemAllOrderViewModel;
import com.ixnemex.huahuayouxuan.model.AllOrderModel;

public class AllOrdersAdapter extends BaseMultiLayoutAdapter<AllOrderModel> {
    /**
     * Optional; when it is set, the PingActivity intent is handed to it instead of being started
     * from the context.
     */
    private OnIntentListener intentListener;

    public AllOrdersAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tests for the base holder type but casts to this adapter's ViewHolder, which is the only
        // type onCreateViewHolder creates.
        if (holder instanceof BaseMultiLayoutAdapter.ItemClickViewHolder) {
            AllOrderModel model = getItems().get(position);
            ViewHolder holder_ = (ViewHolder) holder;
            ItemAllOrderBinding binding = holder_.getBinding();
            binding.setOrder(model);
            // The nested list and the per-holder view model are both pointed at this position's
            // order, so a recycled holder acts on the new order.
            holder_.detailAdapter.setItems(model.getDetail());
            holder_.viewModel.setOrder(model);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_all_order, parent, false);
        return new ViewHolder(binding);
    }

    public void setOrderListener(OrderListener listener){

    }

    interface OrderListener{

    }

    public void setIntentListener(OnIntentListener listener) {
        this.intentListener = listener;
    }

    interface OnIntentListener {
        void onIntent(Intent intent);
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemAllOrderBinding> {
        public ItemAllOrderAdapter detailAdapter;
        /**
         * One view model per holder, created with the holder with new and reused across binds
         * rather than obtained from a ViewModelProvider.
         */
        private final ItemAllOrderViewModel viewModel = new ItemAllOrderViewModel();

        public ViewHolder(ItemAllOrderBinding binding) {
            super(binding);
            // Ids are read from UserSession when the holder is created, with no login check.
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
            binding.setViewModel(viewModel);
            // The observers use the activity as lifecycle owner, so they are removed when the
            // activity is destroyed, not when the holder is recycled.
            viewModel.getShowLoadingData().observe(AllOrdersAdapter.this.getActivity(), (m) -> AllOrdersAdapter.this.showLoading());
            viewModel.getHideLoadingData().observe(AllOrdersAdapter.this.getActivity(), (m) -> AllOrdersAdapter.this.hideLoading());
            viewModel.getToastData().observe(AllOrdersAdapter.this.getActivity(), AllOrdersAdapter.this::showToast);
            viewModel.getLogisticsOid().observe(AllOrdersAdapter.this.getActivity(), oid -> {
                Intent intent = new Intent(AllOrdersAdapter.this.context, TranInfoActivity.class);
                intent.putExtra("data1", oid);
                AllOrdersAdapter.this.context.startActivity(intent);
            });
            // Cancelling an order needs confirmation; submitNewOid runs only if the user taps the
            // confirm button.
            viewModel.getCancelOid().observe(AllOrdersAdapter.this.getActivity(), oid ->
                    LoginDialogUtil.showConfirmDialog(AllOrdersAdapter.this.getContext(), "提示", "要取消该订单吗？", "取消", "确定", null, () ->
                            viewModel.submitNewOid(oid)));
            viewModel.getDetailOid().observe(AllOrdersAdapter.this.getActivity(), oid -> {
                Intent intent = new Intent(AllOrdersAdapter.this.context, OrdersDetailActivity.class);
                intent.putExtra("data1", oid);
                AllOrdersAdapter.this.context.startActivity(intent);
            });
            viewModel.getReviewOid().observe(AllOrdersAdapter.this.getActivity(), oid -> {
                // The order is found by the holder's current adapter position, not by oid. The
                // first detail entry supplies the product name and id, so an order with no details
                // throws IndexOutOfBoundsException.
                AllOrderModel order = items.get(getAdapterPosition());
                Intent intent = new Intent(AllOrdersAdapter.this.getActivity(), PingActivity.class);
                intent.putExtra("data1", oid);
                intent.putExtra("data2", order.getDetail().get(0).getProductName());
                intent.putExtra("data3", order.getDetail().get(0).getProid());
                // data4 is added only when the order has a non-empty tid.
                if (order.getTid() != null && !order.getTid().isEmpty()) {
                    intent.putExtra("data4", order.getTid());
                }
                if (intentListener != null) {
                    intentListener.onIntent(intent);
                } else {
                    AllOrdersAdapter.this.context.startActivity(intent);
                }
            });
            viewModel.getFinishTip().observe(AllOrdersAdapter.this.getActivity(), m -> {
                // Read the position once; it is no longer valid after notifyItemRemoved
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                items.remove(position);
                notifyItemRemoved(position);
                // Rebinds the rows after the removed one so that their captured positions shift.
                // For example, removing position 2 of 5 leaves 4 items and rebinds 4 - 2 = 2 rows,
                // positions 2 and 3.
                notifyItemRangeChanged(position, items.size() - position);
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.detailRecyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            binding.detailRecyclerView.setNestedScrollingEnabled(false);
            // Pass touches on the nested list to the item view so the whole card reacts
            binding.detailRecyclerView.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));
            // One detail adapter per holder, refilled with the order's detail list on each bind.
            detailAdapter = new ItemAllOrderAdapter(context);
            binding.detailRecyclerView.setAdapter(detailAdapter);
        }
    }
}
