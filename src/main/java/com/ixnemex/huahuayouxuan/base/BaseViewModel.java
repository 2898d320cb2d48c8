/*
 * Plain view model base that carries tag, argument and title strings set by callers, a
 * DefaultApiClient, and three lazily created string LiveData channels: one to show the loading
 * dialog, one to hide it and one for toast text. BaseActivity and BaseLazyFragment register it as
 * a lifecycle observer and observe these channels. The annotated hooks are empty apart from
 * onDestroy, which calls dispose on disposables when it is not null.
 */
package com.ixnemex.huahuayouxuan.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixnemex.huahuayouxuan.base.disposable.DefaultApiClient;

public class BaseViewModel extends ViewModel implements LifecycleObserver {

    public String tag;
    public String argument;
    public String title;
    public DefaultApiClient disposables = new DefaultApiClient();

    /**
     * These setters store values as given, null included, with no checks.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setArgument(String argument) {
        this.argument = argument;
    }

    /**
     * Empty hooks for subclasses to override; each annotation binds its method to one event, and
     * onLifecycleChanged receives every event.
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    // ---------加载框相关
    public MutableLiveData<String> showLoadingData;
    public MutableLiveData<String> hideLoadingData;

    /**
     * Lazy creation keeps one instance per view model, so values posted by subclasses reach the
     * observers the host attached during its setup.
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

    // --------toast相关
    public MutableLiveData<String> toastData;

    @NonNull
    public MutableLiveData<String> getToastData() {
        if (toastData == null) {
            toastData = new MutableLiveData<>();
        }
        return toastData;
    }
}
