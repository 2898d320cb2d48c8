/*
 * Builds the tag views for a product's type options inside a FlowLayout. Each option's view shows
 * whether it is currently chosen and whether it is in stock. A tap is passed to one optional
 * listener and then makes the layout rebuild all tags.
 */
package com.ixnemex.huahuayouxuan.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ItemProductTypeBinding;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.FlowLayout;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagAdapter;

import java.util.List;

public class ProductTypeAdapter extends TagAdapter<ProductDetailModel.FmrowsBean> {

    private OnTypeSelectedListener listener;

    public interface OnTypeSelectedListener {
        void onTypeSelected(ProductDetailModel.FmrowsBean item, int position);
    }

    /**
     * Only the list is passed to TagAdapter. The context argument is not stored.
     */
    public ProductTypeAdapter(Context ctx, List<ProductDetailModel.FmrowsBean> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, final int position, final ProductDetailModel.FmrowsBean item) {
        // Inflates a new binding on every call. No view is reused, so any state shown on a tag
        // comes only from its FmrowsBean.
        ItemProductTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_product_type, parent, false);
        binding.setRow(item);
        // Expanded follows the item's own selected flag. The separate selected binding value below
        // follows stock instead.
        binding.setExpanded(item.isSelected());
        // A stock of 0 or less marks the tag as not selected. For example, getKucun 3 gives true
        // and getKucun 0 gives false.
        if (item.getKucun() > 0) {
            binding.setSelected(true);
        } else {
            binding.setSelected(false);
        }
        binding.container.setOnClickListener(v -> {
            // The tags are redrawn only when a listener is present. The listener runs first so it
            // can change items, for example their selected flags, before notifyDataChanged
            // rebuilds every tag from them.
            if (listener != null) {
                listener.onTypeSelected(item, position);
                notifyDataChanged();
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }
}
