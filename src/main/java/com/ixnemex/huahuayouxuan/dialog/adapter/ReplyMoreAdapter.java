/*
 * Shows the replies under one post as a list that starts with a header row, followed by one row
 * per CardDetailModel reply. Each row shows the reply text with names coloured, an optional list
 * of images that open a full-screen viewer, and an expanded state when the logged-in user wrote
 * it. Each reply row's view model reports its bound position through LiveData, and the adapter
 * turns that into a reply index for an optional listener. formatContent is a static helper that
 * parses the reply HTML and colours the replied-to name and every @mention.
 */
package com.ixnemex.huahuayouxuan.dialog.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.HeadReplyMoreBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.ItemReplyMoreViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.ixnemex.huahuayouxuan.model.MentionModel;
import com.ixnemex.huahuayouxuan.wedgit.SafeLinkMovementMethod;
import com.ixnemex.huahuayouxuan.wedgit.mention.tag.MentionTagHandler;
import com.ixnemex.huahuayouxuan.wedgit.mention.util.HtmlCleaner;
import com.ixnemex.huahuayouxuan.wedgit.mention.util.MentionTextHelper;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;

import java.util.ArrayList;
import java.util.List;

public class ReplyMoreAdapter extends BaseMultiLayoutAdapter<CardDetailModel> {

    public interface OnReplyCountListener {
        void onReplyCountChanged(int count);
    }

    /**
     * Optional listener for the index values sent by each ReplyViewHolder's view model. When it is
     * null, those values are dropped.
     */
    private OnReplyCountListener replyCountListener;
    /**
     * Supplied from outside through setHeadBinding. The header row reuses this one binding instead
     * of inflating its own.
     */
    private HeadReplyMoreBinding headBinding;

