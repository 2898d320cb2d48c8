/*
 * Drives the bind-new-phone screen through two requests. requestCode rejects an empty or invalid
 * number, fires the countdown signal, then posts phone, code and a fixed platform value to the
 * send-code endpoint. changeBindTel rejects an empty new phone or code, then posts old phone, new
 * phone and code, and fires changeSuccess when the reply has status 1. Both requests turn a string
 * map into JSON with Gson and send that JSON, together with SignUtil.buildSignedParams of the same
 * string, through one V5ApiClient that onDestroy disposes. Server messages and failures reach the
 * user through toastData.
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
import com.ixnemex.huahuayouxuan.util.PhoneValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen model for binding a new phone number. Each LiveData field is created lazily by its
 * getter, so a view must call the getter before any setter or request method touches that field.
 */
public class ChangeBindTelViewModel extends BackViewModel {

    /**
     * Written only from postChangeBindTel's onNext, so the view should fetch it through
     * getChangeSuccess before it calls changeBindTel.
     */
    MutableLiveData<String> changeSuccess;
    MutableLiveData<String> submitEvent;
    MutableLiveData<String> sendCodeEvent;
    MutableLiveData<String> countryPickEvent;
    MutableLiveData<String> countdownEvent;

    /**
     * The User/... endpoints live on the V5 base URL, so every request here goes through this
     * client, as in CheckChangeTelViewModel.
     */
    V5ApiClient requestManager;

    /**
     * title2 is inherited and sets the header text. The client created here serves both requests,
     * and onDestroy disposes this same instance.
     */
    public ChangeBindTelViewModel() {
        title2.set("绑定手机号");
        requestManager = new V5ApiClient();
    }

    //发送验证码
    private void postSendCode(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("platform", "1");
        // The same json string goes both to buildSignedParams and into the body, so both arguments
        // describe one serialization of the map.
        String json = new Gson().toJson(params);
        // subscribe takes the observer first and, second, the Observable built from the signed
        // params and the JSON body.
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel o) {
                // The server's message is shown whatever the status. Any exception from getMsg or
                // setValue is printed here instead of propagating out of onNext.
                try {
                    toastData.setValue(o.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every error that arrives here shows the same fixed message, and the Throwable is
                // neither shown nor logged.
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().sendCode(SignUtil.buildSignedParams(json), json));
    }

    //校验手机号并发送验证码
    public void requestCode(String phone, String code) {
        // phone must be non-null, since isEmpty is called on it. An empty value stops here before
        // the format check runs.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (!PhoneValidator.isValidPhone(phone)) {
            toastData.setValue("请输入正确的电话号码");
        } else {
            // countdownEvent is written before the request goes out, so getCountdownEvent() must already
            // have been called.
            countdownEvent.setValue("");
            // The countdown starts before the request goes out, so it keeps running even if
            // sending fails; in that case only a toast reports the failure.
            postSendCode(phone, code);
        }
    }

    /**
     * These request methods post "" as a plain event. Each one needs its
     * matching getter called first.
     */
    public void requestSubmit() {
        submitEvent.setValue("");
    }

    public void requestSendCode() {
        sendCodeEvent.setValue("");
    }

    public void requestCountryPick() {
        countryPickEvent.setValue("");
    }

    /**
     * Each getter creates its LiveData on the first call and returns that same instance
     * afterwards. Observers and the setter calls therefore share one object.
     */
    public MutableLiveData<String> getChangeSuccess() {
        if (changeSuccess == null) changeSuccess = new MutableLiveData<>();
        return changeSuccess;
    }

    public MutableLiveData<String> getSubmitEvent() {
        if (submitEvent == null) submitEvent = new MutableLiveData<>();
        return submitEvent;
    }

    public MutableLiveData<String> getSendCodeEvent() {
        if (sendCodeEvent == null) sendCodeEvent = new MutableLiveData<>();
        return sendCodeEvent;
    }

    public MutableLiveData<String> getCountryPickEvent() {
        if (countryPickEvent == null) countryPickEvent = new MutableLiveData<>();
        return countryPickEvent;
    }

    public MutableLiveData<String> getCountdownEvent() {
        if (countdownEvent == null) countdownEvent = new MutableLiveData<>();
        return countdownEvent;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Runs on ON_DESTROY through the lifecycle adapter and releases the subscriptions held by
        // the client built in the constructor.
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    /**
     * Checks only that newPhone and code are non-empty. Unlike requestCode it does not run
     * PhoneValidator, and oldPhone is passed on unchecked.
     */
    public void changeBindTel(String oldPhone,String newPhone, String code) {
        if (newPhone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (code.isEmpty()) {
            toastData.setValue("请输入验证码");
        } else {
            postChangeBindTel(oldPhone,newPhone, code);
        }
    }

    //提交更换手机号
    private void postChangeBindTel(String oldPhone,String newPhone, String code) {
        Map<String, String> params = new HashMap<>();
        // uid comes from the inherited title field. It is left out when title is null or empty, so
        // the body then carries only oldphone, newphone and code.
        if (title != null && !title.isEmpty()) {
            params.put("uid", title);
        }
        params.put("oldphone", oldPhone);
        params.put("newphone", newPhone);
        params.put("code", code);
        String json = new Gson().toJson(params);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel o) {
                try {
                    toastData.setValue(o.getMsg());
                    // Status 1 counts as success: the toast shows first, then changeSuccess fires.
                    // Any other status only shows the message.
                    if (o.getStatus() == 1) {
                        changeSuccess.setValue("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure shows the fixed network message and never fires changeSuccess.
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().editPhone(SignUtil.buildSignedParams(json), json));
    }
}
