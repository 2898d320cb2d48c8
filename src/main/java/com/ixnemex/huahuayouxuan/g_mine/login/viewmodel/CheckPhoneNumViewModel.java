package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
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
     * Stays null until getResultLiveData() is called; checkPhoneCode writes to it directly.
     */
    public MutableLiveData<ResultModel> resultLiveData;//验证码校验结果
    public MutableLiveData<String> phoneLiveData;//手机号码
    public MutableLiveData<String> codeLiveData;//验证码
    public MutableLiveData<String> keyLiveData;
    public MutableLiveData<String> typeLiveData;
    public MutableLiveData<String> verifyLiveData;//注册短信发送

    /**
     * 校验手机验证码
     */
    public void checkPhoneCode(String phone, String code) {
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
        }, ((ApiService) requestManager.getService()).checkSetPasswordCode(SignUtil.buildSignedParams(content), content));
    }

    //输入框文字改变时
    public void updateTextLength(Editable s) {
        textLength.set(s.length());
    }

    //验证输入并校验验证码
    public void validateAndCheckCode(String phone, String code) {
        // Null input throws; only the empty strings are rejected.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (code.isEmpty()) {
            toastData.setValue("请输入验证码");
        } else {
            checkPhoneCode(phone, code);
        }
    }


    public MutableLiveData<String> getPhoneLiveData() {
        if (phoneLiveData == null) {
            phoneLiveData = new MutableLiveData<>();
        }
        return phoneLiveData;
    }

    public void clearKey() {
        keyLiveData.setValue("");
    }

    public void clearType() {
        typeLiveData.setValue("");
    }

    public MutableLiveData<String> getKeyLiveData() {
        if (keyLiveData == null) {
            keyLiveData = new MutableLiveData<>();
        }
        return keyLiveData;
    }

    public MutableLiveData<String> getTypeLiveData() {
        if (typeLiveData == null) {
            typeLiveData = new MutableLiveData<>();
        }
        return typeLiveData;
    }


    public MutableLiveData<String> getCodeLiveData() {
        if (codeLiveData == null) {
            codeLiveData = new MutableLiveData<>();
        }
        return codeLiveData;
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

    public void clearCode() {
        codeLiveData.setValue("");
    }

    //验证输入并请求注册短信
    public void checkAndSubmitPhone(String phone, String vaCode) {
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (PhoneValidator.isValidPhone(phone)) {
            // Throws unless getVerifyLiveData() ran first; observers get the empty value before
            // the code request is made.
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
        // Unlike BindPhoneViewModel, this request has no platform field and goes to
        // sendCodeByPhone.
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
        }, ((ApiService) requestManager.getService()).sendCodeByPhone(SignUtil.buildSignedParams(content), content));
    }
}
