/*
 * Shared base for the login view models; it turns a logged-in account into a registered, complete
 * profile. registerUser sends the uid and avatar through the DefaultApiClient, and its success
 * calls bindRegisterInfo. bindRegisterInfo fetches the personal info through the V5ApiClient,
 * merges the registration ids into it and posts it to userInfo. onDestroy disposes both clients
 * when the lifecycle owner is destroyed.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.DefaultApiClient;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.RegisterModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

public class UserInfoBaseViewModel extends BaseViewModel {
    public MutableLiveData<UserInfoModel> userInfo;
    /**
     * The two client fields are declared below without initializers, so these assignments are
     * their only values. Subclasses use requestManager for their own calls.
     */
    public UserInfoBaseViewModel() {
        requestManager = new V5ApiClient();
        rxRequests = new DefaultApiClient();
    }

    public DefaultApiClient rxRequests;
    public V5ApiClient requestManager;

    /**
     * Only a reply whose uid is non-null and non-empty is published. Its unionID and userid are
     * copied from the registration reply, and its status is forced to 1 whatever the server sent.
     * userInfo must already exist through getUserInfo, or setValue throws inside onNext.
     */
    public void bindRegisterInfo(RegisterModel registerModel,String userId){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",userId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel user) {
                if (user!=null){
                    if (user!=null && user.getUid()!=null && !user.getUid().isEmpty()){
                        user.setUnionID(registerModel.getUnionID());
                        user.setUserid(registerModel.getUserid());
                        user.setStatus(1);
                        userInfo.setValue(user);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both steps of the chain show the same re-login toast on failure, so the message
                // does not say which request failed.
                e.printStackTrace();
                toastData.setValue("登录失败，请重新登录");
            }

            @Override
            public void onComplete() {

            }
        }, requestManager.getService().getPersonalInfo(SignUtil.buildSignedParams(json),json));
    }
    /**
     * 获取用户信息
     */
    public MutableLiveData<UserInfoModel> getUserInfo() {
        if (userInfo == null) {
            userInfo = new MutableLiveData<>();
        }
        return userInfo;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Each client is checked separately, so a missing one does not stop the other from being
        // disposed.
        if (requestManager != null){
            requestManager.dispose();
        }
        if (rxRequests!=null){
            rxRequests.dispose();
        }
    }

    /**
     * Uses the DefaultApiClient and buildSignedParamsAlt rather than the V5 client and signer used
     * elsewhere in this class. The registration reply is passed on without a status check. The uid
     * sent here is reused in onNext, so bindRegisterInfo queries the same account that was just
     * registered.
     */
    public void registerUser(UserInfoModel userInfo){
        Map<String,Object> map = new HashMap<>();
        map.put("userid",userInfo.getUid());
        map.put("icon",userInfo.getAvatar());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        rxRequests.subscribe(new DisposableObserver<RegisterModel>() {
            @Override
            public void onNext(RegisterModel register) {
                System.out.println("用户注册成功------------------------");
                bindRegisterInfo(register,userInfo.getUid());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastData.setValue("登录失败，请重新登录");
            }

            @Override
            public void onComplete() {

            }
        }, rxRequests.getService().getRegisterUser(SignUtil.buildSignedParamsAlt(json),json));
    }
}
