/*
 * Drives the post-composing list: a header view, followed by image rows and topic rows backed by
 * CardSendModel items. The item count always includes one extra slot at position 0 for the header,
 * so every other position is shifted down by one before an item is read. Each bind swaps the
 * holder's text watcher, so typed text flows into the current model. Image text is capped at 100
 * characters. Image rows start a drag through the supplied ItemTouchHelper on long press and
 * forward delete requests from their view model to the delete listener.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.SimpleTextWatcher;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ItemCardSendConBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardSendImgBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSendImgViewModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;

/**
 * 动态发布 热门话题，图片
 */
public class CardSendAdapter extends BaseMultiLayoutAdapter<CardSendModel> {

    private View headView;
    private ItemTouchHelper itemTouchHelper;
    private OnItemDeleteListener deleteListener;

    @Override
    public int getItemCount() {
        // Reserves one slot ahead of the items for the header.
        return getItems().size() + 1;
    }

    public CardSendAdapter(Context context, ItemTouchHelper itemTouchHelper) {
        super(context);
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header. Other positions map to the item one earlier, so adapter
        // position 3 reads item 2.
        if (headView != null && position == 0) {
            return CardSendModel.HEAD_TYPE;
        }
        position = position - 1;
        CardSendModel cardSend = getItems().get(position);
        return cardSend.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so its watcher and view model stay with the item it
        // was bound to.
        holder.setIsRecyclable(false);
        if (holder instanceof HeadViewHolder) {
            return;
        }
        position = position - 1;
        CardSendModel cardSend = getItems().get(position);
        // 图片视频
        if (holder instanceof CardSendImgHoler) {
            CardSendImgHoler sendImgHoler = (CardSendImgHoler) holder;
            ItemCardSendImgBinding binding = (ItemCardSendImgBinding) sendImgHoler.getBinding();
            binding.setModel(cardSend);
            binding.setViewModel(sendImgHoler.imgViewModel);
            sendImgHoler.imgViewModel.bindSendModel(cardSend);
            sendImgHoler.imgViewModel.setPosition(position);
            // Removes the previous watcher first, so edits stop writing into the model bound
            // earlier.
            if (sendImgHoler.textWatcher != null) {
                binding.editText.removeTextChangedListener(sendImgHoler.textWatcher);
            }
            sendImgHoler.textWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    cardSend.setWenzi(binding.editText.getText().toString());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Editable etable = binding.editText.getText();
                    // Enforces the 100-character cap. Pasting text that makes it 120 characters
                    // shows a toast, keeps the first 100, and clamps the cursor from 120 to 100.
                    // The setText call re-enters this method, but the length is then 100, so the
                    // trim does not repeat.
                    if (etable.length() > 100) {
                        ToastUtil.showToast(context,"内容字数不能超过100字");

                        int selEndIndex = Selection.getSelectionEnd(etable);
                        String str = etable.toString();
                        //截取新字符串
                        String newStr = str.substring(0, 100);
                        binding.editText.setText(newStr);
                        etable = binding.editText.getText();

                        Selection.setSelection(etable, selEndIndex > etable.length() ? etable.length() : selEndIndex);
                    }
                }
            };
            binding.editText.addTextChangedListener(sendImgHoler.textWatcher);

            binding.executePendingBindings();
        }

        // 添加热门话题
        if (holder instanceof CardSendConHolder) {
            CardSendConHolder sendNoImgHolder = (CardSendConHolder) holder;
            ItemCardSendConBinding noImgSendBinding = (ItemCardSendConBinding) sendNoImgHolder.getBinding();
            noImgSendBinding.setModel(cardSend);
            if (sendNoImgHolder.textWatcher != null) {
                noImgSendBinding.topicEditText.removeTextChangedListener(sendNoImgHolder.textWatcher);
            }
            sendNoImgHolder.textWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    cardSend.setWenzi(noImgSendBinding.topicEditText.getText().toString());
                }
            };
            // The watcher is attached before setText, so restoring the text also writes the same
            // value back into the model.
            noImgSendBinding.topicEditText.addTextChangedListener(sendNoImgHolder.textWatcher);
            noImgSendBinding.topicEditText.setText(cardSend.getWenzi());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == CardSendModel.HEAD_TYPE) {
            return new HeadViewHolder(headView);
        }
        // Every type other than head and image gets the topic layout.
        if (viewType == CardSendModel.IMG_TYPE) {
            ItemCardSendImgBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_card_send_img, parent, false);
            return new CardSendImgHoler(binding);
        }
        ItemCardSendConBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_card_send_con, parent, false);
        return new CardSendConHolder(binding);
    }

    protected class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View headView) {
            super(headView);
        }
    }

    public void setHeadView(View headView) {
        this.headView = headView;
        // Announces the new header as an insertion at position 0.
        notifyItemInserted(0);
    }


    protected class CardSendConHolder extends ItemViewHolder<ItemCardSendConBinding> {
        SimpleTextWatcher textWatcher;

        public CardSendConHolder(ItemCardSendConBinding binding) {
            super(binding);
        }
    }

    protected class CardSendImgHoler extends ItemViewHolder<ItemCardSendImgBinding> {
        ItemCardSendImgViewModel imgViewModel = new ItemCardSendImgViewModel();
        SimpleTextWatcher textWatcher;

        public CardSendImgHoler(ItemCardSendImgBinding binding) {
            super(binding);
            // The view model's position signal is forwarded as a delete request.
            imgViewModel.getPositionLive().observe(getActivity(), msg -> {
                if (deleteListener != null) {
                    deleteListener.onItemDelete(msg);
                }
            });
            // A long press starts a drag through the supplied ItemTouchHelper and returns true to
            // consume the press.
            binding.getRoot().setOnLongClickListener(v -> {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(this);
                }
                return true;
            });
        }
    }

    public void setDeleteListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so ids follow position rather than content.
        return position;
    }
}
