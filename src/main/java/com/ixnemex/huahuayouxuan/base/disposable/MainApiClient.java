/*
 * Same subscription handling as the default client, but requests go to a base URL of its own,
 * passed through ServerConfig.rewrite before Retrofit uses it.
 */
package com.ixnemex.huahuayouxuan.base.disposable;

import com.ixnemex.huahuayouxuan.base.api.ServerConfig;

import com.ixnemex.huahuayouxuan.base.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MainApiClient extends TimeoutRetrofitClient<ApiService> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableObserver subscribe(DisposableObserver d, Observable observable) {

        DisposableObserver subscribeWith = (DisposableObserver) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(d);
        // Once dispose has run the composite stays disposed, so any observer added here afterwards
        // is disposed at once.
        disposables.add(subscribeWith);
        return subscribeWith;
    }


    @Override
    protected Class<ApiService> getServiceClass() {
        return ApiService.class;
    }

    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }


    /**
     * Read only when getService first builds Retrofit, which requires the URL to end in a slash.
     */
    @Override
    protected String getBaseUrl() {
        return ServerConfig.rewrite("https://api.service.example/");
    }
}
