/*
 * Loads and shows tracking for one order. fetchTrack puts the response into the data-bound
 * trackInfo field and its entry list into listsLiveData, and on failure shows a retry toast.
 * fillExpnum forwards the tracking number from the loaded response. requestCopyWechat and
 * requestService post empty strings as one-shot signals for the screen to act on. LiveData fields
 * are created by their getters, which the screen calls before these methods post to them.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.TranInfoModel;

import java.util.HashMap;
import java.util.List;

public class TranInfoViewModel extends BackViewModel {
    /**
     * A public ObservableField, so layouts can bind to it directly; it holds null until fetchTrack
     * succeeds.
     */
    public ObservableField<TranInfoModel> trackInfo;
    MutableLiveData<List<TranInfoModel.ListsBean>> listsLiveData;
    MutableLiveData<String> serviceLiveData;
    MutableLiveData<String> copyWechatLiveData;
    MutableLiveData<String> expnumLiveData;

    public TranInfoViewModel() {
        title2.set("订单跟踪");
        trackInfo = new ObservableField<>();
    }

    public void fetchTrack(String newOID) {
        showLoadingData.setValue("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("newOID", newOID);
        // Only newOID is sent; unlike the order requests in ServeViewModel, no Husername is added.
        String data = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<TranInfoModel>() {
            @Override
            public void onNext(TranInfoModel tranInfoModel) {
                hideLoadingData.setValue("");
                trackInfo.set(tranInfoModel);
                listsLiveData.setValue(tranInfoModel.getLists());
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                // Unlike the ServeViewModel requests, a failure here also shows a toast asking the
                // user to retry later.
                toastData.setValue("加载失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getTranInfo(SignUtil.buildSignedParamsAlt(data), data));

    }

    public void fillExpnum() {
        // Does nothing before a successful fetchTrack or when the response has no expnum, so
        // observers never receive null from here.
        if (trackInfo.get() != null && trackInfo.get().getExpnum() != null) {
            expnumLiveData.setValue(trackInfo.get().getExpnum());
        }
    }

    public void requestCopyWechat() {
        copyWechatLiveData.setValue("");
    }

    public MutableLiveData<String> getExpnumLiveData() {
        if (expnumLiveData == null) {
            expnumLiveData = new MutableLiveData<>();
        }
        return expnumLiveData;
    }

    public MutableLiveData<String> getCopyWechatLiveData() {
        if (copyWechatLiveData == null) {
            copyWechatLiveData = new MutableLiveData<>();
        }
        return copyWechatLiveData;
    }

    public MutableLiveData<String> getServiceLiveData() {
        if (serviceLiveData == null) {
            serviceLiveData = new MutableLiveData<>();
        }
        return serviceLiveData;
    }

    public MutableLiveData<List<TranInfoModel.ListsBean>> getListsLiveData() {
        if (listsLiveData == null) {
            listsLiveData = new MutableLiveData<>();
        }
        return listsLiveData;
    }

    public void requestService() {
        serviceLiveData.setValue("");
    }
}
