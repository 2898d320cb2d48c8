/*
 * Backs the new-password screen. checkAndResetPassword checks that both fields are filled and
 * equal, then resetPassword sends phone, uid and password to setPassword. On a status-1 reply it
 * publishes true on successLiveData, runs registerUser when a uid came back, and posts
 * EventModel(0) on RxBus under the OlduserLoginActivity simple name. Close and submit are relayed
 * to the view through lazily created LiveData, whose getters must run before the request methods.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.g_mine.login.OlduserLoginActivity;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

public class NewPasswordViewModel extends UserInfoBaseViewModel {

    public MutableLiveData<String> closeLiveData;//关闭页面
    public MutableLiveData<String> submitLiveData;//提交新密码
    /**
     * Only ever set to true; a failed reset leaves it unchanged.
     */
    public MutableLiveData<Boolean> successLiveData;

    public MutableLiveData<String> getCloseLiveData() {
        if (closeLiveData == null) {
            closeLiveData = new MutableLiveData<>();
        }
        return closeLiveData;
    }

    public MutableLiveData<String> getSubmitLiveData() {
        if (submitLiveData == null) {
            submitLiveData = new MutableLiveData<>();
        }
        return submitLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }

    //关闭页面
    public void requestClose() {
        closeLiveData.setValue("");
    }

    //提交新密码
    public void requestSubmit() {
        submitLiveData.setValue("");
    }

    //验证密码
    public void checkAndResetPassword(String password, String newPassword, String phone, String uid) {
        // For example, an empty first field prompts for the new password, "abc" and "abd" give the
        // mismatch message, and "abc" twice sends the request.
        if (password.isEmpty()) {
            toastData.setValue("请输入新密码");
        } else if (newPassword.isEmpty()) {
            toastData.setValue("请输入确认密码");
        } else if (!password.equals(newPassword)) {
            toastData.setValue("密码不一致");
        } else {
            // The arguments are reordered here: resetPassword takes phone first, then password,
            // then uid.
            resetPassword(phone, password, uid);
        }
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String password, String uid) {

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("uid", uid);
        map.put("password", password);
        String content = new Gson().toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel data) {
                toastData.setValue(data.getMsg());
                try {
                    // successLiveData fires before registerUser is invoked and before the bus
                    // event is posted, so observers see success regardless of what follows.
                    if (data.getStatus() == 1) {
                        successLiveData.setValue(true);
                        if (data.getUid() != null) {
                            registerUser(data);
                        }
                        // The event key is the activity's simple class name, so a subscriber must
                        // register under exactly that string.
                        RxBus.getInstance().post(OlduserLoginActivity.class.getSimpleName(), new EventModel(0));
                    }
                } catch (Exception e) {
                    // Any exception from the reply handling is printed and swallowed; steps after
                    // the failing one are skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                toastData.setValue("重置密码失败，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        }, requestManager.getService().setPassword(SignUtil.buildSignedParams(content), content));
    }
}
