package com.ixnemex.huahuayouxuan.g_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.HeadUnreadBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardBinding;
import com.ixnemex.huahuayouxuan.dialog.ShareDialog;
import com.ixnemex.huahuayouxuan.g_card.video.VideoPlayActivity;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.UnreadModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Card feed adapter: an unread header at position 0 followed by card items with video playback.
 */
public class CardAdapter extends BaseMultiLayoutAdapter<CardModel> {
    /**
     * Unread counts for the header row; null until set, and the bind code treats null the same as
     * zero.
     */
    private UnreadModel unreadInfo;

    public CardAdapter(Context context) {
        super(context);
    }

    /**
     * The header takes adapter position 0 but is not added to the count, so the header is counted
     * as one of the items.
     */
    @Override
    public int getItemCount() {
        List<CardModel> list = getItems();
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 always yields a CardHeadViewHolder, so the first list item is never bound as
        // a card.
        if (holder instanceof CardHeadViewHolder) {
            CardHeadViewHolder headViewHolder = (CardHeadViewHolder) holder;
            HeadUnreadBinding unreadBinding = headViewHolder.getBinding();

            // Both branches hide the header, so the unread values have no visible effect here.
            if (unreadInfo != null && unreadInfo.getBbs_self() != 0) {
                unreadBinding.rootLayout.setVisibility(View.GONE);
            } else {
                unreadBinding.rootLayout.setVisibility(View.GONE);
            }
            unreadBinding.executePendingBindings();
        } else if (holder instanceof CardItemViewHolder) {
            CardItemViewHolder itemViewHolder = (CardItemViewHolder) holder;
            // The header occupies position 0 of the same list, so the card index equals the
            // adapter position.
            CardModel card = getItems().get(position);
            itemViewHolder.bind(card);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 comes only from position 0 in getItemViewType; every other position inflates
        // a card row.
        if (viewType == 0) {
            HeadUnreadBinding binding = DataBindingUtil.inflate(inflater, R.layout.head_unread, parent, false);
            return new CardHeadViewHolder(binding);
        } else {
            ItemCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_card, parent, false);
            return new CardItemViewHolder(binding);
        }
    }


    /**
     * Each holder owns its own view model and LiveData observers, registered once at creation and
     * tied to the activity lifecycle.
     */
    class CardItemViewHolder extends ItemClickViewHolder<ItemCardBinding> {
        private ItemCardViewModel viewModel;

        ItemCardBinding cardBinding;
        LinkedHashMap qualityUrls;

