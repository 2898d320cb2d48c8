/*
 * Holds the position of one image item and reports it through positionLive when notifyPosition is
 * called.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;

public class ItemCardSendImgViewModel extends BaseViewModel {

    private int position;

    MutableLiveData<Integer> positionLive;

    public ItemCardSendImgViewModel() {
        new ObservableField<>();
    }

    public void bindSendModel(CardSendModel model) {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * getPositionLive must have run first; this reports whatever setPosition last stored, or 0 if
     * it was never called.
     */
    public void notifyPosition() {
        positionLive.setValue(position);
    }

    public MutableLiveData<Integer> getPositionLive() {
        if (positionLive == null) {
            positionLive = new MutableLiveData<>();
        }
        return positionLive;
    }
}
