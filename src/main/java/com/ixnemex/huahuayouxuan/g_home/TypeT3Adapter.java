/*
 * Shows third-level category labels in a horizontal row and tracks which one is checked through
 * each bean's checked flag. A click clears every flag, marks the clicked item, reports its
 * position to the listener and rebinds all rows, so every label's selected state follows those
 * flags.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeT2Binding;
import com.ixnemex.huahuayouxuan.model.TypeClassModel;

public class TypeT3Adapter extends BaseMultiLayoutAdapter<TypeClassModel.Level3Bean> {
    private OnT3ClickListener listener;

    public TypeT3Adapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // There is no header in this list, so the position indexes items directly.
            TypeClassModel.Level3Bean level3Bean = getItems().get(position);
            ItemTypeT2Binding binding = ((ViewHolder) holder).getBinding();
            binding.setText(level3Bean.getTypename());
            binding.setSelected(level3Bean.isChecked());
            // The lambda captures the position from bind time, and that value is used both to mark
            // the item and to report it.
            binding.label.setOnClickListener(v -> {
                // Every flag is cleared first. Only when a listener is set is the clicked item
                // checked, reported and the list refreshed.
                for (int i = 0; i < getItems().size(); i++) {
                    getItems().get(i).setChecked(false);
                }
                if (listener != null) {
                    getItems().get(position).setChecked(true);
                    listener.onT3Click(position);
                    // Rebinds every row, so the label that was checked before loses its selected
                    // state.
                    notifyDataSetChanged();
                }
            });
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTypeT2Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_type_t2, parent, false);
        return new ViewHolder(binding);
    }

    public void setOnT3ClickListener(OnT3ClickListener l) {
        listener = l;
    }

    /**
     * Receives the adapter position of the clicked label, which is also its index in getItems.
     */
    public interface OnT3ClickListener {
        void onT3Click(int position);
    }

    protected class ViewHolder extends ItemViewHolder<ItemTypeT2Binding> {
        public ViewHolder(ItemTypeT2Binding binding) {
            super(binding);
        }
    }
}
