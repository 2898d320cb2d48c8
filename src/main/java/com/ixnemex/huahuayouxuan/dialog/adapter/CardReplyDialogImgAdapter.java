/*
 * Shows picked ImageItem objects as image rows in the reply dialog. A tap on a row's image reports
 * that row's position to one optional listener, which can be set before or after rows are bound.
 */
package com.ixnemex.huahuayouxuan.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemCardReplyDialogImgBinding;

/**
 * Card Reply Dialog Image Adapter
 */
public class CardReplyDialogImgAdapter extends BaseMultiLayoutAdapter<ImageItem> {

    /**
     * Optional. When it is null, taps on images do nothing.
     */
    private OnImageClickListener listener;

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public CardReplyDialogImgAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // ItemViewHolder instances are the only ones filled in. onCreateViewHolder returns
        // ItemViewHolder, so every row here qualifies.
        if (holder instanceof ItemViewHolder) {
            ImageItem item = getItems().get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ItemCardReplyDialogImgBinding binding = (ItemCardReplyDialogImgBinding) viewHolder.getBinding();
            binding.setItem(item);
            // 添加点击监听器
            binding.imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            });
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardReplyDialogImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_card_reply_dialog_img, parent, false);
        return new ItemViewHolder(binding);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }
}
