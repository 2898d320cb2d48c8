/*
 * Loads one plant-care record by id and publishes it through curing, with the inherited loading
 * signals around the request. loadCuring sends a JSON object holding only id, signed with
 * SignUtil.buildSignedParamsAlt, through the inherited disposables client rather than a
 * V5ApiClient.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CuringModel;

import java.util.HashMap;
import java.util.Map;

public class CuringViewModel extends BackViewModel {

    MutableLiveData<CuringModel> curing;

    public CuringViewModel() {
        title2.set("植物养护");
    }

    public void loadCuring(String plantId) {
        showLoadingData.setValue("");
        Map<String, String> params = new HashMap<>();
        params.put("id", plantId);
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<CuringModel>() {
            @Override
            public void onNext(CuringModel o) {
                // hideLoadingData fires in both onNext and onError. An error posts no toast and
                // leaves curing unchanged.
                hideLoadingData.setValue("");
                curing.setValue(o);
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getCuring(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * Must be called before a reply arrives, since onNext writes to this field directly.
     */
    public MutableLiveData<CuringModel> getCuring() {
        if (curing == null) curing = new MutableLiveData<>();
        return curing;
    }
}
