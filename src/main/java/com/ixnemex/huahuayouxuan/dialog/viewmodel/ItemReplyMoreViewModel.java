/*
 * Stores one item position and publishes it on positionLive when asked. Also turns a
 * CardDetailModel's image list into a list of attachment URLs. Owns its own V5ApiClient and
 * disposes it on destroy.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.ixnemex.huahuayouxuan.model.CardImgModel;

import java.util.ArrayList;
import java.util.List;

public class ItemReplyMoreViewModel extends BaseViewModel {
    private int position;
    /**
     * Kept apart from the base class's disposables; onDestroy disposes only this one.
     */
    private V5ApiClient subscriptions = new V5ApiClient();

    MutableLiveData<Integer> positionLive;

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Posts the value last passed to setPosition, or 0 if setPosition was never called;
     * getPositionLive must have run first.
     */
    public void publishPosition() {
        positionLive.setValue(position);
    }

    public MutableLiveData<Integer> getPositionLive() {
        if (positionLive == null) {
            positionLive = new MutableLiveData<>();
        }
        return positionLive;
    }

    /**
     * On destroy, a non-null subscriptions is disposed. It is created at field init,
     * so the null check never fails here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (null != subscriptions) {
            subscriptions.dispose();
        }
    }

    /**
     * The URLs keep the order of item.getImg(), and an empty image list gives an empty result.
     */
    public ArrayList<String> getImageUrls(CardDetailModel item) {
        ArrayList<String> images = new ArrayList<>();
        List<CardImgModel> list = item.getImg();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getAttachment());
        }
        return images;
    }
}
