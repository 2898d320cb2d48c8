/*
 * Backs the login screen, where request methods write an empty string into lazily created LiveData
 * so the view can open the privacy policy, user agreement or phone login, start third-party login,
 * or close. loginWithKey sends the key with type wx to checkThirdParty on its own V5ApiClient. A
 * status-1 reply goes to the inherited registerUser, while any other reply is published unchanged
 * through userInfoLiveData for the view to inspect.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends UserInfoBaseViewModel {

    /**
     * Receives replies whose status is not 1 directly from loginWithKey; the status-1 path is left
     * to registerUser.
     */
    public MutableLiveData<UserInfoModel> userInfoLiveData;//登录成功后返回的用户信息
    public MutableLiveData<String> privacyLiveData;//隐私政策
    public MutableLiveData<String> agreementLiveData;//用户协议
    public MutableLiveData<String> phoneLoginLiveData;//手机号登录
    public MutableLiveData<String> loginLiveData;//登录按钮
    public MutableLiveData<String> closeLiveData;//关闭页面

    //手机号登录
    public MutableLiveData<String> getPhoneLoginLiveData() {
        if (phoneLoginLiveData == null) {
            phoneLoginLiveData = new MutableLiveData<>();
        }
        return phoneLoginLiveData;
    }

    //用户协议
    public MutableLiveData<String> getAgreementLiveData() {
        if (agreementLiveData == null) {
            agreementLiveData = new MutableLiveData<>();
        }
        return agreementLiveData;
    }

    public MutableLiveData<UserInfoModel> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    //隐私政策
    public MutableLiveData<String> getPrivacyLiveData() {
        if (privacyLiveData == null) {
            privacyLiveData = new MutableLiveData<>();
        }
        return privacyLiveData;
    }

    public MutableLiveData<String> getLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }

    public MutableLiveData<String> getCloseLiveData() {
        if (closeLiveData == null) {
            closeLiveData = new MutableLiveData<>();
        }
        return closeLiveData;
    }

    //打开手机号登录
    public void requestPhoneLogin() {
        // getPhoneLoginLiveData() must have run first because phoneLoginLiveData starts null; each
        // request method here depends on its getter the same way.
        phoneLoginLiveData.setValue("");
    }

    //打开用户协议
    public void requestAgreement() {
        agreementLiveData.setValue("");
    }

    //打开隐私政策
    public void requestPrivacy() {
        privacyLiveData.setValue("");
    }

    //微信登录
    public void requestLogin() {
        loginLiveData.setValue("");
    }

    //关闭页面
    public void requestClose() {
        closeLiveData.setValue("");
    }


    /**
     * A client separate from the inherited requestManager, which the other view models here use
     * for their calls.
     */
    private V5ApiClient httpManager = new V5ApiClient();

    /**
     * 微信登录接口
     */
    public void loginWithKey(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("type", "wx");
        String content = new Gson().toJson(map);
        httpManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel data) {
                // The loading view is hidden on both reply and error, before anything else runs.
                hideLoadingData.setValue("");//请求结束后隐藏loadingView
                toastData.setValue(data.getMsg());
                // Status 1 is passed to registerUser instead of being published here, so for that
                // case userInfoLiveData is not set by this method.
                if (data.getStatus() == 1) {
                    registerUser(data);
                } else {
                    userInfoLiveData.setValue(data);//登录返回数据
                }
            }

            @Override
            public void onError(Throwable t) {
                hideLoadingData.setValue("");
                toastData.setValue("登录失败，请重新登录");
            }

            @Override
            public void onComplete() {
            }
        }, httpManager.getService().checkThirdParty(SignUtil.buildSignedParams(content), content));
    }
}
