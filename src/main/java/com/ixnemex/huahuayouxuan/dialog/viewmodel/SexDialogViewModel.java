/*
 * Lets the user pick a gender in a dialog and saves the choice to the server. selectMale and
 * selectFemale store the choice in gender, start updateGender, and then fire dismissEvent.
 * updateGender sends the inherited title as uid along with gender as signed JSON. On status 1 it
 * posts the stored gender to genderChanged. A network failure shows a fixed toast instead.
 * dismissEvent and genderChanged are created lazily by their getters, which must run before any
 * select method.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.HashMap;
import java.util.Map;

public class SexDialogViewModel extends BaseViewModel {

    /**
     * Signals
     */
    MutableLiveData<String> dismissEvent;
    MutableLiveData<Integer> genderChanged;

    /**
     * Data and Networks
     */
    private int gender;
    private V5ApiClient httpManager = new V5ApiClient();

    public void emitDismissSignal() {
        dismissEvent.setValue("");
    }

    public void updateGender() {
        final Map<String, Object> params = new HashMap<>();
        // uid comes from the inherited title without an emptiness check, so a null title is passed
        // to Gson as is.
        params.put("uid", this.title);
        params.put("gender", this.gender);
        String paramsJson = new Gson().toJson(params);

        httpManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel resultModel) {
                // The server message is toasted once on every response.
                if (resultModel.getStatus() == 1) {
                    toastData.setValue(resultModel.getMsg());
                    // Reads the field when the response arrives, not when the request was built. A
                    // second selection made before this reply lands would therefore be the value
                    // posted.
                    genderChanged.setValue(gender);
                } else {
                    toastData.setValue(resultModel.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A fixed message is shown because a failed call carries no server message.
                toastData.setValue("修改失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        }, httpManager.getService().updateGender(SignUtil.buildSignedParams(paramsJson), paramsJson));
    }

    public MutableLiveData<String> getDismissEvent() {
        if (dismissEvent == null) {
            dismissEvent = new MutableLiveData<>();
        }
        return dismissEvent;
    }

    public MutableLiveData<Integer> getGenderChanged() {
        if (genderChanged == null) {
            genderChanged = new MutableLiveData<>();
        }

        return genderChanged;
    }

    /**
     * Male is sent as 1. dismissEvent fires right after the request starts, not after it
     * completes.
     */
    public void selectMale() {
        gender = 1;
        updateGender();
        dismissEvent.setValue("");
    }

    /**
     * Female is sent as 2. As with male, dismissEvent does not wait for the server.
     */
    public void selectFemale() {
        gender = 2;
        updateGender();
        dismissEvent.setValue("");
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Disposing the client stops a pending gender update from posting after the dialog is
        // gone.
        if (httpManager != null) httpManager.dispose();
    }
}
