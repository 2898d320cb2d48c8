/*
 * Read-only list of the products in the order being confirmed (CommitOrdersModel.ProBean), each
 * bound into an item_commit_orders row entirely by data binding. CommitOrdersActivity feeds it
 * through setItems from the view model's product list LiveData. Its ViewHolder extends the base
 * adapter's plain ItemViewHolder rather than ItemClickViewHolder, and this adapter sets up no
 * click handling.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemCommitOrdersBinding;
import com.ixnemex.huahuayouxuan.model.CommitOrdersModel;

/**
 * 提交订单列表适配器
 */
public class CommitOrdersAdapter extends BaseMultiLayoutAdapter<CommitOrdersModel.ProBean> {
    public CommitOrdersAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vHolder = (ViewHolder) holder;
            ItemCommitOrdersBinding binding = (ItemCommitOrdersBinding) vHolder.getBinding();
            // Rows keep no state of their own, so every bind fully replaces the item;
            // executePendingBindings applies it at once so a recycled row never shows the previous
            // product.
            binding.setProBean(getItems().get(position));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommitOrdersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_commit_orders, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * The fully qualified generic form is needed because ItemViewHolder is an inner class of the
     * generic BaseMultiLayoutAdapter, so it must be tied to ProBean.
     */
    protected class ViewHolder extends BaseMultiLayoutAdapter<CommitOrdersModel.ProBean>.ItemViewHolder<ItemCommitOrdersBinding> {
        public ViewHolder(ItemCommitOrdersBinding binding) {
            super(binding);
        }
    }

}