        public CardItemViewHolder(ItemCardBinding binding) {
            super(binding);
            cardBinding = binding;
            viewModel = new ItemCardViewModel();
            qualityUrls = new LinkedHashMap<String, String>();
            cardBinding.setViewModel(viewModel);
            // The observers are tied to the activity lifecycle, so a recycled holder keeps its
            // observers for as long as that activity lives.
            viewModel.getShowLoadingData().observe(getActivity(), s -> showLoading());
            viewModel.getHideLoadingData().observe(getActivity(), s -> hideLoading());
            viewModel.getToastData().observe(getActivity(), s -> showToast(s));
            viewModel.getTypeEvent().observe(getActivity(), b -> {
                // Starts the like animation, then rebinds the row with a payload once it ends, so
                // the row reflects the new like state only after the animation has played.
                cardBinding.likeAnimation.playAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The position is read when the delay ends; a row removed during the
                        // animation is left alone.
                        notifyRowChanged("123");
                    }
                }, cardBinding.likeAnimation.getDuration());

            });

            viewModel.getPageEvent().observe(getActivity(), position -> {
                // Same play-then-rebind pattern as the like event, using the favorite animation's
                // duration as the delay.
                cardBinding.favoriteAnimation.playAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyRowChanged("123");
                    }
                }, cardBinding.favoriteAnimation.getDuration());

            });

            viewModel.getShareResult().observe(getActivity(), tidCard -> {
                // The card's tid comes from the view model, which bind() points at the current
                // card before any share can fire.
                ShareDialog dialog = new ShareDialog(getActivity(), context, R.style.customDialog);
                dialog.setShareData(viewModel.getCard().getTid(), tidCard);
                dialog.show();
            });

            // The like toggle runs only after the login check passes; otherwise nothing changes.
            viewModel.getLikeClickEvent().observe(getActivity(), s -> {
                if (LoginChecker.checkLogin(context)) {
                    viewModel.setTitle(UserSession.getUid());
                    // Emits the like status held in the adapter list before toggling, so the
                    // animation matches the state being left.
                    viewModel.emitTypeEvent(getItems().get(getAdapterPosition()).getLikestatus());
                    viewModel.toggleLike();
                }
            });

            viewModel.getRefreshEvent().observe(getActivity(), s -> {
                if (LoginChecker.checkLogin(context)) {
                    viewModel.setTitle(UserSession.getUid());
                }
            });
            // The toast LiveData now has two observers, so one toast event runs both showToast and
            // ToastUtil.show.
            viewModel.getToastData().observe(getActivity(), s -> {
                ToastUtil.show(context, s);
            });
            viewModel.getMessageEvent().observe(getActivity(), s -> {
                // Rebinds every row, not just this one.
                notifyDataSetChanged();
            });
        }

        public void bind(@NonNull CardModel card) {
            cardBinding.setCardModel(card);
            viewModel.bindCard(card);
            // Like status 1 resets the favorite animation and marks the row selected; any other
            // value resets the like animation and clears the selection.
            if (1 == card.getLikestatus()) {
                cardBinding.favoriteAnimation.setProgress(0);
                cardBinding.setSelected(true);
            } else {
                cardBinding.likeAnimation.setProgress(0);
                cardBinding.setSelected(false);
            }
            // Attachment "1" marks a video card; other cards skip all player setup.
            if ("1".equals(card.getAttachment())) {
                String imgUrl = "";
                cardBinding.videoPlayer.setAllControlsVisiblity(View.GONE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                if (qualityUrls != null) {
                    // Holders are reused, so the quality map and the taps are cleared first to
                    // keep an old card's URL from staying in them.
                    qualityUrls.clear();
                    cardBinding.videoPlayer.textureViewContainer.setOnClickListener(null);
                    cardBinding.videoPlayer.thumbImageView.setOnClickListener(null);
                    if (card.getVideourl() != null) {
                        // The player gets the URL returned by the API helper rather than the raw
                        // video URL; the raw URL still goes to the full-screen player.
                        String videoCachedUrl = MyApplication.getProxy().getProxyUrl(card.getVideourl());
                        String standardUrl = videoCachedUrl;
                        qualityUrls.put("高清", standardUrl);
                        JZDataSource jzDataSource = new JZDataSource(qualityUrls, "");
                        jzDataSource.looping = true;
                        jzDataSource.headerMap.put("key", "value");
                        cardBinding.videoPlayer.setUp(jzDataSource, 0);
                        // An empty image list leaves imgUrl as "", so no cover image loads and an
                        // empty cover URL is passed on.
                        if (card.getImg().size() > 0) {
                            imgUrl = card.getImg().get(0).getAttachment();
                        }
                        if (imgUrl != null && !imgUrl.isEmpty()) {
                            ImageBindings.loadRadiusTopImage(cardBinding.videoPlayer.thumbImageView, card.getImg().get(0).getAttachment(), 3, false);
                        }
                        // Lambdas need an effectively final copy, and imgUrl is reassigned above.
                        String url = imgUrl;
                        // Tapping either the start control or the cover opens full-screen playback
                        // instead of playing inline.
                        cardBinding.videoPlayer.textureViewContainer.setOnClickListener(v -> playVideo(card, url));
                        cardBinding.videoPlayer.thumbImageView.setOnClickListener(v -> playVideo(card, url));
                    }
                }
            }

            cardBinding.executePendingBindings();
        }

    }

    /**
     * Opens the full-screen player, passing the video URL as data1 and the cover as data2. The
     * context must be an Activity because of the cast below.
     */
    private void playVideo(CardModel card, String imgUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("data1", card.getVideourl());
        intent.putExtra("data2", imgUrl);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; all others are card rows.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    class CardHeadViewHolder extends RecyclerView.ViewHolder {
        private HeadUnreadBinding binding;

        public CardHeadViewHolder(HeadUnreadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public HeadUnreadBinding getBinding() {
            return binding;
        }

    }

}
