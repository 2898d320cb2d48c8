package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Carries a single block event. resetBlock needs getBlockLive to have run, because blockLive
 * starts as null.
 */
public class CardBlockViewModel extends BaseViewModel {
    MutableLiveData<String> blockLive;

    public void resetBlock() {
        blockLive.setValue("");
    }

    public MutableLiveData<String> getBlockLive() {
        if (blockLive == null) {
            blockLive = new MutableLiveData<>();
        }
        return blockLive;
    }
}
