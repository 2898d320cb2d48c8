/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer, the video caching proxy the app holds in
 * MyApplication (the library is not served). getProxyUrl gives the URL a player should open: the
 * local cached copy when one exists, else the original URL.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheDir;

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File cached = new File(cacheDir, Integer.toHexString(url.hashCode()));
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }
}
