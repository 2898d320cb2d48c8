/*
 * Builds the ApiService client with its parent's timeouts, headers and base URL, and keeps each
 * subscription it starts in one CompositeDisposable so a single dispose call ends them all.
 */
package com.ixnemex.huahuayouxuan.base.disposable;

import com.ixnemex.huahuayouxuan.base.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DefaultApiClient extends TimeoutRetrofitClient<ApiService> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableObserver subscribe(DisposableObserver d, Observable observable) {

        // Network work runs on the io scheduler and results reach d on the main thread; the value
        // returned is d itself.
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
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
