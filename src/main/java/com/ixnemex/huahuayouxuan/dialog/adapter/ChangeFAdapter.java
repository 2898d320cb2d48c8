/*
 * Shows a list of ChangeFModel choices as radio rows where exactly one can be checked. It tracks
 * the chosen row's index, so callers can read that row's id and name.
 */
package com.ixnemex.huahuayouxuan.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemChangeFBinding;
import com.ixnemex.huahuayouxuan.model.ChangeFModel;

public class ChangeFAdapter extends BaseMultiLayoutAdapter<ChangeFModel> {

    /**
     * Starts at 0, so the getters return the first item until a radio button is tapped, even
     * though no item's checked flag is set here.
     */
    private int selectedPosition = 0; // 默认选中第一个

    public ChangeFAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Needs a non-empty list. With no items, get(0) throws IndexOutOfBoundsException. The same
     * holds for getSelectedName.
     */
    public int getSelectedId() {
        return getItems().get(selectedPosition).getId();
    }

    public String getSelectedName() {
        return getItems().get(selectedPosition).getName();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ChangeFModel item = getItems().get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ItemChangeFBinding binding = (ItemChangeFBinding) viewHolder.getBinding();
            binding.setModel(item);
            // Tapping a row walks every item, checks the tapped one and unchecks the rest, then
            // redraws all rows. For example, tapping row 2 of 4 sets rows 0, 1 and 3 to false,
            // sets row 2 to true, and makes selectedPosition 2.
            binding.radioButton.setOnClickListener(v -> {
                // 选中当前项，取消其他选中状态
                for (int i = 0; i < getItems().size(); i++) {
                    if (i == position) {
                        selectedPosition = i;
                        getItems().get(i).setChecked(true);
                    } else {
                        getItems().get(i).setChecked(false);
                    }
                }
                notifyDataSetChanged();
            });
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChangeFBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_change_f, parent, false);
        return new ItemViewHolder(binding);
    }
}
