/*
 * OkHttp interceptor that stamps each outgoing request with client, app version, device model and
 * OS release headers before passing it down the chain.
 */
package com.ixnemex.huahuayouxuan.base.disposable;

import android.os.Build;

import com.ixnemex.huahuayouxuan.base.util.VersionUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // header replaces any same-named header already on the request instead of adding a second
        // one.
        builder.header("client", "android");
        String versionName = VersionUtil.getVersionName();
        if (versionName != null) {
            builder.header("appVersion", versionName);
        }
        // Strips characters outside printable ASCII, since OkHttp rejects header values containing
        // them.
        builder.header("deviceVersion", Build.MODEL.replaceAll("[^\\x20-\\x7E]", ""));
        builder.header("systemVersion", Build.VERSION.RELEASE);
        builder.method(request.method(), request.body());
        okhttp3.Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
