/*
 * Gives the video recording screen two signals, picking an existing video and switching camera.
 * Each request method posts an empty string to its event.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * 录制小视频
 */
public class RecordVideoViewModel extends BaseViewModel {

    /**
     * Created lazily; getPickVideoEvent() and getSwitchCameraEvent() must be called before requestPickVideo or
     * requestSwitchCamera, which otherwise throw a NullPointerException.
     */
    MutableLiveData<String> pickVideoEvent;
    MutableLiveData<String> switchCameraEvent;

    public MutableLiveData<String> getPickVideoEvent() {
        if (pickVideoEvent == null) {
            pickVideoEvent = new MutableLiveData<>();
        }
        return pickVideoEvent;
    }

    public MutableLiveData<String> getSwitchCameraEvent() {
        if (switchCameraEvent == null) {
            switchCameraEvent = new MutableLiveData<>();
        }
        return switchCameraEvent;
    }

    /**
     * The empty value carries no data; observers react to the emission alone.
     */
    public void requestPickVideo(){
        pickVideoEvent.setValue("");
    }

    public void requestSwitchCamera(){
        switchCameraEvent.setValue("");
    }
}
