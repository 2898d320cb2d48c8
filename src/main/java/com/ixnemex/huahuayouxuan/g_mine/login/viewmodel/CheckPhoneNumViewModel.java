/*
 * Backs the screen that verifies a phone before a password reset. checkAndSubmitPhone validates
 * the number and asks sendCodeByPhone for an SMS code, and validateAndCheckCode sends phone and
 * code to checkSetPasswordCode. Every reply's message, or a fixed text on a network error, goes to
 * toastData. The view's navigation events are relayed as empty strings through LiveData fields
 * that the matching getters create, so those getters must run before the request methods or
 * callbacks use them.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.util.PhoneValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * 校验手机号验证码
 */
public class CheckPhoneNumViewModel extends UserInfoBaseViewModel {

    //输入框文字长度
    public ObservableField<Integer> textLength = new ObservableField<>();
    /**
     * Written only from checkPhoneCode, so it never holds a reply whose status is other than 1.
     */
    public MutableLiveData<ResultModel> resultLiveData;//验证码校验结果
    public MutableLiveData<String> closeLiveData;//关闭页面
    public MutableLiveData<String> submitLiveData;//提交
    public MutableLiveData<String> sendCodeLiveData;
    public MutableLiveData<String> countryPickLiveData;
    public MutableLiveData<String> verifyLiveData;//注册短信发送

    /**
     * 校验手机验证码
     */
    public void checkPhoneCode(String phone, String code) {
        // The same JSON string is both signed and sent as the body.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        String content = new Gson().toJson(map);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel data) {
                int status = data.getStatus();
                toastData.setValue(data.getMsg());
                // Only a verified code (status 1) is published, which opens the new-password step.
                if (status == 1) {
                    // resultLiveData must have been created by getResultLiveData() before the
                    // reply arrives.
                    resultLiveData.setValue(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        }, requestManager.getService().checkSetPasswordCode(SignUtil.buildSignedParams(content), content));
    }

    //输入框文字改变时
    public void updateTextLength(Editable s) {
        textLength.set(s.length());
    }

    //验证输入并校验验证码
    public void validateAndCheckCode(String phone, String code) {
        // Inputs must be non-null; the phone is checked before the code, and a non-empty pair is
        // sent without any format check.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (code.isEmpty()) {
            toastData.setValue("请输入验证码");
        } else {
            checkPhoneCode(phone, code);
        }
    }


    public MutableLiveData<String> getCloseLiveData() {
        if (closeLiveData == null) {
            closeLiveData = new MutableLiveData<>();
        }
        return closeLiveData;
    }

    public void requestSendCode() {
        // Needs getSendCodeLiveData() to have run first because sendCodeLiveData starts null;
        // requestCountryPick and requestSubmit depend on their getters in the same way.
        sendCodeLiveData.setValue("");
    }

    public void requestCountryPick() {
        countryPickLiveData.setValue("");
    }

    public MutableLiveData<String> getSendCodeLiveData() {
        if (sendCodeLiveData == null) {
            sendCodeLiveData = new MutableLiveData<>();
        }
        return sendCodeLiveData;
    }

    public MutableLiveData<String> getCountryPickLiveData() {
        if (countryPickLiveData == null) {
            countryPickLiveData = new MutableLiveData<>();
        }
        return countryPickLiveData;
    }


    public MutableLiveData<String> getSubmitLiveData() {
        if (submitLiveData == null) {
            submitLiveData = new MutableLiveData<>();
        }
        return submitLiveData;
    }

    public MutableLiveData<ResultModel> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    //注册短信发送
    public MutableLiveData<String> getVerifyLiveData() {
        if (verifyLiveData == null) {
            verifyLiveData = new MutableLiveData<>();
        }
        return verifyLiveData;
    }

    public void requestSubmit() {
        submitLiveData.setValue("");
    }

    //验证输入并请求注册短信
    public void checkAndSubmitPhone(String phone, String vaCode) {
        // verifyLiveData must exist through getVerifyLiveData() and fires before the code request,
        // whatever that request's outcome.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (PhoneValidator.isValidPhone(phone)) {
            verifyLiveData.setValue("");
            submitPhoneCode(phone, vaCode);
        } else {
            toastData.setValue("请输入正确的电话号码");
        }
    }


    /**
     * 注册手机接口发送验证码
     */
    public void submitPhoneCode(String phone, String code) {
        // Unlike BindPhoneViewModel, this request sends no platform field.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        String content = new Gson().toJson(map);
        requestManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel data) {
                toastData.setValue(data.getMsg());
            }

            @Override
            public void onError(Throwable t) {
                toastData.setValue("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        }, requestManager.getService().sendCodeByPhone(SignUtil.buildSignedParams(content), content));
    }
}
