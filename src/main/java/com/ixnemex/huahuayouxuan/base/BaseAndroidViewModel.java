/*
 * Application-aware view model base that activities register as a lifecycle observer. It lazily
 * creates three string LiveData channels, for toast text, show loading and hide loading, which
 * BaseAndroidActivity observes to display toasts and the loading dialog. The annotated lifecycle
 * hooks are empty except onDestroy, which calls dispose on the DefaultApiClient held in
 * disposables.
 */
package com.ixnemex.huahuayouxuan.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixnemex.huahuayouxuan.base.disposable.DefaultApiClient;

public class BaseAndroidViewModel extends AndroidViewModel implements LifecycleObserver {

    public DefaultApiClient disposables = new DefaultApiClient();
    public MutableLiveData<String> toastData;
    public MutableLiveData<String> showLoadingData;
    public MutableLiveData<String> hideLoadingData;

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each getter creates its channel on first call and returns the same instance afterwards, so
     * the activity and subclasses post to and observe one shared object.
     */
    @NonNull
    public MutableLiveData<String> getHideLoadingData() {
        if (hideLoadingData == null) {
            hideLoadingData = new MutableLiveData<>();
        }
        return hideLoadingData;
    }

    @NonNull
    public MutableLiveData<String> getShowLoadingData() {
        if (showLoadingData == null) {
            showLoadingData = new MutableLiveData<>();
        }
        return showLoadingData;
    }

    @NonNull
    public MutableLiveData<String> getToastData() {
        if (toastData == null) {
            toastData = new MutableLiveData<>();
        }
        return toastData;
    }

    /**
     * These hooks are empty, so subclasses override only the events they need; each annotation
     * ties its method to one lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(@Nullable LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleChanged(@Nullable LifecycleOwner owner, @Nullable Lifecycle.Event event) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@Nullable LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(@Nullable LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(@Nullable LifecycleOwner owner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@Nullable LifecycleOwner owner) {


    }

    /**
     * Runs once per destroy event of the observed owner; the null check covers a subclass clearing
     * the public field.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
