/*
 * Shows a single card by id with its replies in a paged RecyclerView, and handles liking, sharing,
 * image viewing and replying with picked images. The card id and an optional comment to scroll to
 * come from the launching Intent and are handed to CardDetailViewModel before loadCard runs. User
 * actions from the adapter, dialogs, popup and refresh layout arrive here and are forwarded to the
 * view model. Results come back only as LiveData emissions that update the binding, adapter and
 * dialogs. selectedImages and the session uid are shared by every reply path.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.databinding.ActivityCardDetailBinding;
import com.ixnemex.huahuayouxuan.dialog.CardReplyDialog;
import com.ixnemex.huahuayouxuan.dialog.DelCardDialog;
import com.ixnemex.huahuayouxuan.dialog.ReplyMorePopup;
import com.ixnemex.huahuayouxuan.dialog.ShareDialog;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.util.GlideImageLoader;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;
import com.ixnemex.huahuayouxuan.util.OssPathHelper;
import com.ixnemex.huahuayouxuan.util.TopSmoothScroller;
import com.ixnemex.huahuayouxuan.util.UserStatusChecker;
import com.ixnemex.huahuayouxuan.wedgit.mention.util.MentionTextHelper;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * One instance serves as the listener for the adapter, both dialogs and the refresh layout, so
 * every callback declared by these interfaces ends up in this class.
 */
