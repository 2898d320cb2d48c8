/*
 * Posts an empty string on deleteLive or cancelLive to report the dialog's delete or cancel
 * choice. Both fields start null and are created only in their getters, so each getter must run
 * before its request method.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class DelCardViewModel extends BaseViewModel {
    MutableLiveData<String> deleteLive;

    MutableLiveData<String> cancelLive;

    public void requestDelete() {
        deleteLive.setValue("");
    }

    public void requestCancel() {
        cancelLive.setValue("");
    }

    public MutableLiveData<String> getDeleteLive() {
        if (deleteLive == null) {
            deleteLive = new MutableLiveData<>();
        }
        return deleteLive;
    }

    public MutableLiveData<String> getCancelLive() {
        if (cancelLive == null) {
            cancelLive = new MutableLiveData<>();
        }
        return cancelLive;
    }
}
