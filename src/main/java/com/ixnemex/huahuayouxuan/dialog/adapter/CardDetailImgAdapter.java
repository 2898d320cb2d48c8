/*
 * Shows a list of image URL strings, one image row per string. Each string is passed straight to
 * the row's binding, which loads and displays it.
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
import com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreImgBinding;

public class CardDetailImgAdapter extends BaseMultiLayoutAdapter<String> {

    public CardDetailImgAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder comes from onCreateViewHolder below, which always makes an
        // ItemClickViewHolder, so this check passes for every row.
        if (holder instanceof ItemClickViewHolder) {
            String item = getItems().get(position);
            ItemClickViewHolder viewHolder = (ItemClickViewHolder) holder;
            ItemReplyMoreImgBinding binding = (ItemReplyMoreImgBinding) viewHolder.getBinding();
            // The raw URL string goes into the binding unchanged. How it is turned into an image
            // is decided in the item_reply_more_img layout's binding.
            binding.setImageUrl(item);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the adapter's stored context.
        ItemReplyMoreImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_reply_more_img, parent, false);
        return new ItemClickViewHolder<>(binding);
    }
}
