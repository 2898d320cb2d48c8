/*
 * Backs the phone-number login screen with two server calls. validatePhoneAndLogin checks the
 * number, fires countdownRequest and sends phone and code through loginWithCode to the sendCode
 * endpoint. validateAndLogin sends phone and code to the login endpoint and, on status 1 with a
 * uid, passes the model to the inherited registerUser chain. phoneLength mirrors the phone field's
 * length for data binding. The other LiveData fields are one-shot UI events; each lazy getter must
 * run before its request method, or before validatePhoneAndLogin in the case of countdownRequest.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.util.PhoneValidator;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginViewModel extends UserInfoBaseViewModel {
    public MutableLiveData<String> sendCodeRequest;
    public MutableLiveData<String> countryPickRequest;
    public MutableLiveData<String> closeRequest;
    public MutableLiveData<String> loginRequest;
    public MutableLiveData<String> countdownRequest;
    /**
     * Created eagerly, unlike the LiveData fields, so onPhoneTextChanged can set it at any time.
     * It holds null until the first text change.
     */
    public ObservableField<Integer> phoneLength = new ObservableField<>();

    /**
     * Takes the field's Editable and stores its length; for example, typing the eleventh digit
     * sets phoneLength to 11.
     */
    public void onPhoneTextChanged(Editable s) {
        phoneLength.set(s.length());
    }

    /**
     * Sends phone, code and the fixed platform value "1" to the sendCode service and toasts the
     * server message whatever the status. Unlike the login calls, a network failure here is
     * reported to the user with a retry toast.
     */
    public void loginWithCode(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("platform", "1");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel model) {
                toastData.setValue(model.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        },requestManager.getService().sendCode(SignUtil.buildSignedParams(json),json));
    }

    /**
     * Only emptiness is checked here, phone before code; the phone format is not validated on this
     * path, unlike in validatePhoneAndLogin.
     */
    public void validateAndLogin(String phone, String code){
        if (phone.isEmpty()){
            toastData.setValue("请输入手机号");
        }else if (code.isEmpty()){
            toastData.setValue("请输入验证码");
        }else {
            loginAndFetchUserInfo(phone, code);
        }
    }
    /**
     * Calls the login endpoint with phone and code only, without the platform field. Every reply's
     * message is toasted, and only status 1 with a non-null uid continues into registerUser, which
     * ends by posting the profile to userInfo. Errors produce no toast.
     */
    public void loginAndFetchUserInfo(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel model) {
                toastData.setValue(model.getMsg());
                if (model.getStatus() == 1) {
                    if (model.getUid() != null) {
                        registerUser(model);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().login(SignUtil.buildSignedParams(json), json));
    }
    /**
     * 请求关闭页面
     */
    public void requestClose() {
        // Each request method requires its getter to have run first, because the fields are created
        // lazily.
        closeRequest.setValue("");
    }

    /**
     * 请求发送验证码
     */
    public void requestSendCode() {
        sendCodeRequest.setValue("");
    }

    /**
     * 请求选择国家代码
     */
    public void requestCountryPick() {
        countryPickRequest.setValue("");
    }

    /**
     * 请求登录
     */
    public void requestLogin() {
        loginRequest.setValue("");
    }

    /**
     * 获取发送验证码事件
     */
    public MutableLiveData<String> getSendCodeRequest() {
        if (sendCodeRequest == null) {
            sendCodeRequest = new MutableLiveData<>();
        }
        return sendCodeRequest;
    }

    /**
     * 获取关闭页面事件
     */
    public MutableLiveData<String> getCloseRequest() {
        if (closeRequest == null) {
            closeRequest = new MutableLiveData<>();
        }
        return closeRequest;
    }

    /**
     * 获取登录事件
     */
    public MutableLiveData<String> getLoginRequest() {
        if (loginRequest == null) {
            loginRequest = new MutableLiveData<>();
        }
        return loginRequest;
    }

    /**
     * 获取选择国家代码事件
     */
    public MutableLiveData<String> getCountryPickRequest() {
        if (countryPickRequest == null) {
            countryPickRequest = new MutableLiveData<>();
        }
        return countryPickRequest;
    }

    /**
     * 获取开始倒计时事件
     */
    public MutableLiveData<String> getCountdownRequest() {
        if (countdownRequest == null) {
            countdownRequest = new MutableLiveData<>();
        }
        return countdownRequest;
    }

    /**
     * 验证手机号，通过后调用 loginWithCode
     */
    public void validatePhoneAndLogin(String phone, String code) {
        // 验证手机号
        if (phone.isEmpty()) {
            // Each failed check shows its own toast and returns, so neither the countdown event
            // nor the request fires. The code argument is not checked here and may be empty.
            toastData.setValue("请输入手机号");
            return;
        } else if (!PhoneValidator.isValidPhone(phone)) {
            toastData.setValue("请输入正确的电话号码");
            return;
        }
        // 手机号有效，发出开始倒计时事件并调用 loginWithCode
        countdownRequest.setValue("");
        // Reached only after both checks pass. countdownRequest was posted just before, so the
        // countdown starts before the result is known and keeps running even if the call fails.
        // That LiveData must already exist through getCountdownRequest.
        loginWithCode(phone, code);
    }
}
