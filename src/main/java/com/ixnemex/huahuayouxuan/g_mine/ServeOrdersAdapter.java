/*
 * Renders the order rows of ServeActivity's order block. One shared note string, orderTitle, is
 * written into every row next to that row's OrderlistBean. onCreateViewHolder inflates
 * item_serve_orders into an ItemClickViewHolder.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemServeOrdersBinding;
import com.ixnemex.huahuayouxuan.model.ReturnDataModel;

public class ServeOrdersAdapter extends BaseMultiLayoutAdapter<ReturnDataModel.OrderlistBean> {
    /**
     * Set by the activity before setItems, so the first bind already has it. If it is never set,
     * every row gets a null note.
     */
    private String orderTitle;

    public ServeOrdersAdapter(Context context) {
        super(context);
    }

    public void setOrderTitle(String orderTitle) {
        // Only stores the value; rows already bound keep the old note until they are bound again.
        this.orderTitle = orderTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemClickViewHolder) {
            ReturnDataModel.OrderlistBean item = (ReturnDataModel.OrderlistBean) getItems().get(position);
            ItemServeOrdersBinding binding = (ItemServeOrdersBinding) ((BaseMultiLayoutAdapter.ItemClickViewHolder) holder).getBinding();
            // Every row gets the same note, whatever its position.
            binding.setNote(orderTitle);
            binding.setOrderBean(item);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServeOrdersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serve_orders, parent, false);
        return new ItemClickViewHolder<>(binding);
    }
}
