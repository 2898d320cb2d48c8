package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Exposes pause and play as one-shot LiveData signals for the demo video screen.
 */
public class VideoDemoViewModel extends BaseViewModel {
    MutableLiveData<String> pauseEvent;
    MutableLiveData<String> playEvent;

    /**
     * pauseEvent exists only after getPauseEvent() has been called, so the UI must observe first.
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

    public void firePlayEvent() {
        playEvent.setValue("");
    }

}
