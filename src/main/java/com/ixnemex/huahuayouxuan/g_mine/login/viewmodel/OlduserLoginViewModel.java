package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

/**
 * View model for account-and-password login; a successful response is routed by its phone-binding
 * flag.
 */
public class OlduserLoginViewModel extends UserInfoBaseViewModel {

    public MutableLiveData<String> accountError;

    public MutableLiveData<String> passwordError;

    public MutableLiveData<String> loginError;

    public MutableLiveData<UserInfoModel> userInfoResult;

    /**
     * The credentials are serialised to JSON once, and the same string is both signed and sent, so
     * the signature covers exactly the transmitted body.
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
                        toastData.setValue(model.getMsg());
                        // Only status 1 is acted on; any other status shows the server message and
                        // nothing else.
                        if (model.getStatus() == 1){
                            // With phonebind 1 the account goes on to user registration; with
                            // phonebind 0 the model is published for the caller to handle, and
                            // other values are ignored.
                            if (model.getPhonebind() == 1){
                                if (model.getUid() != null){
                                    registerUser(model);
                                }
                            } else if (model.getPhonebind() == 0){
                                // Throws if getUserInfoResult() was never called, because the
                                // field is created lazily; the surrounding catch swallows that.
                                userInfoResult.setValue(model);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, ((ApiService) requestManager.getService()).loginByUsername(SignUtil.buildSignedParams(json), json));

    }

    /**
     * Account is checked before password, so only one prompt shows at a time; a null argument
     * throws.
     */
    public void validateAndLogin(String account, String password) {
        if (account.isEmpty()) {
            toastData.setValue("请输入账号信息");
        } else if (password.isEmpty()) {
            toastData.setValue("请输入密码");
        }else loginWithPassword(account,password);
    }

    /**
     * 清除账号错误提示
     */
    public void clearAccountError() {
        // The clear methods assume the matching getter has already created the LiveData, otherwise
        // they throw a NullPointerException.
        accountError.setValue("");
    }

    /**
     * 清除密码错误提示
     */
    public void clearPasswordError() {
        passwordError.setValue("");
    }

    /**
     * 清除登录错误提示
     */
    public void clearLoginError() {
        loginError.setValue("");
    }

    /**
     * 获取账号错误提示
     */
    public MutableLiveData<String> getAccountError() {
        if (accountError == null) {
            accountError = new MutableLiveData<>();
        }
        return accountError;
    }

    /**
     * 获取登录错误提示
     */
    public MutableLiveData<String> getLoginError() {
        if (loginError == null) {
            loginError = new MutableLiveData<>();
        }
        return loginError;
    }

    /**
     * 获取密码错误提示
     */
    public MutableLiveData<String> getPasswordError() {
        if (passwordError == null) {
            passwordError = new MutableLiveData<>();
        }
        return passwordError;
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
