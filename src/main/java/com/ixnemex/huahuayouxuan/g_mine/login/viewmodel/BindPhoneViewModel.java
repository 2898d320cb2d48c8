/*
 * Drives the bind-phone screen, where the view calls request methods that write an empty string
 * into a LiveData so the screen can react, and the check methods validate input before making a
 * network call. checkAndSubmitPhone asks the server for an SMS code, and checkAndBindPhone posts
 * the phone, code and key to the login endpoint. On a status-1 reply with a non-empty uid,
 * registerUser makes a second request on rxRequests and only then publishes the enriched user
 * through userInfoLiveData. Every MutableLiveData field is created by its getter, so the view must
 * call the getters before any request method or callback writes to them.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.RegisterModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.util.PhoneValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号码
 */
public class BindPhoneViewModel extends UserInfoBaseViewModel {

    //输入框文字长度
    public ObservableField<Integer> textLength = new ObservableField<>();
    /**
     * Set only by registerUser, after the second registration request returns, so a bind reply by
     * itself never reaches it.
     */
    public MutableLiveData<UserInfoModel> userInfoLiveData;//绑定成功后返回的用户信息
    public MutableLiveData<String> closeLiveData;//关闭页面
    public MutableLiveData<String> submitLiveData;//提交
    public MutableLiveData<String> sendCodeLiveData;
    public MutableLiveData<String> countryPickLiveData;
    public MutableLiveData<String> registerLiveData;//注册短信发送

    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String code, String key, String type, String nickname, String avatar) {
        // The body fields become one JSON string that is both signed by SignUtil.buildSignedParams
        // and sent as the request content, so the signature covers exactly the keys put here.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("key", key);
        map.put("type", type);
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        String content = new Gson().toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel data) {
                try {
                    toastData.setValue(data.getMsg());
                    // Only status 1 with a non-empty uid goes on to registerUser; any other reply,
                    // or a null or empty uid, just leaves the toasted message.
                    if (data.getStatus() == 1) {
                        String uid = data.getUid();
                        if (!(uid == null || uid.isEmpty())) {
                            registerUser(data);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply is printed and swallowed, and no
                    // LiveData is updated in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                toastData.setValue("绑定失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
            }
        }, requestManager.getService().login(SignUtil.buildSignedParams(content), content));
    }

    //输入框文字改变时
    public void updateTextLength(Editable s) {
        // Keeps the bound length in step with the input; for example, 11 typed characters give 11.
        textLength.set(s.length());
    }

    //关闭页面
    public void requestClose() {
        // Throws a NullPointerException unless getCloseLiveData() ran first; the same holds for
        // the other request methods and their getters.
        closeLiveData.setValue("");
    }

    public MutableLiveData<String> getCloseLiveData() {
        if (closeLiveData == null) {
            closeLiveData = new MutableLiveData<>();
        }
        return closeLiveData;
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
    public MutableLiveData<String> getRegisterLiveData() {
        if (registerLiveData == null) {
            registerLiveData = new MutableLiveData<>();
        }
        return registerLiveData;
    }

    //绑定成功后返回的用户信息
    public MutableLiveData<UserInfoModel> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    public void requestSubmit() {
        submitLiveData.setValue("");
    }

    //验证输入并绑定手机号
    public void checkAndBindPhone(String phone, String code, String key, String type, String nickname, String avatar) {
        // Inputs must be non-null. The phone is checked before the code, so with both empty only
        // the phone prompt shows, and no format check is made here.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (code.isEmpty()) {
            toastData.setValue("请输入验证码");
        } else {
            bindPhone(phone, code, key, type, nickname, avatar);
        }
    }

    //验证输入并请求注册短信
    public void checkAndSubmitPhone(String phone, String vaCode) {
        // Unlike checkAndBindPhone, this also runs PhoneValidator.isValidPhone. registerLiveData
        // must already exist through getRegisterLiveData() and fires before the request is made,
        // so the screen is notified whether or not the send later succeeds.
        if (phone.isEmpty()) {
            toastData.setValue("请输入手机号");
        } else if (PhoneValidator.isValidPhone(phone)) {
            registerLiveData.setValue("");
            submitPhoneCode(phone, vaCode);
        } else {
            toastData.setValue("请输入正确的电话号码");
        }
    }


    /**
     * 注册手机接口发送验证码
     */
    public void submitPhoneCode(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // platform is sent with a fixed value; the code requests in the other view models here
        // omit this field.
        map.put("platform", "1");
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
        }, requestManager.getService().sendCode(SignUtil.buildSignedParams(content), content));
    }

    /**
     * Overrides the base registration: it sends the uid as userid and the avatar as icon through
     * rxRequests, signed with buildSignedParamsAlt instead of buildSignedParams.
     */
    @Override
    public void registerUser(UserInfoModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", model.getUid());
        map.put("icon", model.getAvatar());
        String content = new Gson().toJson(map);
        rxRequests.subscribe(new DisposableObserver<RegisterModel>() {
            @Override
            public void onNext(RegisterModel data) {
                System.out.println("用户注册成功------------------------");
                // Copies unionID and userid from the registration reply into the same model that
                // was passed in, then publishes it. Because onError is empty, a failed
                // registration publishes nothing and userInfoLiveData keeps its old value.
                model.setUnionID(data.getUnionID());
                model.setUserid(data.getUserid());
                userInfoLiveData.setValue(model);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        }, rxRequests.getService().getRegisterUser(SignUtil.buildSignedParamsAlt(content), content));
    }

}
