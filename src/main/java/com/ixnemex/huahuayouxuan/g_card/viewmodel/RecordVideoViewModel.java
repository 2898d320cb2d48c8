package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * 录制小视频
 */
public class RecordVideoViewModel extends BaseViewModel {

    /**
     * Created lazily; getStartEvent() and getStopEvent() must be called before startRecording or
     * stopRecording, which otherwise throw a NullPointerException.
     */
    MutableLiveData<String> startEvent;
    MutableLiveData<String> stopEvent;

    public MutableLiveData<String> getStartEvent() {
        if (startEvent == null) {
            startEvent = new MutableLiveData<>();
        }
        return startEvent;
    }

    public MutableLiveData<String> getStopEvent() {
        if (stopEvent == null) {
            stopEvent = new MutableLiveData<>();
        }
        return stopEvent;
    }

    public void startRecording(){
        startEvent.setValue("");
    }

    public void stopRecording(){
        stopEvent.setValue("");
    }
}
