/*
 * Posts the download progress notification under the fixed id 999 on the "download" channel, so
 * each call replaces the previous one.
 */
package com.ixnemex.huahuayouxuan.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.ixnemex.huahuayouxuan.R;

public final class NotificationHelper {

    /**
     * 显示下载进度通知
     *
     * @param context
     * @param title   通知标题
     * @param rate    进度条百分比
     */
    public static void showProgressNotification(Context context, String title, int rate) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "download");
        builder.setOngoing(false)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher);

        PendingIntent pendingIntent = null;
        // Below 100, a determinate bar out of 100 is shown. At 100 or more the bar is removed and
        // a tap broadcasts "action.click.notification" to this package only, which the upgrade
        // manager's click receiver turns into the downloads list.
        if (rate < 100) {
            builder.setProgress(100, rate, false);
        } else {
            // A fresh request code on each call keeps this PendingIntent from matching an earlier
            // one.
            int requestCode = (int) SystemClock.uptimeMillis();
            Intent intent = new Intent("action.click.notification").setPackage(context.getPackageName());
            intent.putExtra("NOTICE_ID", 999);
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

            builder.setContentText(context.getString(R.string.update_app))
            .setProgress(0, 0, false);
        }

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Assigning flags after build replaces the builder's flags, so the notification ends up
        // ongoing regardless of setOngoing(false) above.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        manager.notify(999, notification);
    }
}
