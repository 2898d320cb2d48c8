package cn.jpush.android.api;

/**
 * Stand-in for JPush's NotificationMessage: the notification a receiver callback is about;
 * notificationExtras is the push's extras JSON.
 */
public class NotificationMessage {
    public String notificationExtras;
}
