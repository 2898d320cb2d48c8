package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver: turns the SDK's "notification opened" broadcast
 * (RECEIVE_MESSAGE with EXTRA_MESSAGE_TYPE = ACTION_NOTIFICATION_OPENED, or the
 * NOTIFICATION_OPENED action itself) into onNotifyMessageOpened(context, message).
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())
                ? intent.getStringExtra(JPushInterface.EXTRA_MESSAGE_TYPE) : intent.getAction();
        // Only opened notifications reach a callback here; the real receiver also reports
        // arrivals, custom messages and registration.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(type)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
