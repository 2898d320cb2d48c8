/*
 * Lazily builds and caches one Retrofit service proxy per instance: the first getService call
 * assembles an OkHttp client, a Gson converter and an RxJava2 call adapter, then creates the
 * interface named by getServiceClass against getBaseUrl. Subclasses supply the service type and
 * base URL, and can add client settings through configClient.
 */
package com.ixnemex.huahuayouxuan.base.disposable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitClient<T>{

    private T t;

    public T getService() {
        // Later calls return the cached proxy, so base URL or client changes take effect only for
        // a new instance.
        if(t == null) {
            initRetrofit();
        }
        return t;
    }

    protected abstract Class<T> getServiceClass();

    protected abstract String getBaseUrl();

    private void initRetrofit(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder =new OkHttpClient.Builder();
        // Subclass settings go in before the logging interceptor, so interceptors added there run
        // first and the log shows the headers they set.
        configClient(builder);
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient okHttpClient = builder.build();
        GsonBuilder gsonBuilder = new GsonBuilder().setPrettyPrinting();
        configGson(gsonBuilder);
        Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
        //开启Gson的格式化输出模式  格式化时间 gson默认情况下不会将null字段序列化输出，当然也可以通过GsonBuilder开启可以以空输出
        Retrofit.Builder fit = new Retrofit.Builder().baseUrl(getBaseUrl());
        configRetrofit(fit);
        t = fit
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava2CallAdapterFactory工厂解析
                .addConverterFactory(GsonConverterFactory.create(gson)) //添加json转换
                .client(okHttpClient)
                .build() //调用Build（）
                .create(getServiceClass());//传入接口类

    }

    OkHttpClient.Builder configClient(OkHttpClient.Builder builder) {
        return builder;
    }

    private GsonBuilder configGson(GsonBuilder builder) {
        return builder;
    }

    private Retrofit.Builder configRetrofit(Retrofit.Builder builder) {
        return builder;
    }

}
