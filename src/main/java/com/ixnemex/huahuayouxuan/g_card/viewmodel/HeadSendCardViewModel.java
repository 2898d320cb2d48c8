package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Carries one-off button signals; each emit sends an empty string, so observers react to the
 * event, not the value.
 */
public class HeadSendCardViewModel extends BaseViewModel {
    public void emitSendCard() {
        // Throws unless getSendCardSignal was called first to create the LiveData.
        sendCardSignal.setValue("");
    }

    MutableLiveData<String> sendCardSignal;

    public void emitCancel() {
        cancelSignal.setValue("");
    }

    MutableLiveData<String> cancelSignal;

    MutableLiveData<String> clearSignal;

    public MutableLiveData<String> getSendCardSignal() {
        if (sendCardSignal == null) {
            sendCardSignal = new MutableLiveData<>();
        }
        return sendCardSignal;
    }

    public MutableLiveData<String> getCancelSignal() {
        if (cancelSignal == null) {
            cancelSignal = new MutableLiveData<>();
        }
        return cancelSignal;
    }

    public MutableLiveData<String> getClearSignal() {
        if (clearSignal == null) {
            clearSignal = new MutableLiveData<>();
        }
        return clearSignal;
    }

    public void emitClear() {
        // Same rule: getClearSignal must run before emitClear.
        clearSignal.setValue("");
    }

}
