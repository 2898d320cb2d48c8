/*
 * Binds an order's line items into item_detail_orders rows through data binding, with a single row
 * type. The rows come from the base adapter's item list, which OrdersDetailActivity replaces
 * through setItems each time the order's detail LiveData emits.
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
import com.ixnemex.huahuayouxuan.databinding.ItemDetailOrdersBinding;
import com.ixnemex.huahuayouxuan.model.OrdersDetailModel;

public class OrdersDetailAdapter extends BaseMultiLayoutAdapter<OrdersDetailModel.DetailBean>{

    public OrdersDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders built by this adapter get bound; any other holder type is left as it is.
        if (holder instanceof ViewHolder) {
            ItemDetailOrdersBinding binding = ((ViewHolder) holder).getBinding();
            OrdersDetailModel.DetailBean detail = getItems().get(position);
            binding.setDetail(detail);
            // Applies the binding right away instead of on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemDetailOrdersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_detail_orders, parent, false);
        return new ViewHolder(binding);
    }


    protected class ViewHolder extends ItemViewHolder<ItemDetailOrdersBinding> {

        public ViewHolder(ItemDetailOrdersBinding binding) {
            super(binding);
        }

    }


}
