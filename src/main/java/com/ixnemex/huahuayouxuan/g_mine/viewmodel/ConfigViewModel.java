/*
 * Holds nine empty-string signals for the settings screen: about, account binding, cache clearing,
 * rating, logout, night mode, message settings, privacy and update check. It makes no network
 * calls. Each request method posts "" to its own field, and the view, having observed that field
 * through its getter, carries out the action. The constructor only sets the header title.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BackViewModel;

public class ConfigViewModel extends BackViewModel {

    /**
     * Posting "" again with setValue still notifies active observers even though the value is
     * unchanged, which is what lets a repeated tap fire again.
     */
    MutableLiveData<String> aboutEvent;
    MutableLiveData<String> bindAccountEvent;
    MutableLiveData<String> clearCacheEvent;
    MutableLiveData<String> rateEvent;
    MutableLiveData<String> logoutEvent;
    MutableLiveData<String> nightModeEvent;
    MutableLiveData<String> messageSettingEvent;
    MutableLiveData<String> privacyEvent;
    MutableLiveData<String> checkUpdateEvent;

    public ConfigViewModel() {
        title2.set("系统设置");
    }

    /**
     * The request methods set "" on the field directly. If the matching getter has not been called
     * yet, the field is still null and the call throws a NullPointerException.
     */
    public void requestAbout() {
        aboutEvent.setValue("");
    }

    public void requestBindAccount() {
        bindAccountEvent.setValue("");
    }

    public void requestClearCache() {
        clearCacheEvent.setValue("");
    }

    /**
     * Every getter here follows one pattern: the first call creates the LiveData and later calls
     * return it, so observers and request methods share one object.
     */
    public MutableLiveData<String> getAboutEvent() {
        if (aboutEvent == null) aboutEvent = new MutableLiveData<>();
        return aboutEvent;
    }

    /**
     * bindAccountEvent and clearCacheEvent are bare signals like the others; no display text
     * travels through them.
     */
    public MutableLiveData<String> getBindAccountEvent() {
        if (bindAccountEvent == null) bindAccountEvent = new MutableLiveData<>();
        return bindAccountEvent;
    }

    public MutableLiveData<String> getClearCacheEvent() {
        if (clearCacheEvent == null) clearCacheEvent = new MutableLiveData<>();
        return clearCacheEvent;
    }

    public MutableLiveData<String> getRateEvent() {
        if (rateEvent == null) rateEvent = new MutableLiveData<>();
        return rateEvent;
    }

    public MutableLiveData<String> getLogoutEvent() {
        if (logoutEvent == null) logoutEvent = new MutableLiveData<>();
        return logoutEvent;
    }

    public MutableLiveData<String> getNightModeEvent() {
        if (nightModeEvent == null) nightModeEvent = new MutableLiveData<>();
        return nightModeEvent;
    }

    public MutableLiveData<String> getMessageSettingEvent() {
        if (messageSettingEvent == null) messageSettingEvent = new MutableLiveData<>();
        return messageSettingEvent;
    }

    public MutableLiveData<String> getPrivacyEvent() {
        if (privacyEvent == null) privacyEvent = new MutableLiveData<>();
        return privacyEvent;
    }

    public MutableLiveData<String> getCheckUpdateEvent() {
        if (checkUpdateEvent == null) checkUpdateEvent = new MutableLiveData<>();
        return checkUpdateEvent;
    }

    /**
     * A signal posted while no observer is active is kept as the latest value. It is delivered
     * once an observer becomes active.
     */
    public void requestRate() {
        rateEvent.setValue("");
    }

    public void requestLogout() {
        logoutEvent.setValue("");
    }

    public void requestNightMode() {
        nightModeEvent.setValue("");
    }

    public void requestMessageSetting() {
        messageSettingEvent.setValue("");
    }

    public void requestPrivacy() {
        privacyEvent.setValue("");
    }

    public void requestCheckUpdate() {
        checkUpdateEvent.setValue("");
    }
}
