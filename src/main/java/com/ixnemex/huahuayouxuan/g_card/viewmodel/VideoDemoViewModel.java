package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Exposes back and confirm as one-shot LiveData signals for the demo video screen.
 */
public class VideoDemoViewModel extends BaseViewModel {
    MutableLiveData<String> backEvent;
    MutableLiveData<String> confirmEvent;

    /**
     * backEvent exists only after getBackEvent() has been called, so the UI must observe first.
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

    public void fireConfirmEvent() {
        confirmEvent.setValue("");
    }

}
