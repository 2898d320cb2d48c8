/*
 * Adapter for the comment list with one header slot. Position 0 holds the header view given to
 * setHeaderView, and comment i is shown at position i + 1. Each comment row binds its model and
 * the first customer-service reply with a prefix, or null when there is none.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemCommentBinding;
import com.ixnemex.huahuayouxuan.model.PListModel;

public class CommentAdapter extends BaseMultiLayoutAdapter<PListModel> {
    /**
     * Supplied by the activity and used as is; the adapter never inflates it.
     */
    private View headerView;

    public CommentAdapter(Context context) {
        super(context);
    }

    /**
     * Tells the list a row appeared at 0, since the header shifts every comment down by one.
     */
    public void setHeaderView(View view1) {
        this.headerView = view1;
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        // Always one more than the comment count, to leave room for the header; with 3 comments
        // the list has 4 positions.
        return getItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 101 marks the header and 102 a comment row; onCreateViewHolder branches on these same
        // values.
        if (headerView != null && position == 0) {
            return 101;
        }
        return 102;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ItemCommentBinding itemCommentBinding = ((ViewHolder) holder).getBinding();
            // Subtracts one for the header, so position 1 shows the first comment.
            PListModel model = getItems().get(position - 1);
            itemCommentBinding.setItem(model);
            // Uses only the first reply, and only when the list exists, is non-empty and its first
            // entry is non-null.
            if (model.getKefurep() != null && !model.getKefurep().isEmpty() && model.getKefurep().get(0) != null) {
                itemCommentBinding.setReplyText("客服回复：" + model.getKefurep().get(0).getMessage());
            } else {
                // Cleared explicitly because the row may be recycled from a comment that had a
                // reply.
                itemCommentBinding.setReplyText(null);
            }

            itemCommentBinding.executePendingBindings();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentBinding commentBinding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 101) {
            // Every header holder wraps the same headerView instance.
            return new HeadViewHolder(headerView);
        } else {
            commentBinding = DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, false);
            return new ViewHolder(commentBinding);
        }
    }

    protected class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected class ViewHolder extends BaseMultiLayoutAdapter<PListModel>.ItemViewHolder<ItemCommentBinding> {
        public ViewHolder(ItemCommentBinding binding) {
            super(binding);
        }

    }
}
