package com.ixnemex.huahuayouxuan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {
    public MutableLiveData<String> closeEvent;

    /**
     * getCloseEvent must be called first; closeEvent is null until then. An empty string is posted as
     * the close signal.
     */
    public void requestClose() {
        closeEvent.setValue("");
    }

    /**
     * Creates the LiveData lazily; later calls return the same instance.
     */
    public MutableLiveData<String> getCloseEvent() {
        if (closeEvent == null) {
            closeEvent = new MutableLiveData<>();
        }
        return closeEvent;
    }
}
