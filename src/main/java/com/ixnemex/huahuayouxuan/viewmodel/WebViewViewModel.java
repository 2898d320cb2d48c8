package com.ixnemex.huahuayouxuan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {
    public MutableLiveData<String> webEvent;

    /**
     * getWebEvent must be called first; webEvent is null until then. An empty string is posted as
     * the cleared value.
     */
    public void clearUrl() {
        webEvent.setValue("");
    }

    /**
     * Creates the LiveData lazily; later calls return the same instance.
     */
    public MutableLiveData<String> getWebEvent() {
        if (webEvent == null) {
            webEvent = new MutableLiveData<>();
        }
        return webEvent;
    }
}
