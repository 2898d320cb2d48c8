/*
 * Shows and changes the WeChat binding of an account. loadAccount fetches the binding status for
 * the uid held in title, stores it in accountModel and works out maskedPhone. onBindClick either
 * unbinds on the server when the WeChat flag is 1, or starts a ShareSDK WeChat authorization whose
 * platform data is posted on platformDb. A successful unbind or bind calls registerWechatUser,
 * which re-fetches ids for the user given to setCurrentUser and republishes it on userInfoEvent.
 * Every request goes through this class's own V5ApiClient instance.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.BindAccountModel;
import com.ixnemex.huahuayouxuan.model.RegisterModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

public class BindAccountViewModel extends BackViewModel {

    // 当前用户信息
    private UserInfoModel currentUser;

    /**
     * This instance is used for every request here, so all the subscriptions in this class share
     * its lifetime.
     */
    V5ApiClient repository = new V5ApiClient();

    public ObservableField<BindAccountModel> accountModel = new ObservableField<>();

    /**
     * Bound to the view, and written only by updateMaskedPhone.
     */
    public ObservableField<String> maskedPhone = new ObservableField<>();

    // 微信平台的数据库
    MutableLiveData<PlatformDb> platformDb;
    // 手机号未绑定事件
    MutableLiveData<String> noPhoneEvent;
    // 错误事件
    MutableLiveData<String> errorEvent;
    // 手机号已绑定事件
    MutableLiveData<String> phoneEvent;
    // 用户信息更新事件
    MutableLiveData<UserInfoModel> userInfoEvent;

    /**
     * Any existing authorization is removed first, so every call prompts again. With SSO off,
     * ShareSDK uses its own authorization page instead of the client app.
     */
    private void authorizeWechat() {
        // 获取微信平台实例
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // 如果已授权则先移除授权
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        // 设置不使用SSO授权
        platform.SSOSetting(false);
        // 设置授权监听器
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 导出授权数据
                platform.getDb().exportData();
                // 如果是用户信息操作
                if (i == 8) {
                    // 获取数据库实例并通过LiveData传递
                    PlatformDb db = platform.getDb();
                    // Only action code 8 posts a value; the other action codes just export data.
                    // postValue can be called from a background thread and delivers on the main
                    // thread. The errors and cancellations seen in the callbacks below do nothing.
                    platformDb.postValue(db);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // 显示用户信息（触发授权流程）
        platform.showUser(null);
    }

    /**
     * Sends uid only when title is non-empty, together with a thirdtype of 2, signed with
     * buildSignedParams rather than the Alt variant.
     */
    private void unbindWechat() {
        // 创建请求参数MAP
        Map map = new HashMap();

        // 如果传进来的参数不为空，将uid参数设置为当前参数值
        if (title != null && !title.isEmpty()) {
            map.put("uid", title);
        }
        // 设置thirdtype参数为2
        map.put("thirdtype", 2);

        // 将参数MAP转换为JSON字符串
        String json = new Gson().toJson(map);

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<ResultModel> baseObserver = new DisposableObserver<ResultModel>() {
            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResultModel result) {
                // 隐藏加载状态指示器
                hideLoadingData.setValue("");
                // Any exception raised while updating, for example when accountModel is still
                // empty, is printed and swallowed, so the toast may have been shown while the rest
                // was skipped.
                try {
                    toastData.setValue(result.getMsg());
                    // 判断解绑是否成功（状态为1表示成功）
                    if (result.getStatus() == 1) {
                        // 更新账户模型，设置微信绑定状态为0（未绑定）
                        accountModel.get().setId_wechat(0);
                        // 更新掩码化的手机号显示
                        updateMaskedPhone(accountModel.get());
                        // 重新请求用户注册信息
                        registerWechatUser();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // 对请求体进行签名并执行网络请求
        Map<String, String> signedParams = SignUtil.buildSignedParams(json);
        repository.subscribe(baseObserver, repository.getService().unbindThirdParty(signedParams, json));
    }

    /**
     * Uses the same rule for uid as unbindWechat: no key when title is empty.
     */
    public void loadAccount() {
        // 显示加载状态指示器
        showLoadingData.setValue("");

        // 创建请求参数MAP
        Map map = new HashMap();

        // 如果传进来的参数不为空，将uid参数设置为当前参数值
        if (title != null && !title.isEmpty()) {
            map.put("uid", title);
        }

        // 将参数MAP转换为JSON字符串
        String json = new Gson().toJson(map);
        // 创建 Observer 对象并执行网络请求
        DisposableObserver<BindAccountModel> baseObserver = new DisposableObserver<BindAccountModel>() {
            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BindAccountModel result) {
                // 隐藏加载状态指示器
                hideLoadingData.setValue("");
                // Setting the ObservableField updates the bound views; maskedPhone is then worked
                // out from the same result.
                accountModel.set(result);
                updateMaskedPhone(result);
            }
        };

        // 对请求体进行签名并执行网络请求
        Map<String, String> signedParams = SignUtil.buildSignedParams(json);
        repository.subscribe(baseObserver, repository.getService().getThirdBindStatus(signedParams, json));
    }

    public MutableLiveData<String> getErrorEvent() {
        if (errorEvent == null) {
            errorEvent = new MutableLiveData<>();
        }
        return errorEvent;
    }

    public MutableLiveData<String> getNoPhoneEvent() {
        if (noPhoneEvent == null) {
            noPhoneEvent = new MutableLiveData<>();
        }
        return noPhoneEvent;
    }

    public MutableLiveData<String> getPhoneEvent() {
        if (phoneEvent == null) {
            phoneEvent = new MutableLiveData<>();
        }
        return phoneEvent;
    }

    /**
     * Must be called before the authorization finishes, because the listener posts to this field
     * directly.
     */
    public MutableLiveData<PlatformDb> getPlatformDb() {
        if (platformDb == null) {
            platformDb = new MutableLiveData<>();
        }
        return platformDb;
    }

    /**
     * Does nothing until setCurrentUser has been called, and it shows no loading indicator; an
     * error leaves the user unchanged.
     */
    public void registerWechatUser() {
        // 检查当前用户信息是否存在
        if (currentUser == null) {
            return;
        }

        // 创建请求参数MAP
        Map map = new HashMap();

        // 设置用户ID参数（从当前用户信息中获取）
        map.put("userid", currentUser.getUid());
        // 设置用户头像参数（从当前用户信息中获取）
        map.put("icon", currentUser.getAvatar());

        // 将参数MAP转换为JSON字符串
        String json = new Gson().toJson(map);

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<RegisterModel> baseObserver = new DisposableObserver<RegisterModel>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(RegisterModel result) {
                // The user object passed to setCurrentUser is changed in place and then published,
                // so anyone holding it sees the new ids.
                currentUser.setUserid(result.getUserid());
                currentUser.setUnionID(result.getUnionID());
                userInfoEvent.setValue(currentUser);
            }
        };

        // 对请求体进行签名并执行网络请求
        Map<String, String> signedParams = SignUtil.buildSignedParamsAlt(json);
        // Signed with buildSignedParamsAlt, unlike the other requests in this class.
        repository.subscribe(baseObserver, repository.getService().getRegisterUser(signedParams, json));
    }

    public MutableLiveData<UserInfoModel> getUserInfoEvent() {
        if (userInfoEvent == null) {
            userInfoEvent = new MutableLiveData<>();
        }
        return userInfoEvent;
    }

    /**
     * Order of checks: null or empty goes to the first branch, whitespace-only such as "   " goes
     * to the second, and anything else emits the phone number untrimmed.
     */
    public void checkPhoneBinding() {
        // 检查账户模型是否存在
        if (accountModel.get() == null) {
            return;
        }

        // 检查手机号是否存在且不为空
        if (accountModel.get().getPhone() == null || accountModel.get().getPhone().isEmpty()) {
            noPhoneEvent.setValue("");
        } else if (accountModel.get().getPhone() == null || accountModel.get().getPhone().trim().isEmpty()) {
            // 如果手机号为空或空白，触发"没有绑定手机号"事件
            noPhoneEvent.setValue("");
        } else {
            // 如果手机号存在，触发"已绑定手机号"事件
            phoneEvent.setValue(accountModel.get().getPhone());
        }
    }

    /**
     * Without loaded account data, a tap does nothing.
     */
    public void onBindClick() {
        if (accountModel.get() == null) {
            return;
        }

        // 判断账户是否已绑定微信
        if (accountModel.get().getId_wechat() == 1) {
            unbindWechat();
        } else {
            authorizeWechat();
        }
    }

    /**
     * Keeps the first 3 and last 4 digits of an 11-character number: "12345678901" becomes
     * "123****8901". A number must have at least 11 characters, and anything after the eleventh is
     * dropped.
     */
    private void updateMaskedPhone(BindAccountModel bindAccountModel) {
        // 检查账户模型是否存在
        if (bindAccountModel != null) {
            // 检查手机号字段是否存在且不为空
            if (bindAccountModel.getPhone() != null && !bindAccountModel.getPhone().isEmpty()) {
                // 获取原始手机号
                String phone = bindAccountModel.getPhone();
                // 创建掩码化的手机号：显示前3位 + **** + 后4位
                String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                // 更新掩码化的手机号字段
                this.maskedPhone.set(maskedPhone);
            } else {
                // 如果没有手机号，设置提示文本
                this.maskedPhone.set("未绑定手机号");
            }
        }
    }

    /**
     * Posts key and type to the bindThirdParty endpoint, signed with buildSignedParams.
     */
    public void unbindAccount(String key, int type) {
        Map params = new HashMap();
        params.put("key", key);
        params.put("type", type);

        String json = new Gson().toJson(params);

        DisposableObserver<ResultModel> baseObserver = new DisposableObserver<ResultModel>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResultModel result) {
                // Status 1 reloads the binding status and the registration ids, status -1 fires
                // errorEvent, and status 0 or any other value does nothing.
                if (result.getStatus() == 1) {
                    //请求成功，刷新绑定状态
                    loadAccount();

                    registerWechatUser();
                } else if (result.getStatus() != 0) {
                    if (result.getStatus() == -1) {
                        errorEvent.setValue("");
                    }
                }
            }
        };
        Map<String, String> signedParams = SignUtil.buildSignedParams(json);
        repository.subscribe(baseObserver, repository.getService().bindThirdParty(signedParams, json));
    }

    // 设置用户信息的方法
    public void setCurrentUser(UserInfoModel user) {
        // Must be called before registerWechatUser, which otherwise returns without sending
        // anything.
        this.currentUser = user;
    }
}
