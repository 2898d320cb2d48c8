/*
 * Adapts the product list for the category grid and adds one header row at position 0.
 * getItemCount adds one, getItemViewType marks position 0 as type 0, and every product is read at
 * position minus one. The header view is not inflated here. The activity supplies a prebuilt
 * binding through setHeadBinding, and setHeadChecked sets the visibility flag the header gets on
 * its next bind.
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
import com.ixnemex.huahuayouxuan.databinding.HeadTypeClassBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeBinding;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.util.SpannableUtil;

public class TypeClassAdapter extends BaseMultiLayoutAdapter<HomeModel> {
    private HeadTypeClassBinding headBinding;
    /**
     * Passed to the header binding's setVisible on each bind. It stays false until setHeadChecked
     * is called.
     */
    private boolean headChecked;

    public TypeClassAdapter(Context context) {
        super(context);

    }

    public void setHeadBinding(HeadTypeClassBinding headBinding) {
        this.headBinding = headBinding;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty product list still gives a count of 1 and
        // the header row is still present.
        return getItems().size() + 1;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadTypeClassBinding binding = ((HeadViewHolder) holder).getBinding();
            binding.setVisible(headChecked);
            binding.executePendingBindings();
        }
        if (holder instanceof ViewHolder) {
            ItemHomeBinding binding = ((ViewHolder) holder).getBinding();
            // Maps the adapter position to the list index: position 1 is item 0, position 2 is
            // item 1.
            HomeModel homeModel = getItems().get(position - 1);
            binding.setHome(homeModel);
            binding.title.setText(SpannableUtil.buildIndentedText(homeModel.getFlag_f(),homeModel.getProname(),9.0f,13.0f));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // Wraps the single shared header binding. setHeadBinding must be called before the
            // grid is laid out, and every header holder created reuses the same root view.
            return new HeadViewHolder(headBinding);
        }
        ItemHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home, parent, false);
        return new ViewHolder(binding);
    }

    public void setHeadChecked(boolean headChecked) {
        this.headChecked = headChecked;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is a product, matching the checks in onCreateViewHolder.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemHomeBinding> {
        public ViewHolder(ItemHomeBinding binding) {
            super(binding);
        }
    }

    protected class HeadViewHolder extends RecyclerView.ViewHolder {
        private HeadTypeClassBinding binding;

        public HeadViewHolder(HeadTypeClassBinding headBinding) {
            super(headBinding.getRoot());
            binding = headBinding;
        }

        public HeadTypeClassBinding getBinding() {
            return binding;
        }
    }
}
