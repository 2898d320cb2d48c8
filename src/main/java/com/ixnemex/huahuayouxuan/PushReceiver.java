/*
 * When the user taps a JPush notification, its extras JSON is parsed into a PushModel, and the
 * type field picks which screen to open. Types 1, 2 and 4 open product, order or card details with
 * the pushed id passed as data1. Type 3 opens ServeActivity. Every intent carries
 * FLAG_ACTIVITY_NEW_TASK because it is started from a receiver context rather than an activity.
 */
package com.ixnemex.huahuayouxuan;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.g_card.CardDetailActivity;
import com.ixnemex.huahuayouxuan.g_cart.OrdersDetailActivity;
import com.ixnemex.huahuayouxuan.g_mine.ServeActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.PushModel;

public class PushReceiver extends JPushMessageReceiver {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String strExtra = message.notificationExtras;
        openPushTarget(context, strExtra);
    }

    private void openPushTarget(Context context, String s) {
        Gson gson = new Gson();
        PushModel pushModel = gson.fromJson(s, PushModel.class);
        if (pushModel == null || pushModel.getType() == null) {
            return;
        }
        // The string type is first mapped to an index from 0 to 3. Any other type leaves -1, which
        // matches no case below, so nothing opens. For example, type "4" becomes 3 and opens
        // CardDetailActivity with the id.
        int position = -1;
        switch (pushModel.getType()) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "3":
                position = 2;
                break;
            case "4":
                position = 3;
                break;
        }
        switch (position) {
            case 0:
                // An id of "0" means there is no target item, so tapping the notification opens
                // nothing.
                if (!pushModel.getId().equals("0")) {
                    Intent mIntent = new Intent(context, ProductsDetailActivity.class);
                    mIntent.putExtra("data1", pushModel.getId());
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
                break;
            case 1:
                if (!pushModel.getId().equals("0")) {
                    Intent mIntent = new Intent(context, OrdersDetailActivity.class);
                    mIntent.putExtra("data1", pushModel.getId());
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
                break;
            // This screen takes no id, so it opens whatever id value the push carries.
            case 2:
                Intent mIntent = new Intent(context, ServeActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
                break;
            case 3:
                if (!pushModel.getId().equals("0")) {
                    Intent intent = new Intent(context, CardDetailActivity.class);
                    intent.putExtra("data1", pushModel.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
        }
    }
}
