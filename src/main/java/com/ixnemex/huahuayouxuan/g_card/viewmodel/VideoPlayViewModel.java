package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Exposes back and confirm as one-shot LiveData signals for the video play screen.
 */
public class VideoPlayViewModel extends BaseViewModel {
    MutableLiveData<String> backEvent;
    MutableLiveData<String> confirmEvent;

    /**
     * backEvent is created lazily in getBackEvent(), which must run before this.
     */
    public void fireBackEvent() {
        backEvent.setValue("");
    }

    public MutableLiveData<String> getBackEvent() {
        if (backEvent == null) {
            backEvent = new MutableLiveData<>();
        }
        return backEvent;
    }

    public MutableLiveData<String> getConfirmEvent() {
        if (confirmEvent == null) {
            confirmEvent = new MutableLiveData<>();
        }
        return confirmEvent;
    }

    /** 触发播放事件 */
    public void fireConfirmEvent() {
        // confirmEvent is created lazily in getConfirmEvent(), which must run before this.
        confirmEvent.setValue("");
    }

}