public class CardDetailActivity
        extends BaseActivity<CardDetailViewModel, ActivityCardDetailBinding>
        implements OnLoadMoreListener, CardDetailAdapter.OnImageClickListener,
        CardDetailAdapter.OnCommentActionListener, CardDetailAdapter.OnItemActionListener,
        CardReplyDialog.OnReplyRefreshListener, CardReplyDialog.OnReplySubmitListener,
        BaseMultiLayoutAdapter.OnItemClickListener, DelCardDialog.OnDelCardListener {

    /**
     * Built anew on each onItemAction and never cleared, so after the first popup it stays
     * non-null; handleBack and the reply-success observer null-check it for that reason.
     */
    private ReplyMorePopup commentPopup;
    private CardReplyDialog postDialog;
    private ImagePicker imagePicker;
    private String tid;
    private CardDetailAdapter adapter;
    /**
     * Null until the picker first returns; until then every reply call passes null to the view
     * model.
     */
    private ArrayList<ImageItem> selectedImages;
    /**
     * Created lazily on the first author-id emission and reused afterwards; its listener is set
     * again before every show.
     */
    private DelCardDialog delCardDialog;
    private ShareDialog shareDialog;
    private TopSmoothScroller smoothScroller;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
    }

    @Override
    protected CardDetailViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CardDetailViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // data1 carries the card id and data2 the optional comment to scroll to; a nested open
        // from onItemClick2 sets only data1, so its scroll target is null.
        tid = getIntent().getStringExtra("data1");
        String commentId = getIntent().getStringExtra("data2");

        binding.setViewModel(viewModel);

        // The uid is pushed before loadCard runs, so the first load already sees a logged-in user.
        syncLoginToken();

        viewModel.setTid(tid);
        viewModel.setScrollTarget(commentId);

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.e(false);
        imagePicker.d(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(50);

        // One reply dialog lives for the whole activity, and this activity receives both its
        // refresh and submit callbacks.
        postDialog = new CardReplyDialog(this, this, R.style.InputDialog);
        postDialog.setPickImagesListener(this);
        postDialog.setSubmitListener(this);

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.footer.setFinishDuration(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CardDetailAdapter(this);
        adapter.setActivity(this);
        adapter.setOnCommentActionListener(this);
        adapter.setOnItemActionListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnImageClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        smoothScroller = new TopSmoothScroller(this);
        shareDialog = new ShareDialog(this, this, R.style.DialogStyle);

        viewModel.loadCard();

        // Observers are attached after loadCard; LiveData still hands each observer its latest
        // value once the activity is started, so an early result is not lost, though values
        // replaced before then are.
        observeViewModel(layoutManager);
    }

    /**
     * Copies the session uid only when logged in; after logout the view model keeps whatever uid
     * it had. It is called again before paging and replies, so a login made while this screen is
     * open is picked up.
     */
    private void syncLoginToken() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
        }
    }

    private void observeViewModel(LinearLayoutManager layoutManager) {
        viewModel.getDismissSignal().observe(this, it -> handleBack());
        viewModel.getLikeClicked().observe(this, it -> {
            // The like request goes out only after LoginChecker passes, with the uid read straight
            // from the session.
            if (LoginChecker.checkLogin(this))
                viewModel.likeCard(UserSession.getUid());
        });
        viewModel.getAuthorId().observe(this, authorId -> {
            if (delCardDialog == null) {
                delCardDialog = new DelCardDialog(this, this, R.style.DialogStyle);
            }
            delCardDialog.setListener(this);
            delCardDialog.show();
        });
        viewModel.getLikedCard().observe(this, it -> {
            // Liked and unliked results mirror each other: the flag and card are updated, then the
            // matching animation file is loaded and started.
            binding.setLoading(true);
            binding.setCard(it);
            binding.loadingAnimation.setAnimation("praise.json");
            binding.loadingAnimation.playAnimation();
        });
        viewModel.getUnlikedCard().observe(this, it -> {
            binding.setLoading(false);
            binding.setCard(it);
            binding.loadingAnimation.setAnimation("praise_cancle.json");
            binding.loadingAnimation.playAnimation();
        });
        viewModel.getShareClicked().observe(this, it ->
                viewModel.loadShare(UserSession.getUid()));
        // The dialog opens only once share data arrives, keyed by this card's tid.
        viewModel.getShareLive().observe(this, it -> {
            shareDialog.setShareData(tid, it);
            shareDialog.show();
        });
        viewModel.getReplyClicked().observe(this, it -> {
            // The gates run in order and stop at the first failure: logged in, account not closed,
            // not muted; only then is the uid refreshed and the reply with the picked images sent.
            if (!LoginChecker.checkLogin(this)) return;
            if (!UserStatusChecker.isNotClosed()) return;
            if (!UserStatusChecker.isNotMuted()) return;
            syncLoginToken();
            viewModel.replyToCardWithImages(selectedImages);
        });
        viewModel.getPostMissing().observe(this, it -> finish());
        // A load error and a new reply list make the same refresh-layout call; the list case then
        // replaces the adapter's items.
        viewModel.getLoadError().observe(this, it -> binding.refreshLayout.finishLoadMore());
        viewModel.getReplyList().observe(this, list -> {
            binding.refreshLayout.finishLoadMore();
            adapter.setItems(list);
        });
        viewModel.getHasMore().observe(this, it -> binding.refreshLayout.setEnableLoadMore(it));
        // Comment positions scroll smoothly through TopSmoothScroller on the shared layout
        // manager, while reply positions jump at once.
        viewModel.getCommentScrollPosition().observe(this, pos -> {
            smoothScroller.setTargetPosition(pos);
            layoutManager.startSmoothScroll(smoothScroller);
        });
        viewModel.getReplyScrollPosition().observe(this, pos ->
                binding.recyclerView.scrollToPosition(pos));
        // Each card emission updates the binding and adapter, then resets the like animation to
        // match the card's like status.
        viewModel.getCardLive().observe(this, it -> {
            binding.setCard(it);
            adapter.setCardModel(it);
            updateLikeState(it);
        });
        viewModel.getVideoPlay().observe(this, it -> {
        });
        viewModel.getCardUnavailable().observe(this, it -> {
        });
        // A fresh viewer is built for each emission, and its start index is read from the view
        // model at that moment.
        viewModel.getImagePaths().observe(this, it ->
                new PictureViewerDialog(this, R.style.PictureViewerDialog, it,
                        viewModel.getImageIndex()).show());
        viewModel.getReplyAuthor().observe(this, it -> {
            postDialog.updateHint(it);
            postDialog.show();
        });
        viewModel.getReplySucceeded().observe(this, it -> {
            if (commentPopup != null) commentPopup.reload();
        });
        // Event 17 is posted under CardChildFragment's simple name before this screen closes.
        viewModel.getAttentionResult().observe(this, it -> {
            RxBus.getInstance().post(
                    CardChildFragment.class.getSimpleName(),
                    new EventModel(17));
            finish();
        });
        viewModel.getCurrentImage().observe(this, it -> {
            // The image is read into bytes synchronously inside the observer, on the main thread,
            // before the upload starts.
            byte[] bytes = MediaStoreUtils.readImageBytes(this, it);
            viewModel.uploadToOss(bytes);
        });
    }

    private void updateLikeState(CardModel card) {
        viewModel.checkVideoAttachment();
        // Example: likestatus 1 sets the flag and loads praise_cancle.json, the reverse of the
        // file the liked observer plays; any other value, such as 0, loads praise.json.
        if (1 == card.getLikestatus()) {
            binding.setLoading(true);
            binding.loadingAnimation.setAnimation("praise_cancle.json");
        } else {
            binding.setLoading(false);
            binding.loadingAnimation.setAnimation("praise.json");
        }
        // Progress is reset to 0 and nothing is played here; playback starts only in the like and
        // unlike observers.
        binding.loadingAnimation.setProgress(0f);
    }

    @Override
    public void onImageClick(int position) {
        viewModel.showImageList(position);
    }

    @Override
    public void onAction(int commentType) {
        syncLoginToken();
        // The reply type comes from the adapter, and the current selection, possibly null, goes
        // along with it.
        viewModel.replyToComment(commentType, selectedImages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with data and request code 16, the code onPickImages uses, is
        // handled; anything else is ignored.
        if (resultCode == 1004 && data != null) {
            if (requestCode == 16) {
                if (selectedImages != null && selectedImages.size() > 0) {
                    // The previous list is emptied in place before the reference is swapped for
                    // the picker's result.
                    selectedImages.clear();
                }
                // Unchecked cast of the serialized extra; if the key is absent this becomes null
                // and null reaches the dialog.
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                postDialog.setImages(selectedImages);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses share handleBack with the dismiss signal, so both close an open popup first
        // instead of leaving.
        handleBack();
    }

    private void handleBack() {
        if (commentPopup != null && commentPopup.isShowing()) {
            commentPopup.dismiss();
        } else {
            // Event 16 is posted only when the view model reports a change, carrying the like
            // count, the like status as a string (1 becomes "1") and the replies.
            if (viewModel.isDataChanged()) {
                RxBus.getInstance().post(CardChildFragment.class.getSimpleName(),
                        new EventModel(16,
                                viewModel.getCard().getLike_count(),
                                viewModel.getCard().getLikestatus() + "",
                                viewModel.getCard().getReplies()));
            }
            finish();
        }
    }

    @Override
    public void onReplySubmit(String content) {
        // Topic ids are parsed from the dialog's current text at submit time; the OSS client and
        // the card_dir resource are passed along with any selected images.
        ArrayList<String> ids = MentionTextHelper.getTopicIds(postDialog.getEditText());
        OSS oss = OssPathHelper.getOssClient(this);
        String dir = getResources().getString(R.string.card_dir);
        viewModel.publishComment(content, ids, dir, selectedImages, oss);
    }

    @Override
    public void onDelCardConfirmed() {
        // The confirm action calls followAuthor with the session uid, and the cancel slot gets
        // null.
        LoginDialogUtil.showConfirmDialog(this, "提示", "确定要删除该帖子吗？",
                "取消", "确定", null,
                () -> viewModel.followAuthor(UserSession.getUid()));
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The uid is refreshed before paging so later pages use the current login.
        syncLoginToken();
        viewModel.loadMore();
    }

    @Override
    public void onPickImages() {
        // Opens the image grid with the current selection and request code 16, which
        // onActivityResult matches.
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", selectedImages);
        startActivityForResult(intent, 16);
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The cast assumes the clicked item is a CardDetailVMModel; the new screen gets only its
        // tid, so it has no scroll target.
        CardDetailVMModel model = (CardDetailVMModel) adapter.getItems().get(position);
        Intent intent = new Intent(this, CardDetailActivity.class);
        intent.putExtra("data1", model.getTid());
        startActivity(intent);
    }

    @Override
    public void onItemAction(int position) {
        // The popup is built from the view model's model for this position, and both its reply and
        // item callbacks call replyToDetail with the current images.
        commentPopup = new ReplyMorePopup(this, null,
                viewModel.toDetailModel(position), false);
        commentPopup.setReplyListener(data ->
                viewModel.replyToDetail(data, selectedImages));
        commentPopup.setItemClickListener(data ->
                viewModel.replyToDetail(data, selectedImages));
        commentPopup.showAtLocation(binding.headerLayout, Gravity.BOTTOM, 0, 0);
    }
}
