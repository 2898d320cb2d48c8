/*
 * Shows replies addressed to the user. Each view holder creates its own ItemReplyViewModel once.
 * On every bind, the row's model goes to both the binding and bindReply. The holder observes
 * getReplies and rebuilds the reply text, colouring the "@author：" part.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemReplyBinding;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemReplyViewModel;
import com.ixnemex.huahuayouxuan.model.ReplyMeModel;

public class ReplyMeAdapter extends BaseMultiLayoutAdapter<ReplyMeModel> {


    public ReplyMeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReplyMeViewHolder) {
            ReplyMeModel model = getItems().get(position);
            ReplyMeViewHolder viewHolder = (ReplyMeViewHolder) holder;
            ItemReplyBinding binding = (ItemReplyBinding) viewHolder.getBinding();
            // The view model is set again on every bind along with the model, so the layout always
            // refers to this holder's view model.
            binding.setViewModel(viewHolder.viewModel);
            binding.setReplyMeModel(model);
            viewHolder.viewModel.bindReply(model);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_reply, parent, false);
        return new ReplyMeViewHolder(binding);
    }

    class ReplyMeViewHolder extends ItemClickViewHolder<ItemReplyBinding> {

        ItemReplyViewModel viewModel;

        public ReplyMeViewHolder(ItemReplyBinding binding) {
            super(binding);

            viewModel = new ItemReplyViewModel();

            viewModel.getReplies().observe(getActivity(), model -> {
                // The text view gets a link movement method so any clickable spans in its text
                // respond to touches.
                binding.replyText.setMovementMethod(LinkMovementMethod.getInstance());
                String toUser = model.getRepauthor();
                SpannableString spStr = new SpannableString("回复@" + toUser + "：" + model.getMessage());
                // colour "@author：" after the leading two characters
                spStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blueBAFDFF)), 2, 4 + toUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.replyText.setText(spStr);
            });
        }
    }


}
