/*
 * Backs the screen where an existing account adds a phone number. checkAndSubmitPhone validates
 * the number, fires verifyLiveData and asks sendBindPhoneCode for an SMS code; checkAndBindPhone
 * then sends phone, code and the caller's uid to getOldUserBindPhone. A status-1 reply publishes
 * true on successLiveData and, when a uid is returned, hands the reply to registerUser. Other view
 * events are relayed as empty strings through LiveData, and toastData carries every server message
 * plus fixed text on failures.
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

/**
 * 老用户绑定手机号码
 */
public class OldUserBindPhoneViewModel extends UserInfoBaseViewModel {

    //输入框文字长度
    public ObservableField<Integer> textLength = new ObservableField<>();
    /**
     * Each of these LiveData fields is created lazily by its getter; the request methods and request
     * callbacks throw if that getter was never called.
     */
    public MutableLiveData<String> closeLiveData;//关闭页面
    public MutableLiveData<String> submitLiveData;//提交
    public MutableLiveData<String> sendCodeLiveData;
    public MutableLiveData<String> countryPickLiveData;
    public MutableLiveData<String> verifyLiveData;//注册短信发送
    /**
     * Set only to true, after a status-1 bind reply.
     */
    public MutableLiveData<Boolean> successLiveData;

    //输入框文字改变时
    public void updateTextLength(Editable s) {
        // Keeps the bound length equal to the current input length.
        textLength.set(s.length());
    }

    //验证输入并绑定手机号
    public void checkAndBindPhone(String phone, String code, String uid) {
        // Phone and code must be non-null and non-empty; uid is passed through without a check, so
        // an empty uid still reaches the server.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (code.isEmpty()) {
            toastData.setValue("请输入验证码");
        } else {
            bindOldUserPhone(phone, code, uid);
        }
    }


    //关闭页面
    public void requestClose() {
        closeLiveData.setValue("");
    }

    public MutableLiveData<String> getCloseLiveData() {
        if (closeLiveData == null) {
            closeLiveData = new MutableLiveData<>();
        }
        return closeLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }

    public void requestSendCode() {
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
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (PhoneValidator.isValidPhone(phone)) {
            // verifyLiveData fires before the code request is made, whatever its outcome.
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
        // Like CheckPhoneNumViewModel, and unlike BindPhoneViewModel, this sends no platform
        // field.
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
        }, requestManager.getService().sendBindPhoneCode(SignUtil.buildSignedParams(content), content));
    }

    /**
     * 老用户绑定手机号
     */
    public void bindOldUserPhone(String phone, String code, String uid) {
        // The body carries the caller's uid along with the phone and code; as with every request
        // here, the JSON is signed and also sent as the body.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("uid", uid);
        String content = new Gson().toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel data) {
                toastData.setValue(data.getMsg());
                // Unlike BindPhoneViewModel, success is published before and regardless of
                // registration, and only a null uid, not an empty one, skips registerUser.
                if (data.getStatus() == 1) {
                    successLiveData.setValue(true);
                    if (data.getUid() != null) {
                        registerUser(data);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors only show a toast, and successLiveData stays unset.
                toastData.setValue("绑定失败，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        }, requestManager.getService().getOldUserBindPhone(SignUtil.buildSignedParams(content), content));
    }
}
