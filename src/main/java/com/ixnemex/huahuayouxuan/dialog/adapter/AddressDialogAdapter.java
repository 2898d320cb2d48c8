/*
 * Shows AddressModel rows in a dialog list, one text field per row. An int mode chooses which of
 * the model's three name fields each row shows.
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
import com.ixnemex.huahuayouxuan.databinding.ItemAddressDialogBinding;
import com.ixnemex.huahuayouxuan.model.AddressModel;

public class AddressDialogAdapter extends BaseMultiLayoutAdapter<AddressModel> {
    /**
     * Mode 0 shows getSname, mode 1 shows getMingcheng, and any other value, such as 2 or -1,
     * shows getQuname.
     */
    private int displayMode = 0; // 0: sname, 1: mingcheng, 其他: quname

    public AddressDialogAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Only stores the mode and does not rebind anything. Rows already on screen keep their old
     * text until they are bound again, for example after a notify call on the adapter.
     */
    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of type ItemClickViewHolder are filled in. The ViewHolder from
        // onCreateViewHolder is one, so every row created here passes this check.
        if (holder instanceof ItemClickViewHolder) {
            AddressModel item = getItems().get(position);
            ItemClickViewHolder viewHolder = (ItemClickViewHolder) holder;
            ItemAddressDialogBinding binding = (ItemAddressDialogBinding) viewHolder.getBinding();
            if (displayMode == 0) {
                binding.setText(item.getSname());
            } else if (displayMode == 1) {
                binding.setText(item.getMingcheng());
            } else {
                binding.setText(item.getQuname());
            }
            // Forces the binding to apply the new text right away instead of on the next frame, so
            // a recycled row never briefly shows the previous item's text.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddressDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_address_dialog, parent, false);
        return new ViewHolder(binding);
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemAddressDialogBinding> {

        public ViewHolder(ItemAddressDialogBinding binding) {
            super(binding);
        }
    }
}
