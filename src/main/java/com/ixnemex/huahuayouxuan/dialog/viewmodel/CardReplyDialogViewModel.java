/*
 * Exposes three one-shot signals as lazily created LiveData: picking images, submitting and
 * sending. Each request method posts an empty string only to say the event happened. It reads the
 * field directly, so the matching getter must have been called first to create it.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class CardReplyDialogViewModel extends BaseViewModel {
    MutableLiveData<String> pickImagesLive;

    MutableLiveData<String> submitLive;

    MutableLiveData<String> sendLive;

    public MutableLiveData<String> getPickImagesLive() {
        if (pickImagesLive == null) {
            pickImagesLive = new MutableLiveData<>();
        }
        return pickImagesLive;
    }

    public MutableLiveData<String> getSubmitLive() {
        if (submitLive == null) {
            submitLive = new MutableLiveData<>();
        }
        return submitLive;
    }

    public MutableLiveData<String> getSendLive() {
        if (sendLive == null) {
            sendLive = new MutableLiveData<>();
        }
        return sendLive;
    }

    public void requestPickImages() {
        pickImagesLive.setValue("");
    }

    public void requestSubmit() {
        submitLive.setValue("");
    }

    public void requestSend() {
        sendLive.setValue("");
    }
}
