/*
 * Backs a privacy-rules dialog. agreed is a data-bound flag set through setAgreed. Agree, refuse
 * and close taps each post an empty string on their own LiveData. Those fields are created only in
 * their getters, so a request method works only after its getter has run.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class PrivacyruleViewModel extends BaseViewModel {
    MutableLiveData<String> agreeLive;

    MutableLiveData<String> refuseLive;

    MutableLiveData<String> closeLive;

    public ObservableBoolean agreed = new ObservableBoolean();

    public void setAgreed(boolean b) {
        agreed.set(b);
    }

    public void requestAgree() {
        agreeLive.setValue("");
    }

    public void requestRefuse() {
        refuseLive.setValue("");
    }

    public MutableLiveData<String> getAgreeLive() {
        if (agreeLive == null) {
            agreeLive = new MutableLiveData<>();
        }
        return agreeLive;
    }

    public MutableLiveData<String> getRefuseLive() {
        if (refuseLive == null) {
            refuseLive = new MutableLiveData<>();
        }
        return refuseLive;
    }

    public MutableLiveData<String> getCloseLive() {
        if (closeLive == null) {
            closeLive = new MutableLiveData<>();
        }
        return closeLive;
    }

    public void requestClose() {
        closeLive.setValue("");
    }
}
