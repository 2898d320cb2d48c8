package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

/**
 * Stand-in for Meiqia's MQConfig. init(ctx, appKey, callback): there
 * is no Meiqia server here, so the chat is the local MQConversationActivity; init gives this
 * install a client id and reports success on the main thread. e (obfuscated) is the config
 * switch the app turns on; the chat screen reads it as "show the client's avatar".
 */
public class MQConfig {
    public static boolean e;
    private static String clientId;

    public static void init(Context context, String key, OnInitCallback callback) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("meiqia", Context.MODE_PRIVATE);
        clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        if (callback != null) {
            String id = clientId;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
        }
    }
}
