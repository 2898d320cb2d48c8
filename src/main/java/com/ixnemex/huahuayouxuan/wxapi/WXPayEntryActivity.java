/*
 * Receives WeChat payment results: the SDK object built in onCreate parses the launching intent,
 * and any later intent delivered to the running activity, and calls back onReq or onResp. A
 * payment response is forwarded over RxBus, with its error code, to the order-detail or
 * commit-orders screen depending on AppConstants.tag, and the activity then finishes.
 */
package com.ixnemex.huahuayouxuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixnemex.huahuayouxuan.base.util.AppConstants;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.g_cart.CommitOrdersActivity;
import com.ixnemex.huahuayouxuan.g_cart.OrdersDetailActivity;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    //微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    //发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are ignored and do not finish the activity.
        if (baseResp.getType() == 5) {//微信支付请求的响应结果
            // Only the exact tag "OrdersDetailActivity" routes to the order-detail screen; any
            // other value, including null, sends event 19 to the commit-orders screen.
            if (TextUtils.equals("OrdersDetailActivity", AppConstants.tag)) {
                RxBus.getInstance().post(OrdersDetailActivity.class.getSimpleName(), new EventModel(18, baseResp.errCode));
                finish();
            } else {
                RxBus.getInstance().post(CommitOrdersActivity.class.getSimpleName(), new EventModel(19, baseResp.errCode));
                finish();
            }

        }
    }
}