    public ReplyMoreAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. For example, 5 replies give 6 rows, with the header at
        // position 0.
        return getItems().size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ReplyViewHolder) {
            // Reply rows start at position 1, so the item index is position minus 1. Position 1
            // shows item 0.
            CardDetailModel item = getItems().get(position - 1);
            ReplyViewHolder viewHolder = (ReplyViewHolder) holder;
            ItemReplyMoreBinding binding = (ItemReplyMoreBinding) viewHolder.getBinding();
            // Stores the adapter position, header included. The holder's observer subtracts 1
            // again before calling the listener.
            viewHolder.viewModel.setPosition(position);
            binding.setCardDetail(item);
            binding.setViewModel(viewHolder.viewModel);
            // A mainrepid of "0" marks a reply to the main post, which gets mention highlighting
            // only. Other replies get the "回复 name：" prefix, and formatContent colours that name.
            if ("0".equals(item.getMainrepid())) { // 对主楼的回复
                MentionTextHelper.highlightMentions(context, item.getMessage().trim(), binding.content, item.getMetion());
            } else { // 对某人的回复
                String str = "回复 " + item.getRepauthor() + "：" + item.getMessage();
                formatContent(context, str, item.getRepauthor().trim(), item.getRepauthorid(), binding.content, item.getMetion());
            }
            // Rows without images skip this block. The RecyclerView's earlier adapter and layout
            // manager, if any, are neither changed nor cleared.
            if (item.getImg() != null && !item.getImg().isEmpty()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                binding.imageList.setLayoutManager(layoutManager);
                // A new CardDetailImgAdapter is built on every bind, so image rows never carry
                // over from the reply this holder showed before.
                BaseMultiLayoutAdapter adapter = new CardDetailImgAdapter(context);
                binding.imageList.setAdapter(adapter);
                ArrayList list = viewHolder.viewModel.getImageUrls(item);
                adapter.setItems(list);
                // The viewer receives the full URL list and the tapped index, so it opens on the
                // tapped image and can move between that reply's images.
                adapter.setOnItemClickListener((view, pos) -> {
                    PictureViewerDialog pictureViewerDialog = new PictureViewerDialog(context,
                            R.style.CustomDialogTheme,
                            list,
                            pos);
                    pictureViewerDialog.show();
                });
            }
            // The row is expanded only when a user is logged in and the reply's authorid equals
            // that user's uid. Every other case, including logged out, collapses it.
            if (UserSession.isLoggedIn() && item.getAuthorid().equals(UserSession.getUid())) {
                binding.setExpanded(true);
            } else {
                binding.setExpanded(false);
            }
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is produced only for position 0, which is the header. setHeadBinding must
        // have been called before the list is first laid out, or the header holder is built from a
        // null binding.
        if (viewType == 0) {
            return new HeadViewHolder(headBinding);
        } else {
            ItemReplyMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_reply_more, parent, false);
            return new ReplyViewHolder(binding);
        }
    }

    public void setHeadBinding(HeadReplyMoreBinding headBinding) {
        this.headBinding = headBinding;
    }

    public void setOnReplyCountListener(OnReplyCountListener listener) {
        this.replyCountListener = listener;
    }

    class HeadViewHolder extends ItemViewHolder<HeadReplyMoreBinding> {

        public HeadViewHolder(HeadReplyMoreBinding binding) {
            super(binding);
        }
    }

    class ReplyViewHolder extends ItemClickViewHolder<ItemReplyMoreBinding> {

        /**
         * Each holder owns its own view model. onBindViewHolder moves it to a new position and
         * binding each time the holder is reused.
         */
        private ItemReplyMoreViewModel viewModel = new ItemReplyMoreViewModel();

        public ReplyViewHolder(ItemReplyMoreBinding binding) {
            super(binding);
            // Observes with the adapter's activity as lifecycle owner, so updates arrive only
            // while that activity is active. The value sent is position minus 1. For example,
            // position 3 reports reply index 2.
            viewModel.getPositionLive().observe(getActivity(), integer -> {
                if (replyCountListener != null) {
                    replyCountListener.onReplyCountChanged(integer - 1);
                }
            });
        }

    }

    @java.lang.Override
    public int getItemViewType(int position) {
        // Position 0 is the header with type 0. Every other position is a reply row with type 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * 把被回复人的名字和 @提及 的文字染色后显示在 tv 上
     */
    public static SpannableString formatContent(Context context,
                                                String replyMentionStr,
                                                String ouName,
                                                String id,
                                                TextView tv,
                                                List<MentionModel> mentionList) {
        // Empty or null input returns an empty string right away, without touching tv's text or
        // movement method.
        if (TextUtils.isEmpty(replyMentionStr)) {
            return new SpannableString("");
        }
        // URLs are turned into links before newlines become <br>. Html.fromHtml then parses both,
        // and MentionTagHandler handles any custom mention tags.
        replyMentionStr = HtmlCleaner.linkifyUrls(replyMentionStr);
        replyMentionStr = replyMentionStr.replace("\n", "<br>");
        Spanned spanned = Html.fromHtml(replyMentionStr, null, new MentionTagHandler());
        // Makes links inside the text respond to taps.
        tv.setMovementMethod(SafeLinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(spanned);
        // 被回复人的名字从第 3 个字符开始（跳过"回复 "）
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMine)),
                3, 3 + ouName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both branches set the same SpannableString on tv and return it. The only difference is
        // whether mention spans were added first.
        if (mentionList != null && mentionList.size() != 0) {
            if ( mentionList != null && mentionList.size() > 0 ) {
                for (int i = 0; i < mentionList.size(); i++) {
                    MentionModel model = mentionList.get(i);
                    if (model != null) {
                        // The search key is "@" followed by the username, matched exactly and with
                        // case sensitivity against the rendered text.
                        String userName = "@" + model.getUsername();
                        // Every "@username" match is coloured, repeats of the same name too.
                        int start = ss.toString().indexOf(userName);
                        while( start != -1 ) {
                            int end = start + userName.length();
                            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMine)), start, end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The next search starts at the end of the current match, so matches
                            // never overlap and the loop ends once indexOf returns -1.
                            start = ss.toString().indexOf(userName, end);
                        }
                    }
                }
            }
            tv.setText(ss);
            return ss;
        } else {
            tv.setText(ss);
            return ss;
        }
    }

}
