/*
 * Shows recommended products (HomeModel) as item_home cells in the cart screen's grid. Binding
 * sets the model on the layout, then replaces the title text with one built by
 * SpannableUtil.buildIndentedText from flag_f and proname, with 9 and 13 as the float arguments.
 * Clicks arrive through ItemClickViewHolder and the listener that CartFragment registers, which
 * opens the product detail for the clicked position.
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
import com.ixnemex.huahuayouxuan.databinding.ItemHomeBinding;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.util.SpannableUtil;

public class CartRecommendAdapter extends BaseMultiLayoutAdapter<HomeModel> {

    public CartRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vHolder = (ViewHolder) holder;
            ItemHomeBinding binding = (ItemHomeBinding) vHolder.getBinding();
            // Indexes the list last given to setItems; CartFragment reads the same list by
            // position when a cell is clicked.
            HomeModel model = getItems().get(position);
            binding.setHome(model);
            String title = model.getFlag_f();
            String content = model.getProname();
            // flag_f goes first and proname second; setting the text directly overrides whatever
            // plain title the layout would otherwise show.
            binding.title.setText(SpannableUtil.buildIndentedText(title, content, 9.0F, 13.0F));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Extends ItemClickViewHolder, so cells take part in the base adapter's item click handling.
     */
    protected class ViewHolder extends ItemClickViewHolder<ItemHomeBinding> {
        public ViewHolder(ItemHomeBinding binding) {
            super(binding);
        }
    }
}
