/*
 * Renders the suggested-text rows inside the greeting block. onCreateViewHolder inflates
 * item_serve_default into an ItemClickViewHolder, and onBindViewHolder writes each TxtArrBean's
 * text into it.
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
import com.ixnemex.huahuayouxuan.databinding.ItemServeDefaultBinding;
import com.ixnemex.huahuayouxuan.model.ServeModel;

public class ServeDefaultAdapter extends BaseMultiLayoutAdapter<ServeModel.TxtArrBean> {
    public ServeDefaultAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any other holder type is skipped without binding.
        if (holder instanceof ItemClickViewHolder) {
            // Items are TxtArrBean because ServeActivity fills this adapter only from getTxtArr().
            ServeModel.TxtArrBean item = (ServeModel.TxtArrBean) getItems().get(position);
            ItemServeDefaultBinding binding = (ItemServeDefaultBinding) ((ItemClickViewHolder)holder).getBinding();
            binding.setText(item.getTxt());
            // Forces the binding now, so recycled rows don't briefly keep an earlier row's text.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServeDefaultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serve_default, parent, false);
        return new ItemClickViewHolder<>(binding);
    }
}
