/*
 * Renders the labels of the bottom button row for ServeActivity. onCreateViewHolder inflates
 * item_serve_bottom into an ItemClickViewHolder, and onBindViewHolder copies each BtnArrBean's
 * text into that holder's binding.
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
import com.ixnemex.huahuayouxuan.databinding.ItemServeBottomBinding;
import com.ixnemex.huahuayouxuan.model.ServeModel;

public class ServeBottomAdapter extends BaseMultiLayoutAdapter<ServeModel.BtnArrBean> {
    public ServeBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ItemClickViewHolder) {
            // The cast holds because ServeActivity only passes getBtnArr() lists to this adapter.
            ServeModel.BtnArrBean item = (ServeModel.BtnArrBean) getItems().get(position);
            ItemServeBottomBinding binding = (ItemServeBottomBinding) ((ItemClickViewHolder) holder).getBinding();
            binding.setText(item.getTxt());
            // Applies the new text at once, so a recycled row never shows the previous label for a
            // frame.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServeBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serve_bottom, parent, false);
        return new ItemClickViewHolder<>(binding);
    }
}
