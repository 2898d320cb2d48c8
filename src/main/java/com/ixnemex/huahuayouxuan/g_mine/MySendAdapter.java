/*
 * Shows the signed-in user's own posts in a RecyclerView, one bound row per MySendModel. Each view
 * holder owns an ItemMySendViewModel and registers all its observers once, in its constructor,
 * against the hosting activity's lifecycle; bind() then swaps in the row's model. Events coming
 * back from the view model replay animations, open the share dialog, toggle likes or show toasts.
 * Rows whose attachment flag is "1" also get a video player, and tapping it opens
 * VideoPlayActivity through playVideo.
 */
package com.ixnemex.huahuayouxuan.g_mine;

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
import com.ixnemex.huahuayouxuan.databinding.ItemMySendBinding;
import com.ixnemex.huahuayouxuan.dialog.ShareDialog;
import com.ixnemex.huahuayouxuan.g_card.video.VideoPlayActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel;
import com.ixnemex.huahuayouxuan.model.MySendModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;

import java.util.LinkedHashMap;

public class MySendAdapter extends BaseMultiLayoutAdapter<MySendModel> {


    public MySendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Every item is a real row; no extra footer or header cell is counted.
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MySendViewHolder) {
            MySendModel model = getItems().get(position);
            ((MySendViewHolder) holder).bind(model);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMySendBinding sendBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_send, parent, false);
        return new MySendViewHolder(sendBinding);
    }


    /**
     * Sends the video URL as "data1" and the cover image as "data2", then fades between the
     * screens. The cast requires the adapter's context to be an Activity.
     */
    private void playVideo(MySendModel model, String imageLogo) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("data1", model.getVideourl());
        intent.putExtra("data2", imageLogo);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    class MySendViewHolder extends ItemClickViewHolder<ItemMySendBinding> {

        /**
         * The observers below are added once per holder, not once per bind, so they keep working
         * when the holder is recycled for another row.
         */
        ItemMySendBinding itemBinding;
        private ItemMySendViewModel viewModel;
        LinkedHashMap qualities;

        public MySendViewHolder(ItemMySendBinding itemBinding) {
            super(itemBinding);
            this.itemBinding = itemBinding;
            viewModel = new ItemMySendViewModel();
            // The map is reused across binds and cleared each time, so a recycled holder never
            // keeps the previous row's URL.
            qualities = new LinkedHashMap();

            itemBinding.setViewModel(viewModel);
            itemBinding.setUserInfo(UserSession.getUserInfo());


            // When this event fires, sendAnimation.playAnimation() runs. After getDuration()
            // milliseconds the row is notified with a non-null payload so it rebinds and shows the
            // new like state.
            viewModel.getAttachmentTipOff().observe(getActivity(), aVoid -> {
                itemBinding.sendAnimation.playAnimation();

                // The delayed task reads getAdapterPosition() when it runs, not when it is posted,
                // so it targets wherever the row sits after the delay.
                new Handler().postDelayed(() -> notifyRowChanged("123"), itemBinding.sendAnimation.getDuration());
            });

            viewModel.getAttachmentTipOn().observe(getActivity(), aVoid -> {
                itemBinding.doneAnimation.playAnimation();

                new Handler().postDelayed(() -> notifyRowChanged("123"), itemBinding.doneAnimation.getDuration());
            });


            // The tid comes from the model most recently given to setSendModel in bind(), which is
            // the row currently shown by this holder.
            viewModel.getShareModel().observe(getActivity(), shareModel -> {
                ShareDialog dialog = new ShareDialog(getActivity(), context, R.style.share_dialog);
                dialog.setShareData(viewModel.getSendModel().getTid(), shareModel);
                dialog.show();
            });


            // Nothing happens unless LoginChecker accepts the session. The current like status is
            // read from the item at the holder's live position before toggleLike is called.
            viewModel.getLikeClickTip().observe(getActivity(), aVoid -> {
                if (LoginChecker.checkLogin(context)) {
                    viewModel.setTitle(UserSession.getUid());
                    viewModel.updateAttachmentTip(getItems().get(getAdapterPosition()).getLikestatus());
                    viewModel.toggleLike();
                }
            });

            viewModel.getShareClickTip().observe(getActivity(), aVoid -> {
                if (LoginChecker.checkLogin(context)) {
                    viewModel.setTitle(UserSession.getUid());
                }
            });
            viewModel.getToastData().observe(getActivity(), msg -> ToastUtil.show(context, msg));

            // This rebinds every row, not just this one.
            viewModel.getDetailTip().observe(getActivity(), aVoid -> notifyDataSetChanged());
        }


        public void bind(final MySendModel model) {
            itemBinding.setMySend(model);
            // Both the binding and the view model receive the model, because the event handlers in
            // the constructor read it back through viewModel.getSendModel().
            viewModel.setSendModel(model);

            // Only the exact string "1" counts as liked. Any other value, including null, takes
            // the else branch, which resets sendAnimation and clears select mode.
            if ("1".equals(model.getLikestatus())) {
                itemBinding.doneAnimation.setProgress(0f);
                itemBinding.setSelectMode(true);
            } else {
                itemBinding.sendAnimation.setProgress(0f);
                itemBinding.setSelectMode(false);
            }

            itemBinding.videoPlayer.textureViewContainer.setOnClickListener(null);
            itemBinding.videoPlayer.thumbImageView.setOnClickListener(null);
            if (qualities != null)
                qualities.clear();

            if ("1".equals(model.getAttachment())) {
                itemBinding.videoPlayer.setAllControlsVisiblity(View.GONE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);

                if (qualities != null) {
                    qualities.clear();

                    // When the video URL is null, the player is left unconfigured and no click
                    // handlers are set, even though the attachment flag is "1".
                    if (model.getVideourl() != null) {
                        String playUrl = MyApplication.getProxy().getProxyUrl(model.getVideourl());
                        // The map holds a single entry whose value is the URL returned by the API
                        // helper, so the player gets only one quality choice.
                        qualities.put("高清", playUrl);

                        JZDataSource sd = new JZDataSource(qualities, "");
                        sd.looping = true;
                        sd.headerMap.put("key", "value");

                        itemBinding.videoPlayer.setUp(sd, 0);

                        // The cover is the first image, or empty when the list is empty. A cover
                        // is loaded only when it is non-empty.
                        String imageLogo = "";
                        if (model.getImg().size() > 0)
                            imageLogo = model.getImg().get(0);

                        if (imageLogo != null && !imageLogo.isEmpty())
                            ImageBindings.loadRadiusTopImage(itemBinding.videoPlayer.thumbImageView, model.getImg().get(0), 3, false);

                        // The lambdas below need an effectively final copy of the cover, because
                        // imageLogo is reassigned above.
                        String finalImageLogo = imageLogo;
                        itemBinding.videoPlayer.textureViewContainer.setOnClickListener(v -> playVideo(model, finalImageLogo));

                        itemBinding.videoPlayer.thumbImageView.setOnClickListener(v -> playVideo(model, finalImageLogo));
                    }
                }
            }

            // Bindings are flushed right away so the row is measured with its new data and doesn't
            // show a stale frame.
            itemBinding.executePendingBindings();
        }

    }


}
