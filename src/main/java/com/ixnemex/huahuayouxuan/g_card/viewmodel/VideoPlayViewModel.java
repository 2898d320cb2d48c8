package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Exposes pause and play as one-shot LiveData signals for the video play screen.
 */
public class VideoPlayViewModel extends BaseViewModel {
    MutableLiveData<String> pauseEvent;
    MutableLiveData<String> playEvent;

    /**
     * pauseEvent is created lazily in getPauseEvent(), which must run before this.
     */
    public void firePauseEvent() {
        pauseEvent.setValue("");
    }

    public MutableLiveData<String> getPauseEvent() {
        if (pauseEvent == null) {
            pauseEvent = new MutableLiveData<>();
        }
        return pauseEvent;
    }

    public MutableLiveData<String> getPlayEvent() {
        if (playEvent == null) {
            playEvent = new MutableLiveData<>();
        }
        return playEvent;
    }

    /** 触发播放事件 */
    public void firePlayEvent() {
        // playEvent is created lazily in getPlayEvent(), which must run before this.
        playEvent.setValue("");
    }

}
