package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

/**
 * Holds three one-shot events for the avatar dialog. Each reset method needs its getter to have
 * run first, or the field is still null.
 */
public class AvatarDialogViewModel extends BaseViewModel {
    MutableLiveData<String> pickLive;

    MutableLiveData<String> cropLive;

    MutableLiveData<String> uploadLive;

    /**
     * Setting "" clears the event so that an observer rebinding later does not act on the old
     * value again.
     */
    public void resetPick() {
        pickLive.setValue("");
    }

    public MutableLiveData<String> getPickLive() {
        if (pickLive == null) {
            pickLive = new MutableLiveData<>();
        }
        return pickLive;
    }

    public MutableLiveData<String> getCropLive() {
        if (cropLive == null) {
            cropLive = new MutableLiveData<>();
        }
        return cropLive;
    }

    public MutableLiveData<String> getUploadLive() {
        if (uploadLive == null) {
            uploadLive = new MutableLiveData<>();
        }
        return uploadLive;
    }

    public void resetCrop() {
        cropLive.setValue("");
    }

    public void resetUpload() {
        uploadLive.setValue("");
    }
}
