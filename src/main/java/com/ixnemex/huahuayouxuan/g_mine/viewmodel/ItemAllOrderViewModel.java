/*
 * Row model for an order list. setOrder stores the row's AllOrderModel, and the update methods
 * publish its new order id to one of four LiveData fields that the row's view observes.
 * submitNewOid posts an order id to the qxorder endpoint through the inherited disposables client,
 * adding the inherited tag as Husername when present, and fires finishTip on status 1.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AllOrderModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.HashMap;
import java.util.Map;

public class ItemAllOrderViewModel extends BaseViewModel {

    MutableLiveData<String> finishTip;
    MutableLiveData<String> cancelOid;
    MutableLiveData<String> logisticsOid;
    MutableLiveData<String> detailOid;
    MutableLiveData<String> reviewOid;
    /**
     * Set only through setOrder. The update methods dereference it without a null check, so
     * setOrder must run first.
     */
    private AllOrderModel order;

    public void setOrder(AllOrderModel order) {
        this.order = order;
    }

    public MutableLiveData<String> getFinishTip() {
        if (finishTip == null) finishTip = new MutableLiveData<>();
        return finishTip;
    }

    public MutableLiveData<String> getCancelOid() {
        if (cancelOid == null) cancelOid = new MutableLiveData<>();
        return cancelOid;
    }

    public MutableLiveData<String> getLogisticsOid() {
        if (logisticsOid == null) logisticsOid = new MutableLiveData<>();
        return logisticsOid;
    }

    public MutableLiveData<String> getDetailOid() {
        if (detailOid == null) detailOid = new MutableLiveData<>();
        return detailOid;
    }

    public MutableLiveData<String> getReviewOid() {
        if (reviewOid == null) reviewOid = new MutableLiveData<>();
        return reviewOid;
    }

    /**
     * Status 1 routes the order id to cancelOid. Every other status, including unknown values,
     * routes it to logisticsOid.
     */
    public void updateOidStatus() {
        if (order.getStatus() == 1) {
            cancelOid.setValue(order.getNewOID());
        } else {
            logisticsOid.setValue(order.getNewOID());
        }
    }

    /**
     * Detail and review both carry the same getNewOID value; only the target LiveData differs, and
     * each needs its getter called first.
     */
    public void updateDetailOid() {
        detailOid.setValue(order.getNewOID());
    }

    public void updateReviewOid() {
        reviewOid.setValue(order.getNewOID());
    }

    public void submitNewOid(String newOid) {
        showLoadingData.setValue("");
        Map<String, String> params = new HashMap<>();
        // Husername is left out when tag is null or empty, leaving newOID as the only key.
        if (tag != null && !tag.isEmpty()) {
            params.put("Husername", tag);
        }
        params.put("newOID", newOid);
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel o) {
                // Loading is hidden before the toast, and status 1 also fires finishTip. Errors
                // only hide loading and show no message.
                hideLoadingData.setValue("");
                toastData.setValue(o.getMsg());
                if (o.getStatus() == 1) {
                    finishTip.setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().qxorder(SignUtil.buildSignedParamsAlt(json), json));
    }
}
