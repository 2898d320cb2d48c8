/*
 * Drives a splash countdown. loadGuide fetches a guide model, and on success it shows the model's
 * image, sets the skip label and starts a one-second timer that posts tickEvent from the timer
 * thread. Each onSkipClick lowers the count, and at zero the timer stops and the main-screen event
 * fires. The navigationPending flag is shared by every path that can navigate, so
 * navigateToMainEvent fires at most once, and a guide click clears it so the countdown no longer
 * navigates. The event getters must be called before the methods that set those events.
 */
package com.ixnemex.huahuayouxuan.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.GuideModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeViewModel extends BaseViewModel {
    // 倒计时相关
    private int countdownSeconds = 3;
    /**
     * Cleared before any navigation or guide action; once it is false, no later path posts
     * navigateToMainEvent.
     */
    private boolean navigationPending = true;
    Timer countdownTimer = new Timer();
    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            // Uses postValue rather than setValue because a TimerTask runs on the Timer's own
            // thread, not the main thread.
            tickEvent.postValue("");
        }
    };

    // 页面事件
    MutableLiveData<String> tickEvent;
    MutableLiveData<String> navigateToMainEvent;
    MutableLiveData<String> guideActionEvent;
    MutableLiveData<String> guideContentEvent;

    // 页面控件
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> skipText = new ObservableField<>();
    public ObservableBoolean showGuideImage = new ObservableBoolean();

    private final V5ApiClient requestManager;
    private GuideModel guideModel;

    public WelcomeViewModel() {
        super();
        requestManager = new V5ApiClient();
    }

    public void onSkipClick() {
        // Example: starting from 3, three calls show "2 跳过", "1 跳过" and "0 跳过", and the third call
        // also stops the timer and navigates.
        countdownSeconds--;
        skipText.set(countdownSeconds + " 跳过");
        if (countdownSeconds == 0) {
            countdownTimer.cancel();
            if (navigationPending) {
                navigationPending = false;
                navigateToMainEvent.setValue("");
            }
        }
    }

    public MutableLiveData<String> getTickEvent() {
        if (tickEvent == null) {
            tickEvent = new MutableLiveData<>();
        }
        return tickEvent;
    }

    public MutableLiveData<String> getNavigateToMainEvent() {
        if (navigateToMainEvent == null) {
            navigateToMainEvent = new MutableLiveData<>();
        }
        return navigateToMainEvent;
    }

    public MutableLiveData<String> getGuideActionEvent() {
        if (guideActionEvent == null) {
            guideActionEvent = new MutableLiveData<>();
        }
        return guideActionEvent;
    }

    public MutableLiveData<String> getGuideContentEvent() {
        if (guideContentEvent == null) {
            guideContentEvent = new MutableLiveData<>();
        }
        return guideContentEvent;
    }

    public void loadGuide() {
        Map<String, Object> params = new HashMap<>();
        // The request body is the JSON of this map, and SignUtil signs that same JSON to send
        // alongside it.
        params.put("appid", 6);
        String json = new Gson().toJson(params);
        DisposableObserver<GuideModel> subscriber = new DisposableObserver<GuideModel>() {
            @Override
            public void onNext(GuideModel model) {
                guideModel = model;
                try {
                    imageUrl.set(model.getAttachment());
                    skipText.set(countdownSeconds + " 跳过");
                    showGuideImage.set(true);
                    // Ticks start one second after the image appears and repeat each second.
                    // Timer.schedule throws IllegalStateException if the timer was already
                    // cancelled or the task was scheduled before, and the catch absorbs it.
                    countdownTimer.schedule(countdownTask, 1000, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // guideModel stays null here, so a later navigateIfNoGuide call can still
                // navigate.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        };
        requestManager.subscribe(subscriber, requestManager.getService()
                .getGuide(SignUtil.buildSignedParams(json), json));
    }

    public void handleGuideClick() {
        // A click does nothing with no loaded model, a null content type or type "-1". Only type
        // "5" also publishes the content string.
        if (guideModel == null || guideModel.getCont_type() == null
                || "-1".equals(guideModel.getCont_type())) {
            return;
        }
        navigationPending = false;
        guideActionEvent.setValue("");
        if ("5".equals(guideModel.getCont_type())) {
            guideContentEvent.setValue(guideModel.getCont());
        }
    }

    public void navigateIfNoGuide() {
        if (guideModel == null && navigationPending) {
            navigationPending = false;
            navigateToMainEvent.setValue("");
        }
    }

    public void cancelAndNavigate() {
        countdownTimer.cancel();
        if (navigationPending) {
            navigationPending = false;
            navigateToMainEvent.setValue("");
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        countdownTimer.cancel();
    }
}
