package com.ixnemex.huahuayouxuan.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.ixnemex.huahuayouxuan.base.api.ServerConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Aliyun OSS access for post and reply uploads: the client, and fresh object keys for images and
 * videos ("card/image/20240101/<uuid>.jpg"). The endpoint goes through the backend setting
 * (ServerConfig.rewrite), so it follows the server the app talks to.
 */
public class OssPathHelper {

    private static final String ENDPOINT = "https://oss.service.example";
    // The OSS account's access key pair (placeholders in this source).
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    public static OSS getOssClient(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSCredentialProvider credentials = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        return new OSSClient(context.getApplicationContext(), ServerConfig.rewrite(ENDPOINT), credentials, conf);
    }

    public static String getImagePath() {
        return newKey("card/image/", ".jpg");
    }

    public static String getVideoPath() {
        return newKey("card/video/", ".mp4");
    }

    private static String newKey(String dir, String suffix) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return dir + day + "/" + UUID.randomUUID().toString().replace("-", "") + suffix;
    }
}
