package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends UserInfoBaseViewModel {

    /**
     * Stays null until its getter is called; loginWithKey writes to it directly on a non-1 status.
     */
    public MutableLiveData<UserInfoModel> userInfoLiveData;//登录成功后返回的用户信息
    public MutableLiveData<String> accountLiveData;//用户名
    public MutableLiveData<String> codeLiveData;//验证码
    public MutableLiveData<String> passwordLiveData;//密码
    public MutableLiveData<String> loginLiveData;//登录按钮
    public MutableLiveData<String> tipLiveData;//提示语

    //密码登录锁定清空按钮
    public MutableLiveData<String> getPasswordLiveData() {
        if (passwordLiveData == null) {
            passwordLiveData = new MutableLiveData<>();
        }
        return passwordLiveData;
    }

    //手机登录锁定清空按钮验证码
    public MutableLiveData<String> getCodeLiveData() {
        if (codeLiveData == null) {
            codeLiveData = new MutableLiveData<>();
        }
        return codeLiveData;
    }

    public MutableLiveData<UserInfoModel> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    //密码登录锁定清空按钮用户名
    public MutableLiveData<String> getAccountLiveData() {
        if (accountLiveData == null) {
            accountLiveData = new MutableLiveData<>();
        }
        return accountLiveData;
    }

    public MutableLiveData<String> getLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }

    public MutableLiveData<String> getTipLiveData() {
        if (tipLiveData == null) {
            tipLiveData = new MutableLiveData<>();
        }
        return tipLiveData;
    }

    //清空密码
    public void clearPassword() {
        passwordLiveData.setValue("");
    }

    //清空验证码
    public void clearCode() {
        codeLiveData.setValue("");
    }

    //清空用户名
    public void clearAccount() {
        accountLiveData.setValue("");
    }

    //清空登录按钮
    public void clearLogin() {
        loginLiveData.setValue("");
    }

    //清空提示语
    public void clearTip() {
        tipLiveData.setValue("");
    }


    /**
     * A separate client from the base requestManager, used only for the third-party login.
     */
    private V5ApiClient httpManager = new V5ApiClient();

    /**
     * 微信登录接口
     */
    public void loginWithKey(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        // The type value is fixed as "wx"; key is the token from the caller.
        map.put("type", "wx");
        String content = new Gson().toJson(map);
        httpManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel data) {
                // Loading is hidden before the outcome is known, and onError does the same, so the
                // spinner always clears.
                hideLoadingData.setValue("");//请求结束后隐藏loadingView
                toastData.setValue(data.getMsg());
                // Status 1 leads to registerUser, which publishes the merged user later; any other
                // status publishes the raw response at once so the screen can react.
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
        }, ((ApiService) httpManager.getService()).checkThirdParty(SignUtil.buildSignedParams(content), content));
    }
}
