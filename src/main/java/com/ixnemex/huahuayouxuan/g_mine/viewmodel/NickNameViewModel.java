/*
 * Drives the nickname screen: a text watcher strips special characters from typed input and
 * publishes the cleaned text. submitNickName checks the name, and updateNickName sends uid and
 * name to the server. During the request a loading indicator is shown; afterwards a toast shows
 * the server message or a fixed failure text, and on status 1 the sent name is posted through
 * successEvent. The LiveData fields are created only by their getters, which the view must call
 * before typing or submitting.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.base.util.SimpleTextWatcher;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.util.StringCleaner;

import java.util.HashMap;
import java.util.Map;

/**
 * 昵称设置
 */

public class NickNameViewModel extends BackViewModel {

    /**
     * Holds the cleaned nickname, which nickNameWatcher writes on every text change.
     */
    public MutableLiveData<String> nickNameText;

    public MutableLiveData<String> successEvent;
    public MutableLiveData<String> clearInputEvent;

    /**
     * Client for the rename request; it is disposed in onDestroy.
     */
    private V5ApiClient requestManager;

    public NickNameViewModel() {

        title2.set("昵称");
        subtitle.set("保存");
        requestManager = new V5ApiClient();
    }

    /**
     * The checks run in order, null or empty first and then length over 10, and each failure shows
     * a toast and sends nothing. Example: a 10-character name goes through and an 11-character one
     * is rejected. Length counts UTF-16 chars, so a character outside the basic plane counts as
     * two.
     */
    public void submitNickName(String nickName, String uid) {
        if (nickName == null || nickName.isEmpty()) {toastData.setValue("请输入昵称");}
        else {
            if(nickName.length() > 10) { toastData.setValue("最大长度为10个字");}
            else {
                updateNickName(nickName, uid);
            }
    }}

    /**
     * Does no validation of its own, so direct callers bypass the empty and length checks in
     * submitNickName.
     */
    public void updateNickName(String username, String uid) {
        showLoadingData.setValue("");
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("username", username);

        Gson gson = new Gson();
        String json = gson.toJson(map);

        requestManager.subscribe(new DisposableObserver<ResultModel>() {

                    @Override
                    public void onNext(ResultModel result) {
                        hideLoadingData.setValue("");
                        // The server message is always shown once.
                        toastData.setValue(result.getMsg());

                        if (result.getStatus() == 1) {
                            // Posts the name that was sent, not a value read from the response;
                            // successEvent must already exist through getSuccessEvent.
                            successEvent.setValue(username);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the loader and tell the user the rename failed.
                        hideLoadingData.setValue("");
                        toastData.setValue("修改失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                },
                requestManager.getService().updateUsername(SignUtil.buildSignedParams(json),json));
    }

    /**
     * Only posts an event; the observer of clearInputEvent, which must be created by its getter
     * first, does any clearing.
     */
    public void clearInput() {
        clearInputEvent.setValue("");
    }

    public MutableLiveData<String> getNickNameText() {

        if (nickNameText == null) {
            nickNameText = new MutableLiveData<>();
        }

        return nickNameText;
    }

    public MutableLiveData<String> getClearInputEvent() {

        if (clearInputEvent == null) {
            clearInputEvent = new MutableLiveData<>();
        }

        return clearInputEvent;
    }

    public MutableLiveData<String> getSuccessEvent() {

        if (successEvent == null) {
            successEvent = new MutableLiveData<>();
        }

        return successEvent;
    }

    /**
     * Built when the object is created but writes to nickNameText, so getNickNameText must have
     * been called before the first text change.
     */
    public TextWatcher nickNameWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String str = s.toString();
            String payPasswd = StringCleaner.removeSpecialChars(str);
            nickNameText.setValue(payPasswd);
        }
    };

    /**
     * view销毁时解除依赖
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }
}
