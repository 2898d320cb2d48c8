/*
 * Backs the payment-success screen by setting its title and loading a list of HomeModel items
 * through getCartTJ into homeList.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.HomeModel;

import java.util.List;

public class PayOKViewModel extends BackViewModel {

    MutableLiveData<List<HomeModel>> homeList;

    public PayOKViewModel() {
        title2.set("支付成功");
    }

    /**
     * The request carries only signed parameters. Errors are dropped and leave the list unchanged,
     * and getHomeList must be called first because onNext writes homeList directly.
     */
    public void loadHomeList() {
        disposables.subscribe(new DisposableObserver<List<HomeModel>>() {
            @Override
            public void onNext(List<HomeModel> homeModels) {
                homeList.setValue(homeModels);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getCartTJ(SignUtil.buildSignedParamsAlt("")));
    }

    public MutableLiveData<List<HomeModel>> getHomeList() {
        if (homeList == null) {
            homeList = new MutableLiveData<>();
        }
        return homeList;
    }
}
