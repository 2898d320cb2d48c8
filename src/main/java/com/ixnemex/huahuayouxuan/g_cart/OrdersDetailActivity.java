/*
 * Shows one order, whose id arrives as the "data1" extra, and lets the user act on it. The view
 * model loads the order, and its LiveData triggers open the logistics, review or success screens,
 * show the pay dialog, or cancel the order. Payment goes from PayDialog callbacks to the view
 * model, which supplies either an Alipay order string or WeChat request fields. The Alipay string
 * is paid on a worker thread and its result is posted back through `handler`. WeChat fields are
 * sent through `wxApi`, and a later result code comes in as an RxBus event keyed by this class's
 * simple name. That subscription is released in onDestroy.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;

import com.alipay.sdk.app.PayTask;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.AppConstants;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityOrdersDetailBinding;
import com.ixnemex.huahuayouxuan.g_cart.pay.PayResult;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel;
import com.ixnemex.huahuayouxuan.g_mine.PingActivity;
import com.ixnemex.huahuayouxuan.g_mine.TranInfoActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.model.PayWeChatModel;
import com.ixnemex.huahuayouxuan.dialog.PayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OrdersDetailActivity extends BaseActivity<OrdersDetailViewModel, ActivityOrdersDetailBinding>
        implements PayDialog.PayListener {
    /**
     * Read once from the intent and reused for every navigation extra and pay call, so it is null
     * throughout if "data1" was not passed.
     */
    private String orderId;
    /**
     * Rebuilt each time the pay or confirmed-price trigger fires; only the latest dialog is kept,
     * so the back key, the Alipay result and the pay event can dismiss it.
     */
    private PayDialog payDialog;
    private IWXAPI wxApi;
    /**
     * Kept so onDestroy can hand the same object back to RxBus.unregister under the same key.
     */
    private Observable<EventModel> eventSubscription;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听支付结果事件
        eventSubscription = RxBus.getInstance().toObservable(OrdersDetailActivity.class.getSimpleName(), EventModel.class);
        eventSubscription.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> OrdersDetailActivity.this.onEventReceived(event));

        // Created and registered here, before any observer is attached, so sendPayReq always finds
        // a ready `wxApi`.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        AppConstants.tag = "OrdersDetailActivity";

        binding.setViewModel(viewModel);

        // Runs before loadOrder, so the union id and user id are already on the view model when
        // the order is requested.
        initUserInfo();
        //得到传递的订单ID
        orderId = getIntent().getStringExtra("data1");
        viewModel.setOrderId(orderId);
        viewModel.loadOrder(orderId);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        OrdersDetailAdapter adapter = new OrdersDetailAdapter(this);
        // Turns off the list's own nested scrolling, so scroll gestures are not handled by the
        // list by itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        //finish
        viewModel.getCloseEvent().observe(this, s -> finish());
        //订单信息
        viewModel.getDetailList().observe(this, adapter::setItems);
        //查看物流
        viewModel.getLogisticsTrigger().observe(this, s -> {
            Intent t = new Intent(OrdersDetailActivity.this, TranInfoActivity.class);
            t.putExtra("data1", orderId);
            startActivity(t);
        });
        //追评
        viewModel.getAppendCommentTrigger().observe(this, o -> {
            Intent t = new Intent(OrdersDetailActivity.this, PingActivity.class);
            t.putExtra("data1", orderId);
            // Uses the first detail entry, so this throws if the order arrives with an empty
            // detail list.
            t.putExtra("data2", o.getDetail().get(0).getProductName());
            t.putExtra("data3", o.getDetail().get(0).getProid());
            t.putExtra("data4", o.getTid());
            startActivity(t);
        });
        // The per-item path sends the tapped item's name and product id and, unlike the
        // append-comment path above, no "data4".
        viewModel.getDetailClick().observe(this, s -> {
            Intent i = new Intent(OrdersDetailActivity.this, PingActivity.class);
            i.putExtra("data1", orderId);
            i.putExtra("data2", s.getProductName());
            i.putExtra("data3", s.getProid());
            startActivity(i);
        });
        //立即支付
        viewModel.getPayTrigger().observe(this, s -> {
            // The two pay triggers build the same dialog but pass different values: here the order
            // id with 0, below the confirmed-price value with 1.
            payDialog = new PayDialog(OrdersDetailActivity.this, R.style.alert_dialog, orderId, 0);
            payDialog.setListener(OrdersDetailActivity.this);
            payDialog.show();
        });
        viewModel.getConfirmedPrice().observe(this, s -> {
            payDialog = new PayDialog(OrdersDetailActivity.this, R.style.alert_dialog, s, 1);
            payDialog.setListener(OrdersDetailActivity.this);
            payDialog.show();
        });

        //支付完成
        viewModel.getPriceText().observe(this, s -> {
            // The emitted string becomes "data2", which PayOKActivity shows in its header.
            // finish() then removes this screen from the back stack.
            Intent t = new Intent(OrdersDetailActivity.this, PayOKActivity.class);
            t.putExtra("data1", orderId);
            t.putExtra("data2", s);
            startActivity(t);
            finish();
        });

        //支付宝支付参数
        viewModel.getPayModel().observe(this, payModel -> {
            final String payStr = payModel.getPay();
            // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its
            // result map is posted as message 1111 for `handler` to process.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(OrdersDetailActivity.this);
                Map<String, String> result = alipay.payV2(payStr, true);
                Message msg = new Message();
                msg.what = 1111;
                msg.obj = result;
                handler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });
        //微信支付参数
        viewModel.getWechatPayResult().observe(OrdersDetailActivity.this, this::sendPayReq);
        //复制微信号
        viewModel.getCopyWechatEvent().observe(OrdersDetailActivity.this, s -> {
            ClipboardManager cm = (ClipboardManager) OrdersDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("wx_service_0001");
            ToastUtil.show(OrdersDetailActivity.this, "微信号：wx_service_0001复制成功");
        });
        //取消订单
        viewModel.getCancelTrigger().observe(this, o -> LoginDialogUtil.showConfirmDialog(OrdersDetailActivity.this,
                "提示", "要取消该订单吗？", "取消", "确定", null, () -> viewModel.cancelOrder()));

        Spannable content_a = new SpannableString("点击右侧按钮，复制花花微信号微信加好友 获取1对1种植指导");
        // Colours characters from index 20 up to, but not including, 29. Both indices must stay
        // within the string's length, or setSpan throws.
        content_a.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red1)), 20, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.wechatTip.setText(content_a);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate did not get as far as subscribing.
        if (eventSubscription != null) {
            RxBus.getInstance().unregister(OrdersDetailActivity.class.getSimpleName(),
                    eventSubscription);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeats while the key is held. The first press closes
        // an open pay dialog and otherwise finishes; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 5 is the request made in onPayAlipay. An empty result array, which is what an
            // interrupted request returns, counts as failure, as does any single denial.
            case 5:
                if (grantResults.length == 0) {
                    ToastUtil.show(OrdersDetailActivity.this, "授权失败");
                    return;
                }
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        ToastUtil.show(OrdersDetailActivity.this, "授权失败");
                        return;
                    }
                }
                // Only reached when every requested permission was granted.
                viewModel.payWithAlipay(orderId);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the no-argument constructor on the thread that builds the activity. It receives
     * the worker thread's Alipay result and handles it on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1111) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                // The dialog is dismissed before the status is passed on, so whatever the view
                // model emits next is not shown behind an open dialog.
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                String resultStatus = payResult.getResultStatus();
                viewModel.handleAlipayResult(resultStatus);
            }
        }
    };

    @Override
    public void onPayWechat(String orderId) {
        viewModel.payWithWechat(orderId);
    }

    @Override
    public void onPayAlipay(String orderId) {
        // Requests both permissions together if either is missing, and resumes in
        // onRequestPermissionsResult under code 5; otherwise payment starts at once.
        if (ContextCompat.checkSelfPermission(OrdersDetailActivity.this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(OrdersDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(OrdersDetailActivity.this, new
                    String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
        } else {
            viewModel.payWithAlipay(orderId);
        }

    }

    //微信支付
    private void sendPayReq(PayWeChatModel weChatModel) {
        // Copies every field of the server-built model unchanged into the WeChat PayReq. `wxApi`
        // was registered in onCreate, before this observer could fire.
        PayReq request = new PayReq();
        request.appId = weChatModel.getAppid();
        request.partnerId = weChatModel.getPartnerid();
        request.prepayId = weChatModel.getPrepayid();
        request.nonceStr = weChatModel.getNoncestr();
        request.timeStamp = weChatModel.getTimestamp();
        request.packageValue = weChatModel.getPackageX();
        request.sign = weChatModel.getSign();
        wxApi.sendReq(request);
    }


    @Override
    protected OrdersDetailViewModel createViewModel() {
        return ViewModelProviders.of(this).get(OrdersDetailViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_detail;
    }


    public void onEventReceived(EventModel event) {
        // Events with any other id are ignored. For this one the open dialog is closed and the
        // event's flag id is forwarded as the pay result.
        if (event.getId() == 18) { //支付结果码
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
            viewModel.onPayResultCode(event.getFlagId());
        }
    }


    private void initUserInfo() {
        // When no user is logged in, the view model's ids are left as they are.
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }
}
