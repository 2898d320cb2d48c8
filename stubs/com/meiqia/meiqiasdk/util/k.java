package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

/**
 * Stand-in for Meiqia's MQIntentBuilder (obfuscated as util.k): a(HashMap) is setClientInfo (who
 * is asking, e.g. "name" and "avatar"), a() is build, an Intent for the chat screen.
 */
public class k {
    private final Context context;
    private HashMap<String, String> clientInfo;

    public k(Context context) {
        this.context = context;
    }

    public k a(HashMap<String, String> clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public Intent a() {
        Intent intent = new Intent(context, MQConversationActivity.class);
        if (clientInfo != null) {
            intent.putExtra(MQConversationActivity.CLIENT_INFO, new HashMap<>(clientInfo));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
