/*
 * Feeds a list that has one fixed header row followed by product rows. Position 0 is view type 0
 * and reuses the header binding passed in from outside. Every other position is type 1 and binds
 * the HomeModel at position minus one, so the item count is always the list size plus one.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.HeadPayOkBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeBinding;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.util.SpannableUtil;

public class PayOkAdapter extends BaseMultiLayoutAdapter<HomeModel> {
    /**
     * Must be set before the list first lays out, because onCreateViewHolder wraps this same
     * binding for type 0. While null, building the header holder throws.
     */
    private HeadPayOkBinding headBinding;
    public PayOkAdapter(Context context) {
        super(context);
    }

    public void setHeadBinding(HeadPayOkBinding headBinding) {
        this.headBinding = headBinding;
    }

    @Override
    public int getItemCount() {
        // The +1 is the header, so an empty product list still yields one row.
        return getItems().size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadPayOkBinding binding =((HeadViewHolder)holder).getBinding();
            // The header's data comes from its own view model, so binding here only flushes
            // pending changes.
            binding.executePendingBindings();
        }
        if (holder instanceof ViewHolder) {
            ItemHomeBinding binding = ((ViewHolder) holder).getBinding();
            // Shifted by one for the header. For example, adapter position 1 binds product 0.
            HomeModel product = getItems().get(position - 1);
            binding.setHome(product);
            // Sets the title from the product's flag and name through SpannableUtil, with the two
            // sizes 9f and 13f, after setHome has been called.
            binding.title.setText(SpannableUtil.buildIndentedText(product.getFlag_f(), product.getProname(),9f, 13f));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeadViewHolder(headBinding);
        } else {
            ItemHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home, parent, false);
            return new ViewHolder(binding);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type; every other position is a product row.
        return position == 0 ? 0 : 1;
    }


    protected class HeadViewHolder extends RecyclerView.ViewHolder {
        private HeadPayOkBinding binding;


        public HeadViewHolder(HeadPayOkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public HeadPayOkBinding getBinding() {
            return binding;
        }

    }

    /**
     * Product rows extend ItemClickViewHolder, while HeadViewHolder extends plain
     * RecyclerView.ViewHolder.
     */
    protected class ViewHolder extends ItemClickViewHolder<ItemHomeBinding> {

        public ViewHolder(ItemHomeBinding binding) {
            super(binding);
        }
    }

}
