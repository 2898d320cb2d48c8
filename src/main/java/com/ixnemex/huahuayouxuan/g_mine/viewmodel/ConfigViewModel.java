package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BackViewModel;

/**
 * Holds one-shot UI signals for the settings screen and makes no network calls. Each field is a
 * String LiveData in which "" marks the event as consumed or fired.
 */
public class ConfigViewModel extends BackViewModel {

    MutableLiveData<String> userTip;
    MutableLiveData<String> cacheSize;
    MutableLiveData<String> versionName;
    MutableLiveData<String> notifyTip;
    MutableLiveData<String> updateTip;
    MutableLiveData<String> logoutTip;
    MutableLiveData<String> aboutTip;
    MutableLiveData<String> cacheCleared;
    MutableLiveData<String> feedbackTip;

    /**
     * title2 is set in the constructor, so the toolbar text is in place before the first bind.
     */
    public ConfigViewModel() {
        title2.set("系统设置");
    }

    /**
     * The clear methods set "" on the field directly. If the matching getter has not been called
     * yet, the field is still null and the call throws a NullPointerException.
     */
    public void clearUserTip() {
        userTip.setValue("");
    }

    public void clearCacheSize() {
        cacheSize.setValue("");
    }

    public void clearVersionName() {
        versionName.setValue("");
    }

    public MutableLiveData<String> getUserTip() {
        if (userTip == null) userTip = new MutableLiveData<>();
        return userTip;
    }

    /**
     * cacheSize and versionName carry display text rather than bare signals, so clearing them
     * empties the shown value.
     */
    public MutableLiveData<String> getCacheSize() {
        if (cacheSize == null) cacheSize = new MutableLiveData<>();
        return cacheSize;
    }

    public MutableLiveData<String> getVersionName() {
        if (versionName == null) versionName = new MutableLiveData<>();
        return versionName;
    }

    public MutableLiveData<String> getNotifyTip() {
        if (notifyTip == null) notifyTip = new MutableLiveData<>();
        return notifyTip;
    }

    public MutableLiveData<String> getUpdateTip() {
        if (updateTip == null) updateTip = new MutableLiveData<>();
        return updateTip;
    }

    public MutableLiveData<String> getLogoutTip() {
        if (logoutTip == null) logoutTip = new MutableLiveData<>();
        return logoutTip;
    }

    public MutableLiveData<String> getAboutTip() {
        if (aboutTip == null) aboutTip = new MutableLiveData<>();
        return aboutTip;
    }

    public MutableLiveData<String> getCacheCleared() {
        if (cacheCleared == null) cacheCleared = new MutableLiveData<>();
        return cacheCleared;
    }

    public MutableLiveData<String> getFeedbackTip() {
        if (feedbackTip == null) feedbackTip = new MutableLiveData<>();
        return feedbackTip;
    }

    public void clearNotifyTip() {
        notifyTip.setValue("");
    }

    public void clearUpdateTip() {
        updateTip.setValue("");
    }

    public void clearLogoutTip() {
        logoutTip.setValue("");
    }

    public void clearAboutTip() {
        aboutTip.setValue("");
    }

    public void clearCacheCleared() {
        cacheCleared.setValue("");
    }

    public void clearFeedbackTip() {
        feedbackTip.setValue("");
    }
}
