/*
 * Binds each saved address to an item_address data-binding row and reports taps on the row's
 * address area by position. The activity registers an OnAddressClickListener and answers it by
 * opening that address for editing. Whole-row clicks use the separate item click listener set
 * through BaseMultiLayoutAdapter.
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
import com.ixnemex.huahuayouxuan.databinding.ItemAddressBinding;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;

public class AddressManagerAdapter extends BaseMultiLayoutAdapter<AddressManagerModel> {
    /**
     * Null until setOnAddressClickListener is called; taps are ignored while it is null.
     */
    private OnAddressClickListener clickListener;

    public AddressManagerAdapter(Context context) {
        super(context);
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnAddressClickListener {
        void onEditClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder type is bound; other holder types are left untouched.
        if (holder instanceof ViewHolder) {
            AddressManagerModel address = getItems().get(position);
            ItemAddressBinding binding = ((ViewHolder) holder).getBinding();
            binding.setAddress(address);
            // A new click listener replaces the old one on every bind and captures the position as
            // it was at bind time.
            binding.addressLayout.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onEditClick(position);
                }
            });
            // Applies the new address to the views at once instead of waiting for the next frame,
            // so a recycled row is updated before it is drawn.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_address, parent, false);
        return new ViewHolder(binding);
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemAddressBinding> {

        public ViewHolder(ItemAddressBinding binding) {
            super(binding);
        }
    }
}
