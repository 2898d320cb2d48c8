/*
 * Backs the change-phone screen's code step. sendCode posts phone, code and a fixed platform value
 * to the send-code endpoint. checkCode refuses an empty code, then posts phone and code to the
 * check endpoint, and checkSuccess fires when the reply has status 1. Each request turns a string
 * map into JSON with Gson and passes that JSON, plus SignUtil.buildSignedParams of it, through the
 * V5ApiClient built in the constructor and disposed in onDestroy. The request methods only post
 * empty-string events for the view, while messages and failures go to toastData.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.HashMap;
import java.util.Map;

public class CheckChangeTelViewModel extends BackViewModel {

    V5ApiClient requestManager;

    /**
     * Fired with "" only from postCheckCode on status 1, so fetch it through getCheckSuccess
     * before calling checkCode.
     */
    MutableLiveData<String> checkSuccess;
    MutableLiveData<String> sendCodeEvent;
    MutableLiveData<String> checkCodeEvent;
    MutableLiveData<String> countryPickEvent;

    public CheckChangeTelViewModel() {
        title2.set("更换手机号");
        requestManager = new V5ApiClient();
    }

    private void postCheckCode(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        String json = new Gson().toJson(params);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel o) {
                // Any exception from reading the reply or posting it is printed here instead of
                // leaving onNext.
                try {
                    toastData.setValue(o.getMsg());
                    // A non-1 status only shows the server message, and the view stays on this
                    // step.
                    if (o.getStatus() == 1) {
                        checkSuccess.setValue("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Here failures are also printed to the stack trace before the fixed message
                // appears, unlike the other phone view model.
                e.printStackTrace();
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().checkCode(SignUtil.buildSignedParams(json), json));
    }

    /**
     * Sends without checking that phone is empty or valid and posts no countdown signal. onNext
     * shows the reply message without a try block.
     */
    public void sendCode(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("platform", "1");
        String json = new Gson().toJson(params);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel o) {
                toastData.setValue(o.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().sendCode(SignUtil.buildSignedParams(json), json));
    }

    /**
     * Parameters come in the order code then phone, the reverse of sendCode and postCheckCode.
     * Only code is checked for emptiness.
     */
    public void checkCode(String code, String phone) {
        if (code.isEmpty()) {
            toastData.setValue("请输入验证码");
        } else {
            postCheckCode(phone, code);
        }
    }

    /**
     * Each request method needs its getter to have run first, because the fields start as null.
     */
    public void requestSendCode() {
        sendCodeEvent.setValue("");
    }

    public void requestCheckCode() {
        checkCodeEvent.setValue("");
    }

    public void requestCountryPick() {
        countryPickEvent.setValue("");
    }

    /**
     * The first call creates the LiveData and later calls return that same instance.
     */
    public MutableLiveData<String> getCheckSuccess() {
        if (checkSuccess == null) checkSuccess = new MutableLiveData<>();
        return checkSuccess;
    }

    public MutableLiveData<String> getSendCodeEvent() {
        if (sendCodeEvent == null) sendCodeEvent = new MutableLiveData<>();
        return sendCodeEvent;
    }

    public MutableLiveData<String> getCheckCodeEvent() {
        if (checkCodeEvent == null) checkCodeEvent = new MutableLiveData<>();
        return checkCodeEvent;
    }

    public MutableLiveData<String> getCountryPickEvent() {
        if (countryPickEvent == null) countryPickEvent = new MutableLiveData<>();
        return countryPickEvent;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Called on ON_DESTROY by the lifecycle adapter and releases the subscriptions of the
        // constructor's client.
        if (requestManager != null) {
            requestManager.dispose();
        }
    }
}
