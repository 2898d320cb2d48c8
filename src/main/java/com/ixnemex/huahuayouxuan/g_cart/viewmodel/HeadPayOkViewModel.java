package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Pay-result signals for the screen that follows payment. Each value is an empty string used only
 * as an event.
 */
public class HeadPayOkViewModel extends BaseViewModel {

    MutableLiveData<String> payOkLive;
    MutableLiveData<String> shareLive;
    MutableLiveData<String> payFailLive;

    public MutableLiveData<String> getPayOkLive() {
        if (payOkLive == null) {
            payOkLive = new MutableLiveData<>();
        }
        return payOkLive;
    }

    /**
     * The matching getter must be called first, or this field is still null.
     */
    public void resetPayOk() {
        payOkLive.setValue("");
    }

    public MutableLiveData<String> getShareLive() {
        if (shareLive == null) {
            shareLive = new MutableLiveData<>();
        }
        return shareLive;
    }

    /**
     * Requires getShareLive to have been called first.
     */
    public void resetShare() {
        shareLive.setValue("");
    }

    public MutableLiveData<String> getPayFailLive() {
        if (payFailLive == null) {
            payFailLive = new MutableLiveData<>();
        }
        return payFailLive;
    }

    /**
     * Requires getPayFailLive to have been called first.
     */
    public void resetPayFail() {
        payFailLive.setValue("");
    }

}
