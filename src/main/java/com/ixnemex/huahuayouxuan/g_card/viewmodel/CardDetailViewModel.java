/*
 * Backs a post detail screen: loadCard fetches the post, rebuilds the header rows from it and then
 * chains into loadReplies, which pages in replies and publishes the merged header-plus-reply list
 * through replyList. The paging state (page, loadingMore, ascending) is shared by loadMore,
 * loadReplies and postReply, and a successful reply to the post resets it to page 0. A comment
 * with images runs as a chain: publishComment queues the local paths, each path is announced
 * through currentImage, uploadToOss stores one image's bytes and moves on to the next, and
 * postReply is sent once the last upload succeeds. Every LiveData field declared here is created
 * lazily in its getter, so that getter must be called before any method that sets the field.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.model.CardImgModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;
import com.ixnemex.huahuayouxuan.util.OssPathHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDetailViewModel extends BaseViewModel {

    /**
     * Created in the constructor and disposed in onDestroy; every server request in this class is
     * subscribed through it.
     */
    private V5ApiClient requestManager;

    /**
     * 关注作者
     *
     * @param uid 用户id
     */
    public void followAuthor(String uid) {
        // Delegates to followUser, whose result arrives through attentionResult.
        followUser(uid);
    }

    public MutableLiveData<String> getAttentionResult() {
        if (attentionResult == null) {
            attentionResult = new MutableLiveData<>();
        }
        return attentionResult;
    }

    /**
     * 点赞
     */
    public void likeCard(String uid) {
        // Does nothing until loadCard has stored a card; the tid sent is the loaded card's, not
        // the tid field.
        if (card != null) {
            Map<String, Object> userdata = new HashMap<>();
            userdata.put("uid", uid);
            userdata.put("tid", card.getTid());
            String info = new Gson().toJson(userdata);
            requestManager.subscribe(new DisposableObserver<ResultModel>() {
                @Override
                public void onNext(ResultModel resultModel) {
                    // Status 1 adds a like and status 2 removes one, so a count of 5 becomes 6 or
                    // 4. Any other status leaves the card unchanged.
                    int likeCount = card.getLike_count();
                    if (resultModel.getStatus() == 1) {
                        card.setLike_count(likeCount + 1);
                        card.setLikestatus(1);
                        likedCard.setValue(card);
                    } else if (resultModel.getStatus() == 2) {
                        card.setLike_count(likeCount - 1);
                        card.setLikestatus(2);
                        unlikedCard.setValue(card);
                    }
                    // Set for every response, whatever its status; callers read it through
                    // isDataChanged.
                    dataChanged = true;
                }

                // Errors are ignored, so the card and the like LiveData stay as they were.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            }, requestManager.getService().likeMessage(SignUtil.buildSignedParams(info), info));
        }
    }

    /**
     * Sent as order "asc" or "desc" by loadReplies; nothing shown here changes it, so replies are
     * requested in "desc" order.
     */
    private boolean ascending = false;//true 正序     false 倒序

    /**
     * Must be set before loadCard, loadReplies or loadShare, since all three send it.
     */
    private String tid;

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Only the value "scroll_comment" has any effect, and loadReplies clears it after one use.
     */
    private String scrollTarget;

    public void setScrollTarget(String scrollTarget) {
        this.scrollTarget = scrollTarget;
    }


    /**
     * 获取卡片详情以及评论
     */
    public void loadCard() {
        // The loading indicator shown here is hidden by this request's onError, or otherwise by
        // loadReplies, which always runs after onNext.
        showLoadingData.setValue("");
        Map<String, Object> postData = new HashMap<>();
        // The base class's title, when it is non-empty, is sent as the uid.
        if (title != null && !title.isEmpty()) {
            postData.put("uid", title);
        }
        postData.put("tid", tid);
        postData.put("nowpage", page);
        postData.put("pagecount", 10);
        String info = new Gson().toJson(postData);
        requestManager.subscribe(new DisposableObserver<CardModel>() {
            @Override
            public void onNext(CardModel detailModel) {
                // A null or empty tid in the response is treated as a post that does not exist.
                if (detailModel.getTid() != null && !detailModel.getTid().isEmpty()) {
                    card = detailModel;
                    cardLive.setValue(detailModel);
                    // headerItems is rebuilt from scratch, so calling loadCard again does not
                    // duplicate the header rows.
                    headerItems.clear();
                    CardDetailVMModel vmModel = new CardDetailVMModel();
                    vmModel.setAttachment(detailModel.getAttachment());
                    vmModel.setSubject(detailModel.getSubject());
                    vmModel.setAvatar(detailModel.getAvatar());
                    vmModel.setAuthorid(detailModel.getAuthorid());
                    vmModel.setDateline(detailModel.getDateline());
                    vmModel.setAuthor(detailModel.getAuthor());
                    vmModel.setAuthorid(detailModel.getAuthorid());
                    vmModel.setShengname(detailModel.getShengname());
                    vmModel.setShiname(detailModel.getShiname());
                    vmModel.setVideourl(detailModel.getVideourl());
                    vmModel.setMessage(detailModel.getMessage());
                    vmModel.setImg(detailModel.getImg());
                    // Type 101 marks the single post-header row at position 0.
                    vmModel.setType(101);
                    headerItems.add(vmModel);
                    // When attachment is "1", the value checkVideoAttachment treats as playable,
                    // no image rows are added. Otherwise each img entry becomes a type-102 row at
                    // positions 1..n, and getImg() must not be null.
                    if (!"1".equals(detailModel.getAttachment())) {
                        for (int i = 0; i < detailModel.getImg().size(); i++) {
                            CardImgModel img = detailModel.getImg().get(i);
                            CardDetailVMModel rowVMModel = new CardDetailVMModel();
                            rowVMModel.setThumb(img.getThumb());
                            rowVMModel.setAttachment_thumb(img.getAttachment_thumb());
                            rowVMModel.setDes(img.getDes());
                            rowVMModel.setMessage(img.getMessage());
                            rowVMModel.setIsimage(img.getIsimage());
                            rowVMModel.setMetion(img.getMetion());
                            rowVMModel.setType(102);
                            headerItems.add(rowVMModel);
                        }
                    }
                    // The type-103 row closes the header, so headerItems.size() is the position of
                    // the first reply. For example, 3 images give 1 + 3 + 1 = 5, so the first
                    // reply sits at position 5.
                    CardDetailVMModel rowVMModel = new CardDetailVMModel();
                    rowVMModel.setMessage("全部回复");
                    rowVMModel.setType(103);
                    headerItems.add(rowVMModel);
                    // isAuthor is true only when the caller's id equals the post's author id.
                    if (title != null && title.equals(detailModel.getAuthorid()))
                        isAuthor.set(true);
                    else isAuthor.set(false);
                } else {
                    toastData.setValue("帖子不存在");
                    postMissing.setValue("");
                }
                // Replies are requested even when the post is missing; loadReplies then reads
                // whatever card was stored before.
                loadReplies();
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().getMessageDetail(SignUtil.buildSignedParams(info), info));
    }

    MutableLiveData<CardModel> cardLive;

    public MutableLiveData<CardModel> getCardLive() {
        if (cardLive == null) {
            cardLive = new MutableLiveData<>();
        }
        return cardLive;
    }

    MutableLiveData<List<CardDetailVMModel>> replyList;

    MutableLiveData<String> loadError;

    public MutableLiveData<List<CardDetailVMModel>> getReplyList() {
        if (replyList == null) {
            replyList = new MutableLiveData<>();
        }
        return replyList;
    }

    MutableLiveData<String> postMissing;

    public MutableLiveData<String> getLoadError() {
        if (loadError == null) {
            loadError = new MutableLiveData<>();
        }
        return loadError;
    }

    public MutableLiveData<String> getPostMissing() {
        if (postMissing == null) {
            postMissing = new MutableLiveData<>();
        }
        return postMissing;
    }

    /**
     * 获取评论
     */
    private void loadReplies() {
        // Sends the same fields as loadCard, plus the sort order.
        Map<String, Object> postData = new HashMap<>();
        if (title != null && !title.isEmpty()) {
            postData.put("uid", title);
        }
        postData.put("tid", tid);
        postData.put("nowpage", page);
        postData.put("pagecount", 10);
        if (ascending) postData.put("order", "asc");
        else postData.put("order", "desc");
        String info = new Gson().toJson(postData);
        requestManager.subscribe(new DisposableObserver<List<CardDetailVMModel>>() {
            @Override
            public void onNext(List<CardDetailVMModel> detailBody) {
                hideLoadingData.setValue("");
                if (detailBody != null) {
                    // Page 0 rebuilds displayItems as the header rows followed by the replies,
                    // while later pages only append to it. An empty first page gets a type-105
                    // placeholder row and hasMore false; hasMore is set only here, on page 0.
                    if (page == 0) {
                        displayItems.clear();
                        displayItems.addAll(headerItems);
                        if (detailBody.isEmpty()) {
                            CardDetailVMModel vmModel = new CardDetailVMModel();
                            vmModel.setType(105);
                            displayItems.add(vmModel);
                            hasMore.setValue(false);
                        } else {
                            hasMore.setValue(true);
                        }
                    }
                    // Each reply is changed in place to type 104 and given the post's author id,
                    // which replaces the authorid the server sent.
                    if (!detailBody.isEmpty())
                        for (int i = 0; i < detailBody.size(); i++) {
                            CardDetailVMModel vmModel = detailBody.get(i);
                            vmModel.setAuthorid(card.getAuthorid());
                            vmModel.setType(104);
                        }
                    displayItems.addAll(detailBody);
                    // The same displayItems list instance is published each time, now holding the
                    // new rows.
                    replyList.setValue(displayItems);
                    // Set by postReply after a successful reply to the post; the list then scrolls
                    // once to the first reply slot, after the header rows.
                    if (scrollToNewReply) {
                        replyScrollPosition.setValue(headerItems.size());
                        scrollToNewReply = false;
                    }
                } else {
                    // A null body on a load-more rolls page back, for example from 2 to 1, so the
                    // next loadMore asks for the same page again.
                    if (loadingMore) {
                        loadingMore = false;
                        if (page > 0)
                            page--;
                    }
                }
                // A one-shot scroll to the first reply, requested through setScrollTarget;
                // clearing the field stops later pages from scrolling again.
                if (scrollTarget != null && "scroll_comment".equals(scrollTarget)) {
                    scrollTarget = "";
                    commentScrollPosition.setValue(headerItems.size());

                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                loadError.setValue("");
                // Only a failed load-more rolls back page; a failed page-0 load keeps page at 0.
                if (loadingMore) {
                    loadingMore = false;
                    if (page > 0)
                        page--;
                }
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().getNewCommentList(SignUtil.buildSignedParams(info), info));
    }

    /**
     * Holds the local path of the image that should be uploaded next.
     */
    MutableLiveData<String> currentImage;

    public MutableLiveData<String> getCurrentImage() {
        if (currentImage == null) {
            currentImage = new MutableLiveData<>();
        }
        return currentImage;
    }

    /**
     * Zero-based page index sent as nowpage, with 10 items requested per page.
     */
    private int page = 0;

    MutableLiveData<Boolean> hasMore;

    public MutableLiveData<Boolean> getHasMore() {
        if (hasMore == null) {
            hasMore = new MutableLiveData<>();
        }
        return hasMore;
    }

    /**
     * Exposed to data binding; loadCard sets it after each successful load.
     */
    public ObservableBoolean isAuthor = new ObservableBoolean();
    MutableLiveData<String> attentionResult;

    public CardDetailViewModel() {
        this.requestManager = new V5ApiClient();
    }

    /**
     * Marks that the current page number came from loadMore, so a failure knows it may roll page
     * back.
     */
    private boolean loadingMore = false;

    /**
     * 加载更多
     */
    public void loadMore() {
        // page is advanced before the request is sent, and loadReplies rolls it back on an error
        // or a null body.
        loadingMore = true;
        page++;
        loadReplies();
    }

    MutableLiveData<String> authorId;

    public void emitAuthorId() {
        // Requires a loaded card and a prior call to getAuthorId.
        authorId.setValue(card.getAuthorid());
    }

    public MutableLiveData<String> getAuthorId() {
        if (authorId == null) {
            authorId = new MutableLiveData<>();
        }
        return authorId;
    }

    MutableLiveData<CardModel> likedCard;

    public MutableLiveData<CardModel> getLikedCard() {
        if (likedCard == null) {
            likedCard = new MutableLiveData<>();
        }
        return likedCard;
    }

    MutableLiveData<CardModel> unlikedCard;

    public MutableLiveData<CardModel> getUnlikedCard() {
        if (unlikedCard == null) {
            unlikedCard = new MutableLiveData<>();
        }
        return unlikedCard;
    }

    MutableLiveData<String> likeClicked;

    public void notifyLikeClicked() {
        likeClicked.setValue("");
    }

    public MutableLiveData<String> getLikeClicked() {
        if (likeClicked == null) {
            likeClicked = new MutableLiveData<>();
        }
        return likeClicked;
    }

    MutableLiveData<List<String>> imagePaths;

    /**
     * Position of the tapped image within the list sent through imagePaths.
     */
    int imageIndex = 0;

    public MutableLiveData<List<String>> getImagePaths() {
        if (imagePaths == null) {
            imagePaths = new MutableLiveData<>();
        }
        return imagePaths;
    }

    /**
     * 放大图片
     */
    public void showImageList(int index) {
        // index is a list position in which the header row is 0 and image rows follow, so entry i
        // matches index - 1. Only entries with isimage == 1 are collected. For example, with
        // isimage values [1,0,1] and index 3, i = 2 matches when count is 1, so imageIndex becomes
        // 1 and two paths are sent. Tapping a non-image entry leaves imageIndex at 0.
        if (card != null && card.getImg() != null && card.getImg().size() > 0) {
            ArrayList<CardImgModel> imgs = card.getImg();
            List<String> imagePaths = new ArrayList<>();
            imageIndex = 0;
            for (int i = 0, count = 0; i < imgs.size(); i++) {
                if (imgs.get(i).getIsimage() == 1) {
                    if (index - 1 == i) {
                        imageIndex = count;
                    }
                    // The full attachment value is sent here, not the thumbnail used by the list
                    // rows.
                    imagePaths.add(imgs.get(i).getAttachment());
                    count++;
                }
            }
            // this.imagePaths is the LiveData field; the local list of the same name shadows it.
            this.imagePaths.setValue(imagePaths);
        }
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public CardModel getCard() {
        return card;
    }

    MutableLiveData<String> replyClicked;

    public void notifyReplyClicked() {
        replyClicked.setValue("");
    }

    public MutableLiveData<String> getReplyClicked() {
        if (replyClicked == null) {
            replyClicked = new MutableLiveData<>();
        }
        return replyClicked;
    }

    MutableLiveData<String> replySucceeded;

    public MutableLiveData<String> getReplySucceeded() {
        if (replySucceeded == null) {
            replySucceeded = new MutableLiveData<>();
        }
        return replySucceeded;
    }

    MutableLiveData<Integer> replyScrollPosition;

    public MutableLiveData<Integer> getReplyScrollPosition() {
        if (replyScrollPosition == null) {
            replyScrollPosition = new MutableLiveData<>();
        }
        return replyScrollPosition;
    }

    MutableLiveData<Integer> commentScrollPosition;

    public MutableLiveData<Integer> getCommentScrollPosition() {
        if (commentScrollPosition == null) {
            commentScrollPosition = new MutableLiveData<>();
        }
        return commentScrollPosition;
    }

    public void replyToCardWithImages(ArrayList<ImageItem> images) {
        // A null replyPid means postReply sends no pid, so the reply goes to the post itself.
        replyPid = null;
        replyToCard = true;
        showReplyAuthor((String) null, images);
    }

    /**
     * 回复列表中的评论
     */
    public void replyToComment(int position, ArrayList<ImageItem> images) {
        // position indexes displayItems, header rows included. replyToCard stays true, so a
        // successful reply reloads the list from page 0.
        replyToCard = true;
        replyPid = displayItems.get(position).getRid();
        showReplyAuthor(displayItems.get(position).getAuthor(), images);
    }

    private List<CardDetailVMModel> displayItems = new ArrayList<>();
    private List<CardDetailVMModel> headerItems = new ArrayList<>();

    private boolean scrollToNewReply = false;

    /**
     * Copies every field of the reply row at position, with the type fixed to 104.
     */
    public CardDetailModel toDetailModel(int position) {
        CardDetailVMModel vmModel = displayItems.get(position);
        return new CardDetailModel(104, vmModel.getRid(), vmModel.getTid(), vmModel.getMainrepid(), vmModel.getRepid(), vmModel.getRepauthor(), vmModel.getRepauthorid(), vmModel.getAuthor(), vmModel.getAuthorid(), vmModel.getAvatar(), vmModel.getUsername(), vmModel.getMessage(), vmModel.getPosition(), vmModel.getGrouptitle(), vmModel.getDateline(), vmModel.getRecommend_add(), vmModel.getLikestatus(), vmModel.getLevel(), vmModel.getImg(), vmModel.getIsadmin(), vmModel.getAdminname(), vmModel.getDaren(), vmModel.getDarenname(), vmModel.getMedalindex(), vmModel.getGroupid(), vmModel.getReplycount(), vmModel.getIscanaccept(), vmModel.getIsdel(), vmModel.getIsofficerewardbest(), vmModel.getIsrewardbest(), vmModel.getMetion());
    }

    /**
     * 回复评论列表
     */
    public void replyToDetail(CardDetailModel body, ArrayList<ImageItem> images) {
        // With replyToCard false, a successful reply fires replySucceeded instead of reloading the
        // replies.
        replyToCard = false;
        replyPid = body.getRid();
        showReplyAuthor(body.getAuthor(), images);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Ends only the subscriptions made through requestManager; the OSS uploads started in
        // uploadToOss are not subscribed through it.
        if (requestManager != null)
            requestManager.dispose();
    }

    private CardModel card;

    /**
     * Written by the reply entry points and read by postReply to choose the pid and the action
     * taken on success.
     */
    private String replyPid;
    private boolean replyToCard = true;

    /**
     * 回复用户
     */
    MutableLiveData<String> replyAuthor;

    public MutableLiveData<String> getReplyAuthor() {
        if (replyAuthor == null) {
            replyAuthor = new MutableLiveData<>();
        }
        return replyAuthor;
    }

    /**
     * Does nothing until a card is loaded. The caller's image list is emptied in place, and a null
     * author means the reply goes to the post.
     */
    public void showReplyAuthor(String author, ArrayList<ImageItem> images) {
        if (card != null) {
            if (images != null && images.size() > 0)
                images.clear();
            replyAuthor.setValue(author);
        }
    }

    MutableLiveData<CardModel> videoPlay;

    public MutableLiveData<CardModel> getVideoPlay() {
        if (videoPlay == null) {
            videoPlay = new MutableLiveData<>();
        }
        return videoPlay;
    }

    MutableLiveData<String> dismissSignal;

    public MutableLiveData<String> getDismissSignal() {
        if (dismissSignal == null) {
            dismissSignal = new MutableLiveData<>();
        }
        return dismissSignal;
    }

    /**
     * True once any like response has arrived or a reply to the post has succeeded.
     */
    public boolean isDataChanged() {
        return dataChanged;
    }

    private boolean dataChanged = false;

    MutableLiveData<String> cardUnavailable;

    public MutableLiveData<String> getCardUnavailable() {
        if (cardUnavailable == null) {
            cardUnavailable = new MutableLiveData<>();
        }
        return cardUnavailable;
    }

    /**
     * 检查播放视频
     */
    public void checkVideoAttachment() {
        // Any other attachment value, or no loaded card, fires cardUnavailable instead.
        if (card != null && "1".equals(card.getAttachment()))
            videoPlay.setValue(card);
        else cardUnavailable.setValue("");
    }

    public void dismissDialog() {
        dismissSignal.setValue("");
    }

    MutableLiveData<String> shareClicked;

    public MutableLiveData<String> getShareClicked() {
        if (shareClicked == null) {
            shareClicked = new MutableLiveData<>();
        }
        return shareClicked;
    }

    public void notifyShareClicked() {
        shareClicked.setValue("");
    }

    public void publishComment(String message, ArrayList<String> metions, String bucket, ArrayList<ImageItem> images, OSS ossClient) {
        showLoadingData.setValue("");
        // Clearing the URLs left from an earlier attempt keeps them out of this comment.
        if (uploadedImageUrls != null)
            uploadedImageUrls.clear();
        if (images != null && !images.isEmpty()) {
            // The upload callbacks need the message, mentions, bucket and client later, so they
            // are stored before the first path is announced.
            uploadIndex = 0;
            uploadPaths = new ArrayList<>();
            uploadPaths.clear();
            if (images != null && !images.isEmpty())
                for (ImageItem item : images
                ) {
                    uploadPaths.add(item.path);
                }
            pendingMessage = message;
            pendingMetions = metions;
            this.bucket = bucket;
            this.ossClient = ossClient;
            uploadNextImage(uploadPaths);
        } else postReply(message, metions);

    }

    /**
     * 向服务器发起评论
     *
     * @param content 评论内容
     * @param mentions 提醒人
     */
    private void postReply(String content, @Nullable ArrayList<String> mentions) {
        // Requires a loaded card, since fid and tid are read from it.
        Map<String, Object> userdata = new HashMap<>();
        if (title != null && !title.isEmpty()) {
            userdata.put("uid", title);
        }
        if (replyPid != null)
            userdata.put("pid", replyPid);
        userdata.put("fid", card.getFid());
        userdata.put("tid", card.getTid());
        userdata.put("message", content);
        // The metion key is sent only for a non-empty list, and img only when uploads have stored
        // keys.
        if (mentions != null && mentions.size() > 0)
            userdata.put("metion", mentions);
        if (uploadedImageUrls != null && uploadedImageUrls.size() != 0)
            userdata.put("img", uploadedImageUrls);
        String info = new Gson().toJson(userdata);

        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel resultModel) {
                hideLoadingData.setValue("");
                // The server's message is shown for every response, and a non-1 status shows it a
                // second time.
                toastData.setValue(resultModel.getMsg());
                if (resultModel.getStatus() == 1) {
                    // A reply to the post raises the reply count, resets paging to page 0 and
                    // reloads the replies, scrolling to the newest one.
                    if (replyToCard) {
                        int replies = card.getReplies();
                        card.setReplies(replies + 1);
                        page = 0;
                        loadingMore = false;
                        scrollToNewReply = true;
                        loadReplies();
                        dataChanged = true;
                    } else replySucceeded.setValue("");
                } else {
                    toastData.setValue(resultModel.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                toastData.setValue("回复失败");
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().replyForum(SignUtil.buildSignedParams(info), info));
    }

    /**
     * Captured by publishComment for uploadToOss to use; they stay null until a comment with
     * images is published.
     */
    private String bucket;
    private OSS ossClient;

    /**
     * Index into uploadPaths of the image being uploaded; uploadToOss advances it on each success.
     */
    private int uploadIndex = 0;
    private List<String> uploadedImageUrls = new ArrayList<>();
    private ArrayList<String> pendingMetions;
    private String pendingMessage;
    private List<String> uploadPaths;

    /**
     * Only announces the path and does not upload. The upload runs when uploadToOss is called with
     * that image's bytes, and it is called here only for index 0.
     */
    private void uploadNextImage(List<String> imagePaths) {
        String localPath = imagePaths.get(uploadIndex);
        currentImage.setValue(localPath);
    }

    MutableLiveData<ShareModel> shareLive;

    public MutableLiveData<ShareModel> getShareLive() {
        if (shareLive == null) {
            shareLive = new MutableLiveData<>();
        }
        return shareLive;
    }

    /**
     * The first successful response is reused for every later loadShare call, whatever uid is
     * passed.
     */
    private ShareModel cachedShare;

    public void loadShare(String uid) {
        if (cachedShare != null) {
            shareLive.setValue(cachedShare);
        } else {
            showLoadingData.setValue("");
            Map<String, Object> postData = new HashMap<>();
            postData.put("tid", tid);
            if (uid != null && !uid.isEmpty()) {
                postData.put("uid", uid);
            }
            String info = new Gson().toJson(postData);
            requestManager.subscribe(new DisposableObserver<ShareModel>() {
                @Override
                public void onNext(ShareModel shareModel) {
                    hideLoadingData.setValue("");
                    cachedShare = shareModel;
                    shareLive.setValue(shareModel);
                }

                @Override
                public void onError(Throwable e) {
                    hideLoadingData.setValue("");
                    toastData.setValue("请重试");
                }

                @Override
                public void onComplete() {

                }
            }, requestManager.getService().getMessageShare(SignUtil.buildSignedParams(info), info));
        }
    }


    /**
     * @param uid 用户id
     */
    public void followUser(String uid) {
        // tid is included only when a card is loaded and uid only when it is non-empty, so the
        // JSON may be an empty object.
        Map<String, Object> postData = new HashMap<>();
        if (card != null) {
            postData.put("tid", card.getTid());
        }
        if (uid != null && !uid.isEmpty()) {
            postData.put("uid", uid);
        }

        String info = new Gson().toJson(postData);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel resultModel) {
                int status = resultModel.getStatus();
                // Only status 1 is reported; other statuses and errors are dropped silently.
                // getAttentionResult must have been called first.
                if (status == 1)
                    attentionResult.setValue("");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        }, requestManager.getService().deleteTheme(SignUtil.buildSignedParams(info), info));

    }

    /**
     * 上传图片到oss，全部上传后发起评论
     */
    public void uploadToOss(byte[] image) {
        // Each upload gets a new object key from OssPathHelper, and it is this key, not a URL,
        // that is stored and later sent as img.
        String imagePath = OssPathHelper.getImagePath();
        PutObjectRequest put = new PutObjectRequest(bucket, imagePath, image);
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // For example, with 3 paths the third success makes uploadIndex 3, which equals
                // the size, so postReply sends the comment.
                uploadedImageUrls.add(imagePath);
                uploadIndex++;
                if (uploadIndex < uploadPaths.size()) {
                    currentImage.postValue(uploadPaths.get(uploadIndex));
                } else {
                    postReply(pendingMessage, pendingMetions);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failure stops the chain: no further images are uploaded, postReply is not
                // called, and the keys already stored stay until the next publishComment.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                // OSS callbacks run off the main thread
                toastData.postValue("评论失败");
                hideLoadingData.postValue("");
            }
        });
    }

}
