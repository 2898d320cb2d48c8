/*
 * Horizontal strip of comment images on the product detail page. setItems receives one comment's
 * image list, and each row inflates item_img and binds the thumbnail URL of one image. Positions
 * map straight to list indexes, with no header slot, so position 0 is the first image.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemImgBinding;
import com.ixnemex.huahuayouxuan.model.PListModel;

public class CommentOneAdapter extends BaseMultiLayoutAdapter<PListModel.ImgsBean> {

    public CommentOneAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder are bound; any other holder is left untouched.
        if (holder instanceof ViewHolder) {
            ItemImgBinding itemCommentOneBinding = ((ViewHolder) holder).getBinding();
            PListModel.ImgsBean model = getItems().get(position);
            // Only the thumbnail address is bound, not the full-size image.
            itemCommentOneBinding.setImageUrl(model.getAttachment_thumb());
            itemCommentOneBinding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImgBinding itemCommentOneBinding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        itemCommentOneBinding = DataBindingUtil.inflate(inflater, R.layout.item_img, parent, false);
        // There is one view type, so viewType is ignored and every row uses item_img.
        return new CommentOneAdapter.ViewHolder(itemCommentOneBinding);

    }

    protected class ViewHolder extends BaseMultiLayoutAdapter<PListModel.ImgsBean>.ItemViewHolder<ItemImgBinding> {
        public ViewHolder(ItemImgBinding binding) {
            super(binding);
        }

    }
}
