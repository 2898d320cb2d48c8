/*
 * Exposes three signal LiveData objects; each is created lazily by its getter and fired by a
 * matching emit method.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class HeadSendCardViewModel extends BaseViewModel {
    /**
     * The value set is the same every time, and LiveData notifies active observers on each
     * setValue, so every call is delivered again.
     */
    public void emitAddTopic() {
        // Throws unless getAddTopicSignal was called first to create the LiveData.
        addTopicSignal.setValue("");
    }

    MutableLiveData<String> addTopicSignal;

    /**
     * getCancelSignal must run first, as with the other emitters.
     */
    public void emitCancel() {
        cancelSignal.setValue("");
    }

    MutableLiveData<String> cancelSignal;

    MutableLiveData<String> playVideoSignal;

    public MutableLiveData<String> getAddTopicSignal() {
        if (addTopicSignal == null) {
            addTopicSignal = new MutableLiveData<>();
        }
        return addTopicSignal;
    }

    public MutableLiveData<String> getCancelSignal() {
        if (cancelSignal == null) {
            cancelSignal = new MutableLiveData<>();
        }
        return cancelSignal;
    }

    public MutableLiveData<String> getPlayVideoSignal() {
        if (playVideoSignal == null) {
            playVideoSignal = new MutableLiveData<>();
        }
        return playVideoSignal;
    }

    public void emitPlayVideo() {
        // Same rule: getPlayVideoSignal must run before emitPlayVideo.
        playVideoSignal.setValue("");
    }

}
