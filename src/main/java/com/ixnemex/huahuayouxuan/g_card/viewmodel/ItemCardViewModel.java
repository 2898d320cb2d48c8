/*
 * Backs one card entry. bindCard stores the card and derives the attachment flag. The action
 * methods either post empty-string signals to lazily created LiveData events or send signed JSON
 * requests through one V5ApiClient. toggleLike writes the server's like result into the bound
 * card. shareCard signals a refresh and then fetches share data into shareResult, showing and
 * hiding loading around the request. A card must be bound before any request method runs.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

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
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡片条目的ViewModel
 */
public class ItemCardViewModel extends BaseViewModel {

    /**
     * Each event is created only by its getter, so a method that posts to an event throws a
     * NullPointerException if that getter has not run. The empty-string value carries no data;
     * only the emission matters.
     */
    MutableLiveData<String> likeClickEvent;
    MutableLiveData<String> typeEvent;
    MutableLiveData<String> pageEvent;
    MutableLiveData<String> messageEvent;
    MutableLiveData<ShareModel> shareResult;
    MutableLiveData<String> refreshEvent;

    private CardModel card;
    public ObservableBoolean hasAttachment = new ObservableBoolean();

    private V5ApiClient requestManager = new V5ApiClient();

    public void bindCard(CardModel card) {
        this.card = card;
        // Only the exact string "1" counts as an attachment; null, "0" or any other value sets the
        // flag false. The card passed in must not be null.
        if ("1".equals(card.getAttachment())) {
            hasAttachment.set(true);
        } else {
            hasAttachment.set(false);
        }
    }

    public CardModel getCard() {
        return this.card;
    }

    public MutableLiveData<String> getLikeClickEvent() {
        if (likeClickEvent == null) {
            likeClickEvent = new MutableLiveData<>();
        }
        return likeClickEvent;
    }

    public MutableLiveData<String> getTypeEvent() {
        if (typeEvent == null) {
            typeEvent = new MutableLiveData<>();
        }
        return typeEvent;
    }

    public MutableLiveData<String> getPageEvent() {
        if (pageEvent == null) {
            pageEvent = new MutableLiveData<>();
        }
        return pageEvent;
    }

    public MutableLiveData<String> getMessageEvent() {
        if (messageEvent == null) {
            messageEvent = new MutableLiveData<>();
        }
        return messageEvent;
    }

    public MutableLiveData<ShareModel> getShareResult() {
        if (shareResult == null) {
            shareResult = new MutableLiveData<>();
        }
        return shareResult;
    }

    public MutableLiveData<String> getRefreshEvent() {
        if (refreshEvent == null) {
            refreshEvent = new MutableLiveData<>();
        }
        return refreshEvent;
    }

    /**
     * Requires getLikeClickEvent() to have been called first.
     */
    public void requestLike() {
        this.likeClickEvent.setValue("");
    }

    /**
     * Type 1 posts pageEvent, and every other value, including 0 and negatives, posts typeEvent;
     * getPageEvent() and getTypeEvent() must have been called first.
     */
    public void emitTypeEvent(int type) {
        if (1 == type) {
            this.pageEvent.setValue("");
        } else {
            this.typeEvent.setValue("");
        }
    }

    /**
     * 喜欢
     */
    public void toggleLike() {
        Map<String, Object> map = new HashMap<>();
        // The inherited title is sent as uid only when it is non-empty; otherwise the body carries
        // just tid.
        if (title != null && !title.isEmpty()) {
            map.put("uid", title);
        }
        map.put("tid", card.getTid());
        Gson gson = new Gson();
        String toJson = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel resultModel) {
                // Status 1 adds a like and status 2 removes one, e.g. like_count 5 becomes 6 or 4.
                // Any other status leaves the card untouched. The card is changed in place and no
                // event is posted.
                int currentCount = card.getLike_count();
                if (resultModel.getStatus() == 1) {
                    card.setLike_count(currentCount + 1);
                    card.setLikestatus(1);
                } else if (resultModel.getStatus() == 2) {
                    card.setLike_count(currentCount - 1);
                    card.setLikestatus(2);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().likeMessage(SignUtil.buildSignedParams(toJson), toJson));
    }

    /**
     * 分享卡片
     */
    public void shareCard() {
        // refreshEvent fires before the request is sent and needs getRefreshEvent() to have been
        // called. getShareResult() must be called before an answer arrives.
        this.refreshEvent.setValue("");
        requestShare();
    }

    private void requestShare() {
        // Loading is hidden on either an answer or an error. A null answer hides it without
        // posting shareResult, and an error also posts a retry toast.
        showLoadingData.setValue("");
        Map<String, Object> map = new HashMap<>();
        map.put("tid", card.getTid());
        if (title != null && !title.isEmpty()) {
            map.put("uid", title);
        }
        Gson gson = new Gson();
        String toJson = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<ShareModel>() {
            @Override
            public void onNext(ShareModel shareModel) {
                hideLoadingData.setValue("");
                if (shareModel != null) {
                    shareResult.setValue(shareModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                toastData.setValue("请重试");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().getMessageShare(SignUtil.buildSignedParams(toJson)
                , toJson));
    }


    /**
     * Runs on ON_DESTROY of the observed owner and disposes the client.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }
}
