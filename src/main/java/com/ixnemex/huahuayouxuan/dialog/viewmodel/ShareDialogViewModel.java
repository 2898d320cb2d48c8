/*
 * Holds the click signals of a share dialog: cancel, copy link, QQ, WeChat Moments and WeChat.
 * Each emit method posts an empty string to its own LiveData, so observers react to the event and
 * not to a value. Each getter builds its LiveData on first call, and that call must come before
 * the matching emit. The API client is only disposed on ON_DESTROY.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;

public class ShareDialogViewModel extends BaseViewModel {
    /**
     * Signals
     */
    MutableLiveData<String> cancelEvent;
    MutableLiveData<String> copyLinkEvent;
    MutableLiveData<String> qqEvent;
    MutableLiveData<String> wechatMomentsEvent;
    MutableLiveData<String> wechatEvent;

    /**
     * Data and Network
     */
    private V5ApiClient httpManager = new V5ApiClient();


    /**
     * Throws if getCancelEvent has not run yet, because cancelEvent starts as null.
     */
    public void emitCancel() {
        cancelEvent.setValue("");
    }

    public MutableLiveData<String> getCancelEvent() {
        if (cancelEvent == null) {
            cancelEvent = new MutableLiveData<>();
        }
        return cancelEvent;
    }

    public MutableLiveData<String> getCopyLinkEvent() {
        if (copyLinkEvent == null) {
            copyLinkEvent = new MutableLiveData<>();
        }
        return copyLinkEvent;
    }

    public MutableLiveData<String> getQqEvent() {
        if (qqEvent == null) {
            qqEvent = new MutableLiveData<>();
        }
        return qqEvent;
    }

    public MutableLiveData<String> getWechatMomentsEvent() {
        if (wechatMomentsEvent == null) {
            wechatMomentsEvent = new MutableLiveData<>();
        }
        return wechatMomentsEvent;
    }

    public MutableLiveData<String> getWechatEvent() {
        if (wechatEvent == null) {
            wechatEvent = new MutableLiveData<>();
        }
        return wechatEvent;
    }

    public void emitCopyLink() {
        copyLinkEvent.setValue("");
    }

    public void emitQq() {
        qqEvent.setValue("");
    }

    public void emitWechatMoments() {
        wechatMomentsEvent.setValue("");
    }

    public void emitWechat() {
        wechatEvent.setValue("");
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Releases the client's subscriptions when the owning lifecycle is destroyed.
        if (httpManager != null) httpManager.dispose();
    }
}
