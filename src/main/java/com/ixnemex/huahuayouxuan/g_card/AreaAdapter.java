/*
 * Supplies RecyclerView rows for a list of AreaItemModel entries: onCreateViewHolder inflates the
 * item_area data-binding layout and wraps it in an ItemClickViewHolder, and onBindViewHolder hands
 * the item at the row's position to that binding.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemAreaBinding;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;

public class AreaAdapter extends BaseMultiLayoutAdapter<AreaItemModel> {

    public AreaAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ItemClickViewHolder rows are bound; any other holder type is left as created.
        if (holder instanceof ItemClickViewHolder) {
            AreaItemModel item = getItems().get(position);
            ItemAreaBinding binding = (ItemAreaBinding) ((ItemClickViewHolder<?>) holder).getBinding();
            binding.setArea(item);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's area.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAreaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_area, parent,
                false);
        return new ItemClickViewHolder<>(binding);
    }
}
