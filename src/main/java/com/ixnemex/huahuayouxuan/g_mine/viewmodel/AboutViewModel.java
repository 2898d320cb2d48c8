/*
 * Supplies the About screen. The constructor sets the inherited title2 text, and four LiveData
 * fields act as one-shot click events for update checking, the agreement, the privacy policy and
 * the user rules. The view creates each one through its lazy getter and observes it, and the
 * matching request method then posts an empty string as the signal.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BackViewModel;

public class AboutViewModel extends BackViewModel {
    /**
     * These fields are package-private and stay null until their getter runs, so code outside the
     * package reaches them only through the getters.
     */
    MutableLiveData<String> checkUpdateText;

    MutableLiveData<String> agreementText;

    MutableLiveData<String> privacyText;

    MutableLiveData<String> userRuleText;

    public AboutViewModel(){
        title2.set("关于花花优选");
    }
    public MutableLiveData<String> getCheckUpdateText() {
        if (checkUpdateText == null) {
            checkUpdateText = new MutableLiveData<>();
        }
        return checkUpdateText;
    }

    public MutableLiveData<String> getAgreementText() {
        if (agreementText == null) {
            agreementText = new MutableLiveData<>();
        }
        return agreementText;
    }

    public MutableLiveData<String> getPrivacyText() {
        if (privacyText == null) {
            privacyText = new MutableLiveData<>();
        }
        return privacyText;
    }

    public MutableLiveData<String> getUserRuleText() {
        if (userRuleText == null) {
            userRuleText = new MutableLiveData<>();
        }
        return userRuleText;
    }

    /**
     * Each request method throws unless its getter has already created the LiveData.
     */
    public void requestCheckUpdateText() {
        checkUpdateText.setValue("");
    }

    public void requestAgreementText() {
        agreementText.setValue("");
    }

    public void requestPrivacyText() {
        privacyText.setValue("");
    }

    public void requestUserRuleText() {
        userRuleText.setValue("");
    }
}
