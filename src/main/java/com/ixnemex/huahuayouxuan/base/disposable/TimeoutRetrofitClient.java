/*
 * Adds 15-second connect, read and write timeouts and the header interceptor to every client built
 * for a subclass, and supplies a default base URL that subclasses may replace.
 */
package com.ixnemex.huahuayouxuan.base.disposable;

import com.ixnemex.huahuayouxuan.base.api.ServerConfig;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutRetrofitClient<T> extends RetrofitClient<T> {

    protected TimeoutRetrofitClient() {

    }

    @Override
    protected OkHttpClient.Builder configClient(OkHttpClient.Builder builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderInterceptor());
        // The parent hook returns the builder untouched, so calling it last changes nothing.
        super.configClient(builder);
        return builder;
    }

    @Override
    protected String getBaseUrl() {
        return ServerConfig.rewrite("https://api.service.example/v3.php/");
    }
}
