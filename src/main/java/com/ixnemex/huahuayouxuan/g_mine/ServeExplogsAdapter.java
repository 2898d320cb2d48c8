/*
 * Renders logistics entries in ServeActivity's logistics block. onCreateViewHolder uses a plain
 * ItemViewHolder for item_serve_explogs, and onBindViewHolder sets the entry plus an active flag
 * that depends only on the row's position.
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
import com.ixnemex.huahuayouxuan.databinding.ItemServeExplogsBinding;
import com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel;

public class ServeExplogsAdapter extends BaseMultiLayoutAdapter<OrdeRexplogsModel.ExplogsBean> {
    public ServeExplogsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHolder instances, the type this adapter creates, are bound.
        if (holder instanceof ItemViewHolder) {
            OrdeRexplogsModel.ExplogsBean item = (OrdeRexplogsModel.ExplogsBean) getItems().get(position);
            ItemServeExplogsBinding binding = (ItemServeExplogsBinding) ((ItemViewHolder)holder).getBinding();
            binding.setExplogs(item);
            // Row 0 is marked active and every other row inactive. Because the activity shows a
            // prefix of the same list, the same entry keeps the marker after expanding.
            if (position == 0) {
                binding.setActive(true);
            } else {
                binding.setActive(false);
            }
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServeExplogsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serve_explogs, parent, false);
        return new ItemViewHolder<>(binding);
    }
}
