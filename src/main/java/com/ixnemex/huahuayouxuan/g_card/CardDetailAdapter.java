/*
 * Binds a post's detail page as a RecyclerView of mixed rows: the subject with an optional video,
 * an attachment or description header, a share strip, comments and a placeholder. Each item's own
 * type code picks its row, and onCreateViewHolder maps the codes 101 to 105 to holders.
 * onBindViewHolder then dispatches on the holder class. Subject, share and comment rows read the
 * shared cardModel, so setCardModel must be called before those rows bind or act. Share and
 * comment holders each own a view model whose LiveData is observed against the host activity and
 * forwarded to toasts, loading indicators, dialogs or the optional listeners.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.databinding.ItemCardCommentBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardDetailHeadBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardSubjectBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemSplitLineBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.CardDetailImgAdapter;
import com.ixnemex.huahuayouxuan.g_card.video.VideoPlayActivity;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSplitViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.MentionModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;
import com.ixnemex.huahuayouxuan.util.RoundedCornerTransform;
import com.ixnemex.huahuayouxuan.util.ShareUtil;
import com.ixnemex.huahuayouxuan.util.UserStatusChecker;
import com.ixnemex.huahuayouxuan.wedgit.mention.util.MentionTextHelper;
import com.ixnemex.huahuayouxuan.wedgit.topic.NoUnderlineSpan;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicSpan;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 动态详情 ：正文，附件，标题，评论
 */
public class CardDetailAdapter extends BaseMultiLayoutAdapter<CardDetailVMModel> {
    /**
     * The post being shown. It supplies the subject row's message and mention list, the tid for
     * share requests and the model passed to deleteReply.
     */
    private CardModel cardModel;

    /**
     * Optional callbacks. Every call site null-checks them, so an unset listener silently drops
     * its event.
     */
    private OnCommentActionListener commentActionListener;
    private OnItemActionListener itemActionListener;
    private OnImageClickListener imageClickListener;

