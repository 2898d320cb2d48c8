/*
 * Drives the username-and-password login screen. validateAndLogin checks the two fields, and
 * loginWithPassword posts them as a signed JSON body to loginByUsername; the reply decides the
 * next step. A successful reply with phonebind 1 and a uid enters the inherited registerUser
 * chain, while phonebind 0 hands the model to userInfoResult for the screen to act on. The
 * remaining LiveData fields are one-shot UI events that the view observes after creating them
 * through their lazy getters.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

public class OlduserLoginViewModel extends UserInfoBaseViewModel {

    public MutableLiveData<String> closeRequest;

    public MutableLiveData<String> loginRequest;

    public MutableLiveData<String> phoneCheckRequest;

    public MutableLiveData<UserInfoModel> userInfoResult;

    /**
     * Builds a JSON object with username and password and signs it with
     * SignUtil.buildSignedParams. It sends both the signed result and the raw JSON to
     * loginByUsername on the inherited V5 client.
     */
    public void loginWithPassword(String account, String password){
        Map<String, Object> map = new HashMap<>();
        map.put("username", account);
        map.put("password", password);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel model) {
                if (model != null){
                    try {
                        // The server message is toasted for every non-null reply, whether it
                        // succeeded or not.
                        toastData.setValue(model.getMsg());
                        // Only status 1 moves on. A phonebind other than 0 or 1, or a null uid
                        // with phonebind 1, stops after the toast.
                        if (model.getStatus() == 1){
                            if (model.getPhonebind() == 1){
                                if (model.getUid() != null){
                                    registerUser(model);
                                }
                            } else if (model.getPhonebind() == 0){
                                userInfoResult.setValue(model);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            // A failed request ends without a toast and leaves every LiveData unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().loginByUsername(SignUtil.buildSignedParams(json), json));

    }

    /**
     * Only empty strings are rejected, so whitespace-only input reaches the server, and a null
     * argument would throw on isEmpty. The account is checked first, so when both are empty only
     * the account prompt appears.
     */
    public void validateAndLogin(String account, String password) {
        if (account.isEmpty()) {
            toastData.setValue("请输入账号信息");
        } else if (password.isEmpty()) {
            toastData.setValue("请输入密码");
        }else loginWithPassword(account,password);
    }

    /**
     * 请求关闭页面
     */
    public void requestClose() {
        // The request methods assume the matching getter has already created the LiveData, otherwise
        // they throw a NullPointerException.
        closeRequest.setValue("");
    }

    /**
     * 请求登录
     */
    public void requestLogin() {
        loginRequest.setValue("");
    }

    /**
     * 请求跳转到手机号验证界面
     */
    public void requestPhoneCheck() {
        phoneCheckRequest.setValue("");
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
     * 获取跳转到手机号验证界面事件
     */
    public MutableLiveData<String> getPhoneCheckRequest() {
        if (phoneCheckRequest == null) {
            phoneCheckRequest = new MutableLiveData<>();
        }
        return phoneCheckRequest;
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
     * 获取用户信息
     */
    public MutableLiveData<UserInfoModel> getUserInfoResult() {
        if (userInfoResult == null) {
            userInfoResult = new MutableLiveData<>();
        }
        return userInfoResult;
    }
}
