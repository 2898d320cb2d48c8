/*
 * Turns three clicks into one-shot signals: each click method posts an empty string to its own
 * LiveData, and the view observes these to react.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class HeadPayOkViewModel extends BaseViewModel {

    MutableLiveData<String> backHomeLive;
    MutableLiveData<String> shareLive;
    MutableLiveData<String> viewOrderLive;

    public MutableLiveData<String> getBackHomeLive() {
        // Each getter creates its LiveData on first use; the matching click method assumes that
        // getter has already run.
        if (backHomeLive == null) {
            backHomeLive = new MutableLiveData<>();
        }
        return backHomeLive;
    }

    public void onBackHomeClick() {
        backHomeLive.setValue("");
    }

    public MutableLiveData<String> getShareLive() {
        if (shareLive == null) {
            shareLive = new MutableLiveData<>();
        }
        return shareLive;
    }

    public void onShareClick() {
        shareLive.setValue("");
    }

    public MutableLiveData<String> getViewOrderLive() {
        if (viewOrderLive == null) {
            viewOrderLive = new MutableLiveData<>();
        }
        return viewOrderLive;
    }

    /**
     * Requires getViewOrderLive to have been called first.
     */
    public void onViewOrderClick() {
        viewOrderLive.setValue("");
    }

}