    public CardDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is whatever the item carries, so every item must hold one of the codes
        // handled in onCreateViewHolder.
        CardDetailVMModel cardDetail = getItems().get(position);
        return cardDetail.getType();
    }

    /**
     * Dispatches on the holder's class rather than the view type. Holders are reused, so each
     * branch rebinds all of its state and ends with executePendingBindings, which applies the
     * binding values at once.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SubjectHolder) {
            CardDetailVMModel cardDetail = getItems().get(position);
            ItemCardSubjectBinding subjectBinding = ((ItemCardSubjectBinding) ((SubjectHolder) holder).getBinding());
            subjectBinding.setModel(cardDetail);
            // Mentions come from cardModel, not from the row item, so the subject text always
            // reflects the post set through setCardModel.
            List<MentionModel> metionList = cardModel.getMetion();
            MentionTextHelper.highlightMentions(context, cardModel.getMessage(), subjectBinding.messageText, metionList);

            // Runs after highlighting and recolours the topic spans without underlines.
            NoUnderlineSpan.apply(subjectBinding.messageText, R.color.cardDetailTopicSpan);


            // An attachment value of "1" marks a video post: the video area is expanded and the
            // player is configured. Any other value collapses it.
            if (cardDetail != null && "1".equals(cardDetail.getAttachment())) {
                subjectBinding.setExpanded(true);
                setupVideoSubject(subjectBinding, cardDetail);
            } else {
                subjectBinding.setExpanded(false);
            }
            subjectBinding.executePendingBindings();
        }


        // 附件
        if (holder instanceof ImgHolder) {
            CardDetailVMModel cardDetail = getItems().get(position);
            ImgHolder imgHolder = (ImgHolder) holder;
            ItemCardDetailHeadBinding headBinding = (ItemCardDetailHeadBinding) imgHolder.getBinding();
            headBinding.setCardDetail(cardDetail);

            // An isimage value of 0 takes the description path, and any other value takes the
            // picture path.
            if (cardDetail.getIsimage() == 0) {
                //简介
                if (cardDetail.getDes() == null || cardDetail.getDes().trim().isEmpty()) {
                    headBinding.setExpanded(false);
                } else {
                    headBinding.setExpanded(true);
                    MentionTextHelper.highlightMentions(context, cardDetail.getDes(), headBinding.nameText, cardDetail.getMetion());
                }
            } else {
                //图片
                Glide.with(context)
                        .load(cardDetail.getAttachment_thumb())
                        .transform(new RoundedCornerTransform(3, true))
                        .placeholder(R.mipmap.icon_default_img)
                        .error(R.mipmap.icon_default_img)
                        .dontAnimate()
                        .into(imgHolder.imageView);

                // Shows the message line only when it is non-empty, prefixed with the topic icon.
                if (cardDetail.getMessage() == null || cardDetail.getMessage().isEmpty()) {
                    headBinding.setLiked(false);
                } else {
                    headBinding.setLiked(true);
                    TopicSpan topicSpan = new TopicSpan(context, R.mipmap.ic_topic);
                    // The two leading spaces leave room for the icon. The span covers index 0 up
                    // to 1, so the icon replaces the first space and the second one separates it
                    // from the text. For "abc", the text is "  abc" with the icon over character
                    // 0.
                    SpannableString spannableString = new SpannableString("  " + cardDetail.getMessage());
                    spannableString.setSpan(topicSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    headBinding.dateText.setText(spannableString);
                }
                // Picture rows always collapse the description block, whatever the message holds.
                headBinding.setExpanded(false);
            }

            headBinding.executePendingBindings();

        }

        // 分享模块
        if (holder instanceof SplitHolder) {
            CardDetailVMModel cardDetail = getItems().get(position);
            SplitHolder splitHolder = ((SplitHolder) holder);
            ItemSplitLineBinding splitLineBinding = (ItemSplitLineBinding) splitHolder.getBinding();
            // The holder's view model lives as long as the holder, and only the row data changes
            // per bind.
            splitLineBinding.setSplitViewModel(splitHolder.splitViewModel);
            splitLineBinding.setCardDetail(cardDetail);
            splitLineBinding.executePendingBindings();
        }

        // 评论
        if (holder instanceof CommentHolder) {
            CardDetailVMModel cardDetail = getItems().get(position);
            CommentHolder commentHolder = (CommentHolder) holder;
            ItemCardCommentBinding commentBinding = (ItemCardCommentBinding) commentHolder.getBinding();
            commentBinding.setViewModel(commentHolder.commentViewModel);
            commentBinding.setCardDetail(cardDetail);
            // Hands over the row and its bind-time position. The hide, reply and delete signals
            // observed in CommentHolder deliver a position back as their value.
            commentHolder.commentViewModel.bindDetail(cardDetail, position);

            MentionTextHelper.highlightMentions(context, cardDetail.getMessage(), commentBinding.contentText, cardDetail.getMetion());

            // Runs after bindDetail. The resulting list reaches the image strip through the
            // getImageList observer set up in the holder.
            commentHolder.commentViewModel.loadImages();

            // The expanded section shows only on the logged-in user's own comment, matched by
            // comparing the author id with the session uid.
            if (UserSession.isLoggedIn() && cardDetail.getAuthorid().equals(UserSession.getUid())) {
                commentBinding.setExpanded(true);
            } else {
                commentBinding.setExpanded(false);
            }

            commentBinding.executePendingBindings();
        }

        // 占位符
        if (holder instanceof NoContentHolder) {
            NoContentHolder contentHolder = ((NoContentHolder) holder);
            // Resets the height to wrap-content and makes the row visible on every bind, so the
            // placeholder always shows at its natural size.
            contentHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentHolder.itemView.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type codes: 101 subject, 102 attachment header, 103 share strip, 104 comment, 105
        // placeholder. Any other code returns null.
        if (viewType == 101) {
            ItemCardSubjectBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_card_subject, parent, false);
            return new SubjectHolder(binding);
        }
        if (viewType == 102) {
            ItemCardDetailHeadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_card_detail_head, parent, false);

            return new ImgHolder(binding);
        }
        if (viewType == 104) {
            ItemCardCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_card_comment, parent, false);
            return new CommentHolder(binding);
        }
        if (viewType == 103) {
            ItemSplitLineBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_split_line, parent, false);
            return new SplitHolder(binding);
        }
        if (viewType == 105) {
            View view = inflater.inflate(R.layout.item_no_content, parent, false);
            return new NoContentHolder(view);
        }
        return null;
    }


    /**
     * Call this before the list binds. Subject binding, share requests and comment deletion all
     * read this model.
     */
    public void setCardModel(CardModel cardModel) {
        this.cardModel = cardModel;
    }

    public void setOnCommentActionListener(OnCommentActionListener commentActionListener) {
        this.commentActionListener = commentActionListener;
    }

    public void setOnItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }


    /**
     * Receives the position from a comment's hide signal, fired only after the login and
     * account-status checks pass.
     */
    public interface OnCommentActionListener {
        void onAction(int position);
    }

    /**
     * Receives the position the comment view model publishes for showing a reply.
     */
    public interface OnItemActionListener {
        void onItemAction(int position);
    }

    /**
     * Receives the adapter position of the tapped header image.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }


    protected class SubjectHolder extends ItemViewHolder<ItemCardSubjectBinding> {
        public SubjectHolder(ItemCardSubjectBinding binding) {
            super(binding);
        }
    }

    protected class ImgHolder extends ItemViewHolder<ItemCardDetailHeadBinding> {

        private final ImageView imageView;

        public ImgHolder(ItemCardDetailHeadBinding binding) {
            super(binding);
            this.imageView = new WeakReference<>(binding.avatar).get();
            binding.avatar.setOnClickListener(v -> {
                if(imageClickListener!=null) {
                    // The position is read at click time, so it reflects any insertions or
                    // removals made since the row was bound.
                    imageClickListener.onImageClick(getAdapterPosition());
                }
            });
        }
    }


    protected class SplitHolder extends ItemViewHolder<ItemSplitLineBinding> {

        /**
         * Each share holder gets its own view model, created once with the holder.
         */
        private final ItemCardSplitViewModel splitViewModel = new ItemCardSplitViewModel();

        public SplitHolder(ItemSplitLineBinding binding) {
            super(binding);
            splitViewModel.getToastData().observe(getActivity(), msg -> showToast(msg));
            splitViewModel.getShowLoadingData().observe(getActivity(), msg -> showLoading());
            splitViewModel.getHideLoadingData().observe(getActivity(), msg -> hideLoading());

            // Each share signal requests share data for the post's tid and the current uid,
            // passing a different channel code: 2, 3 or 1.
            splitViewModel.getWechatShareSignal().observe(getActivity(), msg -> splitViewModel.loadShare(2, cardModel.getTid(), UserSession.getUid()));
            splitViewModel.getMomentsShareSignal().observe(getActivity(), msg -> splitViewModel.loadShare(3, cardModel.getTid(), UserSession.getUid()));
            splitViewModel.getQqShareSignal().observe(getActivity(), msg -> splitViewModel.loadShare(1, cardModel.getTid(), UserSession.getUid()));
            // When a share index is published, the ShareModel the view model holds is handed to
            // ShareUtil together with that index. loadShare must therefore have filled the model
            // first.
            splitViewModel.getShareIndex().observe(getActivity(), msg -> {
                ShareModel shareModel = splitViewModel.getShareModel();
                ShareUtil.share2(1, cardModel.getTid(), msg, getActivity(), shareModel.getAttachment(), shareModel.getSubject(), shareModel.getMessage(), shareModel.getUrl_path());
            });
        }
    }

    protected class CommentHolder extends ItemViewHolder<ItemCardCommentBinding> {
        private CardDetailImgAdapter imageAdapter;
        /**
         * One comment view model per holder. onBindViewHolder repoints it at each new row through
         * bindDetail.
         */
        private ItemCardCommentViewModel commentViewModel = new ItemCardCommentViewModel();

        public CommentHolder(ItemCardCommentBinding binding) {
            super(binding);
            // Each comment holder creates its own layout manager and image adapter once, and later
            // binds only swap the list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.imageRecycler.setLayoutManager(layoutManager);
            imageAdapter = new CardDetailImgAdapter(context);
            binding.imageRecycler.setAdapter(imageAdapter);


            commentViewModel.getToastData().observe(getActivity(), msg -> showToast(msg));
            commentViewModel.getHideLoadingData().observe(getActivity(), msg -> hideLoading());
            commentViewModel.getShowLoadingData().observe(getActivity(), msg -> showLoading());
            commentViewModel.getHidePosition().observe(getActivity(), msg -> {
                // The hide action is forwarded only if the login check passes and the user is
                // neither closed nor muted, in that order.
                if (LoginChecker.checkLogin(context) && UserStatusChecker.isNotClosed() && UserStatusChecker.isNotMuted()) {
                    if (commentActionListener != null) {
                        commentActionListener.onAction(msg);
                    }
                }
            });
            commentViewModel.getReplyShowPosition().observe(getActivity(), msg -> {
                if (itemActionListener != null) {
                    itemActionListener.onItemAction(msg);
                }
            });

            commentViewModel.getDeleteRequestPosition().observe(getActivity(), msg -> {
                // Deletion runs only after the user confirms, and it uses the shared cardModel and
                // the session uid.
                LoginDialogUtil.showConfirmDialog(context, "提示", "确定要删除该评论吗？", "取消", "确定", null, () -> {
                    commentViewModel.deleteReply(cardModel, UserSession.getUid());
                });
            });

            commentViewModel.getDeletedPosition().observe(getActivity(), msg -> {
                // The cast selects remove(int index) rather than remove(Object). The range refresh
                // then rebinds the rows that shifted up. For example, removing index 3 from 10
                // items leaves 9, and the range refresh starts at 3 with a count of 6.
                items.remove((int) msg);
                notifyItemRemoved(msg);
                notifyItemRangeChanged(msg, items.size() - msg);
            });


            commentViewModel.getImageList().observe(getActivity(), msg -> {
                imageAdapter.setItems(msg);
                // The click listener is replaced each time a list arrives, so the viewer opens the
                // latest list at the tapped index.
                imageAdapter.setOnItemClickListener((view, position) -> {
                    PictureViewerDialog dialog = new PictureViewerDialog(context, R.style.OrangeDialog, msg, position);
                    dialog.show();
                });
            });
        }
    }


    protected class NoContentHolder extends RecyclerView.ViewHolder {
        public NoContentHolder(View itemView) {
            super(itemView);
        }
    }


