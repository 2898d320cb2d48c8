/*
 * Item model for a sent post. It shows or hides the attachment indicator from the stored
 * MySendModel and toggles the like through the server, then adjusts the local like count from the
 * reply. It also fetches share data into shareModel. Requests go through this item's own
 * V5ApiClient, signed with SignUtil.buildSignedParams over the JSON body, and onDestroy disposes
 * that client. The other methods post empty-string taps for like, share and attachment on or off.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.MySendModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-item model for a post the user sent. setSendModel must run before toggleLike,
 * requestShare or getSendModel has anything to use, since they read sendModel.
 */
public class ItemMySendViewModel extends BaseViewModel {

    /**
     * Public so a layout can bind to it directly. It stays false until setSendModel runs.
     */
    public ObservableBoolean attachmentVisible = new ObservableBoolean();
    MutableLiveData<ShareModel> shareModel;
    MutableLiveData<String> shareClickTip;
    MutableLiveData<String> detailTip;
    MutableLiveData<String> attachmentTipOn;
    MutableLiveData<String> attachmentTipOff;
    MutableLiveData<String> likeClickTip;
    private MySendModel sendModel;
    /**
     * One client per item, so disposing it in onDestroy affects only this item's requests.
     */
    private V5ApiClient requestManager;

    public ItemMySendViewModel() {
        requestManager = new V5ApiClient();
    }

    public MySendModel getSendModel() {
        return sendModel;
    }

    public MutableLiveData<String> getLikeClickTip() {
        if (likeClickTip == null) likeClickTip = new MutableLiveData<>();
        return likeClickTip;
    }

    public MutableLiveData<String> getAttachmentTipOff() {
        if (attachmentTipOff == null) attachmentTipOff = new MutableLiveData<>();
        return attachmentTipOff;
    }

    public MutableLiveData<String> getAttachmentTipOn() {
        if (attachmentTipOn == null) attachmentTipOn = new MutableLiveData<>();
        return attachmentTipOn;
    }

    public MutableLiveData<String> getDetailTip() {
        if (detailTip == null) detailTip = new MutableLiveData<>();
        return detailTip;
    }

    public MutableLiveData<ShareModel> getShareModel() {
        if (shareModel == null) shareModel = new MutableLiveData<>();
        return shareModel;
    }

    public MutableLiveData<String> getShareClickTip() {
        if (shareClickTip == null) shareClickTip = new MutableLiveData<>();
        return shareClickTip;
    }

    /**
     * Only posts the tap and does not call toggleLike itself.
     */
    public void requestLike() {
        likeClickTip.setValue("");
    }

    //点赞操作
    public void toggleLike() {
        Map<String, String> params = new HashMap<>();
        // uid is left out when title is null or empty. tid is read from sendModel, so sendModel
        // must be set.
        if (title != null && !title.isEmpty()) {
            params.put("uid", title);
        }
        params.put("tid", sendModel.getTid());
        String json = new Gson().toJson(params);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel o) {
                // The reply status sets the direction. Status 1 adds one and sets likestatus to
                // "1"; status 2 subtracts one and sets "2"; any other status leaves the model
                // untouched. For example, like_count 7 becomes 8 with status 1 and 6 with status
                // 2. No LiveData is posted, so the view sees the new count only by rereading
                // sendModel.
                int likeCount = sendModel.getLike_count();
                if (o.getStatus() == 1) {
                    sendModel.setLike_count(likeCount + 1);
                    sendModel.setLikestatus("1");
                } else if (o.getStatus() == 2) {
                    sendModel.setLike_count(likeCount - 1);
                    sendModel.setLikestatus("2");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().likeMessage(SignUtil.buildSignedParams(json), json));
    }

    /**
     * Posting the share tip also starts a share-info request, so that order is required by this
     * method's callers.
     */
    public void requestShare() {
        shareClickTip.setValue("");
        loadShare();
    }

    //获取分享信息
    private void loadShare() {
        // Carries the same two keys as toggleLike, with uid left out when title is null or empty.
        Map<String, String> params = new HashMap<>();
        params.put("tid", sendModel.getTid());
        if (title != null && !title.isEmpty()) {
            params.put("uid", title);
        }
        String json = new Gson().toJson(params);
        requestManager.subscribe(new DisposableObserver<ShareModel>() {
            @Override
            public void onNext(ShareModel o) {
                // A null reply is skipped, so shareModel keeps its previous value. getShareModel
                // must have created the field before a reply arrives.
                if (o != null) {
                    shareModel.setValue(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures show a short retry prompt rather than the network message used by the
                // phone screens.
                toastData.setValue("请重试");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().getMessageShare(SignUtil.buildSignedParams(json), json));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Called on ON_DESTROY and releases this item's client subscriptions.
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    /**
     * sendModel must be non-null, since getAttachment is called on it straight away.
     */
    public void setSendModel(MySendModel sendModel) {
        this.sendModel = sendModel;
        // Only the exact string "1" shows the attachment; null or any other value hides it.
        if ("1".equals(sendModel.getAttachment())) {
            attachmentVisible.set(true);
        } else {
            attachmentVisible.set(false);
        }
    }

    public void updateAttachmentTip(String tip) {
        // Only the exact string "1" selects attachmentTipOn. null or any other value selects
        // attachmentTipOff, and whichever field is used must already exist through its getter.
        if ("1".equals(tip)) {
            attachmentTipOn.setValue("");
        } else {
            attachmentTipOff.setValue("");
        }
    }
}
