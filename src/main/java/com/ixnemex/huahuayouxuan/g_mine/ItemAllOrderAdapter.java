/*
 * Lists the detail lines of one order, binding each AllOrderModel.DetailBean into an
 * item_item_all_order row through data binding. A nested ViewHolder typed to the row's binding
 * lets onBindViewHolder get that binding without a cast.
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
import com.ixnemex.huahuayouxuan.databinding.ItemItemAllOrderBinding;
import com.ixnemex.huahuayouxuan.model.AllOrderModel;

public class ItemAllOrderAdapter extends BaseMultiLayoutAdapter<AllOrderModel.DetailBean> {

    public ItemAllOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder below, which only creates this ViewHolder, so
        // the check always passes here.
        if (holder instanceof ViewHolder) {
            AllOrderModel.DetailBean detailBean = getItems().get(position);
            ItemItemAllOrderBinding binding = ((ViewHolder) holder).getBinding();
            binding.setDetail(detailBean);
            // Flushes the bindings at once, so a recycled row shows the new detail within this
            // bind pass.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemItemAllOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_item_all_order, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; it only fixes the
     * binding type for ItemViewHolder.
     */
    protected class ViewHolder extends ItemViewHolder<ItemItemAllOrderBinding> {

        public ViewHolder(ItemItemAllOrderBinding binding) {
            super(binding);
        }
    }
}
