/*
 * Stand-in for the video caching proxy the app holds in MyApplication (renamed in the recovered
 * code; the served library is not available). a/buildUrl give the URL a player should open: the
 * local cached copy when one exists, else the original URL.
 */
package app.common.api;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ApiHelper {
    private final File cacheDir;

    public ApiHelper(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String a(String url) {
        return buildUrl(url);
    }

    public String buildUrl(String url) {
        if (url == null) {
            return null;
        }
        File cached = new File(cacheDir, Integer.toHexString(url.hashCode()));
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }
}
