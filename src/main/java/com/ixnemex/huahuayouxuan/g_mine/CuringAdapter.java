/*
 * Binds the recommended products of a care article into item_curing rows, using a single view
 * type. Each row's title is not left to the layout: it is rebuilt with
 * SpannableUtil.buildIndentedText from the product's flag and name.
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
import com.ixnemex.huahuayouxuan.databinding.ItemCuringBinding;
import com.ixnemex.huahuayouxuan.model.CuringModel;
import com.ixnemex.huahuayouxuan.util.SpannableUtil;

public class CuringAdapter extends BaseMultiLayoutAdapter<CuringModel.RecommendprosBean> {

    public CuringAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns an ItemClickViewHolder, so every row passes this
        // check.
        if (holder instanceof ItemClickViewHolder) {
            CuringModel.RecommendprosBean product = getItems().get(position);
            ItemCuringBinding binding = (ItemCuringBinding) ((ItemClickViewHolder) holder).getBinding();
            binding.setProduct(product);
            // The title text comes from getFlag_f and getProname, and the two float arguments are
            // passed through to buildIndentedText as they stand.
            binding.title.setText(SpannableUtil.buildIndentedText(product.getFlag_f(), product.getProname(),
                    9.0F, 13.0F));
            // Flushes the bindings inside this bind pass, so a recycled row does not keep showing
            // the previous product until the next frame.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemCuringBinding product = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_curing, parent, false);
        return new ItemClickViewHolder<>(product);
    }

}
