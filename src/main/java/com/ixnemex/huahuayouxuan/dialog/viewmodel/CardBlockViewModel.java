package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Carries a single close event. requestClose needs getCloseLive to have run, because closeLive
 * starts as null.
 */
public class CardBlockViewModel extends BaseViewModel {
    MutableLiveData<String> closeLive;

    public void requestClose() {
        closeLive.setValue("");
    }

    public MutableLiveData<String> getCloseLive() {
        if (closeLive == null) {
            closeLive = new MutableLiveData<>();
        }
        return closeLive;
    }
}