//############################### 视频播放 ####################################


    private void setupVideoSubject(ItemCardSubjectBinding subjectBinding, CardDetailVMModel cardDetail) {

        // Runs on every bind of a video subject, building a single-entry source labelled "高清".
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        subjectBinding.videoPlayer.setAllControlsVisiblity(8, 4, 0, 0, 0, 0, 8);

        map.clear();

        // The playback URL goes through the application proxy's getProxyUrl, while openVideoPlayer
        // passes the raw URL.
        map.put("高清", MyApplication.getProxy().getProxyUrl(cardDetail.getVideourl()));
        JZDataSource powerfulVideoPlayer =
                new JZDataSource(map, "");
        // The video loops.
        powerfulVideoPlayer.looping = true;
        powerfulVideoPlayer.headerMap.put("key", "value");


        // Index 0 selects the only entry in the map.
        subjectBinding.videoPlayer.setUp(powerfulVideoPlayer, 0);
        // The thumbnail comes from the first image entry, so a video row needs at least one image.
        String thumb = cardDetail.getImg().get(0).getAttachment();
        if(thumb!=null&&!thumb.isEmpty()){
            ImageBindings.loadRadiusTopImage(subjectBinding.videoPlayer.thumbImageView, cardDetail.getImg().get(0).getAttachment(), 3,false);
        }

        // Playback starts automatically only when NetworkUtil.isMobileConnected returns true.
        // Otherwise the player waits with its thumbnail.
        if (NetworkUtil.isMobileConnected(context)) {
            subjectBinding.videoPlayer.startVideo();
        }

        // Both the fullscreen button and the thumbnail open VideoPlayActivity instead of playing
        // in the list.
        subjectBinding.videoPlayer.fullscreenButton.setOnClickListener(v -> {
            openVideoPlayer(cardDetail, thumb);

        });


        subjectBinding.videoPlayer.thumbImageView.setOnClickListener(v -> {
            openVideoPlayer(cardDetail, thumb);
        });
    }

    /**
     * Passes the video URL as "data1" and the thumbnail as "data2", and starts the activity from
     * the adapter's context.
     */
    private void openVideoPlayer(CardDetailVMModel cardDetail, String thumb) {
        Intent intent = new Intent(context,VideoPlayActivity.class);
        intent.putExtra("data1",cardDetail.getVideourl());
        intent.putExtra("data2",thumb);
        context.startActivity(intent);
    }
}
