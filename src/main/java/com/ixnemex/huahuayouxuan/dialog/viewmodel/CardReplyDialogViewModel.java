package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Holds text, hint and send events for the reply dialog. Each getter creates its LiveData lazily,
 * so the matching reset throws if that getter has not run.
 */
public class CardReplyDialogViewModel extends BaseViewModel {
    MutableLiveData<String> textLive;

    MutableLiveData<String> hintLive;

    MutableLiveData<String> sendLive;

    public MutableLiveData<String> getTextLive() {
        if (textLive == null) {
            textLive = new MutableLiveData<>();
        }
        return textLive;
    }

    public MutableLiveData<String> getHintLive() {
        if (hintLive == null) {
            hintLive = new MutableLiveData<>();
        }
        return hintLive;
    }

    public MutableLiveData<String> getSendLive() {
        if (sendLive == null) {
            sendLive = new MutableLiveData<>();
        }
        return sendLive;
    }

    public void resetText() {
        textLive.setValue("");
    }

    public void resetHint() {
        hintLive.setValue("");
    }

    public void resetSend() {
        sendLive.setValue("");
    }
}
