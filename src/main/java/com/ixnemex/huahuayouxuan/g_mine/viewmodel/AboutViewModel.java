package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BackViewModel;

/**
 * View model for the About screen; the screen title is fixed at construction.
 */
public class AboutViewModel extends BackViewModel {
    MutableLiveData<String> aboutText;

    MutableLiveData<String> privacyText;

    MutableLiveData<String> agreementText;

    MutableLiveData<String> contactText;

    /**
     * Sets title2, which comes from BackViewModel, so it must already exist when this constructor
     * runs.
     */
    public AboutViewModel(){
        title2.set("关于花花优选");
    }
    public MutableLiveData<String> getAboutText() {
        if (aboutText == null) {
            aboutText = new MutableLiveData<>();
        }
        return aboutText;
    }

    public MutableLiveData<String> getPrivacyText() {
        if (privacyText == null) {
            privacyText = new MutableLiveData<>();
        }
        return privacyText;
    }

    public MutableLiveData<String> getAgreementText() {
        if (agreementText == null) {
            agreementText = new MutableLiveData<>();
        }
        return agreementText;
    }

    public MutableLiveData<String> getContactText() {
        if (contactText == null) {
            contactText = new MutableLiveData<>();
        }
        return contactText;
    }

    /**
     * Each clear method throws unless its getter has already created the LiveData.
     */
    public void clearAboutText() {
        aboutText.setValue("");
    }

    public void clearPrivacyText() {
        privacyText.setValue("");
    }

    public void clearAgreementText() {
        agreementText.setValue("");
    }

    public void clearContactText() {
        contactText.setValue("");
    }
}
