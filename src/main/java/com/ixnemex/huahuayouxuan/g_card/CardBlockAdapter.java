/*
 * Lists CardTabModel tabs as rows of the item_dialog_block layout and marks the row whose fid
 * matches the stored selectedFid. Callers set the selection with setSelectedFid, but the setter
 * triggers no refresh, so rows already on screen show the new selection only when they are next
 * bound.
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
import com.ixnemex.huahuayouxuan.databinding.ItemDialogBlockBinding;
import com.ixnemex.huahuayouxuan.model.CardTabModel;

public class CardBlockAdapter extends BaseMultiLayoutAdapter<CardTabModel> {
    /**
     * Fid of the highlighted tab; while it is null no row is selected, because equals(null) is
     * false for every fid.
     */
    private String selectedFid;

    public CardBlockAdapter(Context context) {
        super(context);
    }

    public void setSelectedFid(String selectedFid) {
        this.selectedFid = selectedFid;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemClickViewHolder) {
            CardTabModel item = getItems().get(position);
            ItemDialogBlockBinding binding = (ItemDialogBlockBinding) ((ItemClickViewHolder<?>) holder).getBinding();
            binding.setCardTab(item);
            // Both branches set the flag because holders are recycled and a stale true must be
            // cleared; e.g. fid "5" with selectedFid "5" shows selected, while a row with a null
            // fid never does.
            if (item.getFid() != null && item.getFid().equals(selectedFid)) {
                binding.setSelected(true);
            } else {
                binding.setSelected(false);
            }
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogBlockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_block, parent,
                false);
        return new ItemClickViewHolder<>(binding);
    }

}
