/*
 * Another ApiService client bound to a separate base URL, run through ServerConfig.rewrite, with
 * its own CompositeDisposable for the subscriptions it starts.
 */
package com.ixnemex.huahuayouxuan.base.disposable;

import com.ixnemex.huahuayouxuan.base.api.ServerConfig;

import com.ixnemex.huahuayouxuan.base.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class V5ApiClient extends TimeoutRetrofitClient<ApiService> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableObserver subscribe(DisposableObserver d, Observable observable) {

        // Subscribes immediately, running the request on the io scheduler and delivering to d on
        // the main thread.
        DisposableObserver subscribeWith = (DisposableObserver) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(d);
        disposables.add(subscribeWith);
        return subscribeWith;
    }


    @Override
    protected Class<ApiService> getServiceClass() {
        return ApiService.class;
    }

    public void dispose() {
        // Ends every tracked subscription once; later calls find the composite already disposed
        // and do nothing.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }


    @Override
    protected String getBaseUrl() {
        return ServerConfig.rewrite("https://app.service.example/index.php/V5/");
    }
}
