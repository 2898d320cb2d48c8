/*
 * Handles the share actions of one item. loadShare fetches a post's share data once, caches it in
 * shareModel, and reports the requested index through shareIndex. Three emit methods fire signals
 * for three share targets. Each LiveData is created by its getter, which must run before any emit
 * or load result.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ShareModel;

import java.util.HashMap;
import java.util.Map;

public class ItemCardSplitViewModel extends BaseViewModel {

    MutableLiveData<Integer> shareIndex;

    /**
     * Null until the first successful loadShare and never cleared here, so later calls skip the
     * network; getShareModel returns it for use once shareIndex fires.
     */
    private ShareModel shareModel;
    MutableLiveData<String> wechatShareSignal;
    MutableLiveData<String> momentsShareSignal;
    MutableLiveData<String> qqShareSignal;

    private final V5ApiClient disposables4 = new V5ApiClient();

    public MutableLiveData<String> getQqShareSignal() {
        if (qqShareSignal == null) {
            qqShareSignal = new MutableLiveData<>();
        }
        return qqShareSignal;
    }

    public MutableLiveData<String> getMomentsShareSignal() {
        if (momentsShareSignal == null) {
            momentsShareSignal = new MutableLiveData<>();
        }
        return momentsShareSignal;
    }

    public MutableLiveData<Integer> getShareIndex() {
        if (shareIndex == null) {
            shareIndex = new MutableLiveData<>();
        }
        return shareIndex;
    }

    public ShareModel getShareModel() {
        return shareModel;
    }

    public MutableLiveData<String> getWechatShareSignal() {
        if (wechatShareSignal == null) {
            wechatShareSignal = new MutableLiveData<>();
        }
        return wechatShareSignal;
    }

    /**
     * Each emit method needs its matching getter to have run first.
     */
    public void emitQqShare() {
        qqShareSignal.setValue("");
    }

    public void emitMomentsShare() {
        momentsShareSignal.setValue("");
    }

    public void emitWechatShare() {
        wechatShareSignal.setValue("");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (disposables4 != null) {
            disposables4.dispose();
        }
    }

    /**
     * For example, a first call with index 2 sends a request and sets shareIndex to 2 on success;
     * a later call with index 0 emits 0 at once from the cache.
     */
    public void loadShare(final int index, String cardRid, String uid) {
        if (shareModel != null) {
            shareIndex.setValue(index);
        } else {
            showLoadingData.setValue("");
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("tid", cardRid);
            // A null or empty uid is left out of the request body.
            if (uid != null && !uid.isEmpty()) {
                paramsMap.put("uid", uid);
            }
            String params = new Gson().toJson(paramsMap);
            disposables4.subscribe(new DisposableObserver<ShareModel>() {
                @Override
                public void onNext(ShareModel model) {
                    hideLoadingData.setValue("");
                    shareModel = model;
                    shareIndex.setValue(index);
                }

                @Override
                public void onError(Throwable e) {
                    hideLoadingData.setValue("");
                    // shareModel stays null after a failure, so the next call sends the request
                    // again.
                    toastData.setValue("请重试");
                }

                @Override
                public void onComplete() {

                }
            }, ((ApiService) disposables4.getService()).getMessageShare(SignUtil.buildSignedParams(params), params));
        }
    }

}
