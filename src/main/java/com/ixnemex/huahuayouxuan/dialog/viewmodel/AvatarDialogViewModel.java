/*
 * Posts a bare empty string on cancelLive, albumLive or takePhotoLive so the dialog can react to
 * cancel, album and take-photo taps. Each LiveData is created lazily by its getter, so that getter
 * must run before the matching request method, or the field is still null.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class AvatarDialogViewModel extends BaseViewModel {
    MutableLiveData<String> cancelLive;

    MutableLiveData<String> albumLive;

    MutableLiveData<String> takePhotoLive;

    public void requestCancel() {
        cancelLive.setValue("");
    }

    public MutableLiveData<String> getCancelLive() {
        if (cancelLive == null) {
            cancelLive = new MutableLiveData<>();
        }
        return cancelLive;
    }

    public MutableLiveData<String> getAlbumLive() {
        if (albumLive == null) {
            albumLive = new MutableLiveData<>();
        }
        return albumLive;
    }

    public MutableLiveData<String> getTakePhotoLive() {
        if (takePhotoLive == null) {
            takePhotoLive = new MutableLiveData<>();
        }
        return takePhotoLive;
    }

    public void requestAlbum() {
        albumLive.setValue("");
    }

    public void requestTakePhoto() {
        takePhotoLive.setValue("");
    }
}
