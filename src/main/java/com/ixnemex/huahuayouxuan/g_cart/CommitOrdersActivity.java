/*
 * Order confirmation and payment screen. onCreate parses the cart entries sent as JSON in "data1",
 * sets up the WeChat API and the product list, and registers every LiveData observer in disposeAll
 * before calling initFromCart, so the observers already exist when the view model starts producing
 * values. The view model's events open the address picker (request 24) or the coupon dialog; a
 * navigate event submits the order with the note text, and the returned order id opens a
 * PayDialog. The Alipay outcome comes back through payHandler and WeChat events through onEvent,
 * and both end in PayOKActivity or OrdersDetailActivity. Pressing back while the payment dialog is
 * open opens the order detail instead.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.AppConstants;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityCommitOrdersBinding;
import com.ixnemex.huahuayouxuan.dialog.PayDialog;
import com.ixnemex.huahuayouxuan.dialog.YhqDialog;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.CommitOrdersViewModel;
import com.ixnemex.huahuayouxuan.g_cart.pay.PayResult;
import com.ixnemex.huahuayouxuan.g_mine.AddressManagerActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * 提交订单
 */

public class CommitOrdersActivity extends BaseActivity<CommitOrdersViewModel, ActivityCommitOrdersBinding> implements PayDialog.PayListener,
        YhqDialog.OnYhqSelectListener {

    private CommitOrdersAdapter adapter;
    private YhqDialog couponDialog;
    private PayDialog payTypeDialog;
    /**
     * Raw-typed; obtained under the "CommitOrdersActivity" key and unregistered with that same key
     * in onDestroy.
     */
    private Observable<EventModel> eventSubscription;
    private IWXAPI wxApi;
    /**
     * Stays null when "data1" is missing or empty, and is passed to initFromCart even then.
     */
    private List<CartModel> cartItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_orders;
    }

    @Override
    protected CommitOrdersViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CommitOrdersViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventSubscription = RxBus.getInstance().toObservable(CommitOrdersActivity.class.getSimpleName(), EventModel.class);
        eventSubscription.observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventModel -> onEvent(eventModel));
        binding.setViewModel(viewModel);
        // The identity goes into the view model before initFromCart, so order loading runs with
        // the user's tag and argument; when logged out, nothing is set.
        loadLoginState();

        // 接收购物车以JSON传递的商品项
        String cartData = getIntent().getStringExtra("data1");
        if (cartData != null && !cartData.isEmpty()) {
            // The TypeToken keeps the generic element type, so the list holds CartModel objects;
            // malformed JSON makes Gson throw JsonSyntaxException inside onCreate.
            cartItems = new Gson().fromJson(cartData, new TypeToken<List<CartModel>>() {
            }.getType());
        }

        // wxApi must exist before the WeChat payment observer can fire, which disposeAll registers
        // later in this method.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // AppConstants.tag is static and shared, so it holds the name of whichever screen set it
        // last.
        AppConstants.tag = "CommitOrdersActivity";

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommitOrdersAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Must come before initFromCart so no view model output is emitted before observers exist.
        disposeAll();

        // 将购物车传递过来的商品交给ViewModel
        viewModel.initFromCart(cartItems);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventSubscription != null) {
            RxBus.getInstance().unregister(CommitOrdersActivity.class.getSimpleName(), eventSubscription);
        }
    }

    private void disposeAll() {
        viewModel.getCloseEvent().observe(this, s -> finish());
        viewModel.getProListLive().observe(this, datas -> adapter.setItems(datas));
        // Opens the address picker for a result with code 24; onActivityResult hands the chosen
        // address back to the view model.
        viewModel.getAddressPickLive().observe(this, s -> {
            Intent intent = new Intent(this, AddressManagerActivity.class);
            intent.putExtra("data1", "getAddress");
            startActivityForResult(intent, 24);
        });
        // The dialog is built only on the first emission, so later emissions reshow the same
        // dialog with the coupon list it was first given.
        viewModel.getCouponLive().observe(this, couponList -> {
            if (couponDialog == null) {
                couponDialog = new YhqDialog(this, R.style.bottom_dialog, couponList);
                couponDialog.setListener(this);
            }
            couponDialog.show();
        });
        viewModel.getSubmitLive().observe(this, s -> {
            // The note is trimmed before submitting, e.g. "  fast " becomes "fast".
            viewModel.submitOrder(binding.editText.getText().toString().trim());
        });
        // A new PayDialog is made for each order id, so payTypeDialog always refers to the latest
        // one, which the back key and payment results dismiss.
        viewModel.getOrderIdLive().observe(this, orderId -> {
            payTypeDialog = new PayDialog(this, R.style.center_dialog, orderId, 0);
            payTypeDialog.setListener(this);
            payTypeDialog.show();
        });
        // On success, the order id and paid amount go to PayOKActivity and this screen closes, so
        // back does not return to the submitted order.
        viewModel.getPayAmountLive().observe(this, payAmount -> {
            Intent intent = new Intent(this, PayOKActivity.class);
            intent.putExtra("data1", viewModel.getOrderId());
            intent.putExtra("data2", payAmount);
            startActivity(intent);
            finish();
        });
        // On failure, the order detail screen opens for the same order id and this screen closes.
        viewModel.getPayFailLive().observe(this, s -> {
            Intent intent = new Intent(this, OrdersDetailActivity.class);
            intent.putExtra("data1", viewModel.getOrderId());
            startActivity(intent);
            finish();
        });
        // payV2 runs on a new thread instead of the main thread; its result map is sent back
        // through payHandler with what = 1111.
        viewModel.getPayLive().observe(this, model -> {
            final String payParam = model.getPay();
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(this);
                Map<String, String> result = alipay.payV2(payParam, true);
                Message msg = new Message();
                msg.what = 1111;
                msg.obj = result;
                payHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });
        // Copies the server's signed fields one-to-one into a PayReq; any field the model leaves
        // null is sent as null.
        viewModel.getWeChatPayLive().observe(this, model -> {
            PayReq req = new PayReq();
            req.appId = model.getAppid();
            req.partnerId = model.getPartnerid();
            req.prepayId = model.getPrepayid();
            req.nonceStr = model.getNoncestr();
            req.timeStamp = model.getTimestamp();
            req.packageValue = model.getPackageX();
            req.sign = model.getSign();
            wxApi.sendReq(req);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 24 that carries data is used; a cancelled picker
        // leaves the current address unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 24) {
                if (data != null) {
                    // The extra must be an AddressManagerModel; any other Serializable type throws
                    // ClassCastException here.
                    AddressManagerModel addressModel = (AddressManagerModel) data.getSerializableExtra("data1");
                    viewModel.selectAddress(addressModel);
                }
            }
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there and can safely touch the dialog and view model from the payment thread's result.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1111) {
                // The unchecked cast holds because the payment thread always puts the Map returned
                // by payV2 into msg.obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                if (payTypeDialog != null && payTypeDialog.isShowing()) {
                    payTypeDialog.dismiss();
                }
                // The view model decides success or failure from the status code alone.
                String resultStatus = payResult.getResultStatus();
                viewModel.onAlipayResult(resultStatus);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key act only once. If the payment dialog is open,
        // it is dismissed and the order detail opens only when an order id exists; with no id the
        // screen stays. Otherwise the screen closes, and the key is reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                payTypeDialog.dismiss();
                // 取消支付, 跳转订单详情页
                if (viewModel.getOrderId() != null && !viewModel.getOrderId().isEmpty()) {
                    Intent intent = new Intent(this, OrdersDetailActivity.class);
                    intent.putExtra("data1", viewModel.getOrderId());
                    startActivity(intent);
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 5 matches the request made in onPayAlipay. An empty result array, as with an
        // interrupted request, or any denied entry shows "授权失败" once and stops; only when every
        // permission is granted does payment continue.
        switch (requestCode) {
            case 5: {//发起支付
                boolean isPass = true;
                if (grantResults.length == 0) {
                    isPass = false;
                    ToastUtil.show(CommitOrdersActivity.this, "授权失败");
                } else {
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_DENIED) {
                            isPass = false;
                            ToastUtil.show(CommitOrdersActivity.this, "授权失败");
                            break;
                        }
                    }
                }
                if (isPass) {//授权成功
                    viewModel.requestPay(viewModel.getOrderId());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPayAlipay(String payMethod) {
        //申请授权READ_PHONE_STATE
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
            return;
        }
        viewModel.requestPay(payMethod);
    }

    @Override
    public void onPayWechat(String s) {
        viewModel.requestWeChatPay(s);
    }

    /**
     * Same identity hand-off as the cart screen; it does nothing when logged out.
     */
    private void loadLoginState() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    /**
     * Only event id 19 is handled: the payment dialog is closed and the event's flag id is passed
     * to onPayResult, whose output then drives the success or failure observers.
     */
    public void onEvent(EventModel eventModel) {
        if (eventModel.getId() == 19) {
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                payTypeDialog.dismiss();
            }
            viewModel.onPayResult(eventModel.getFlagId());
        }
    }

    @Override
    public void onYhqSelected(YhqListModel bean) {
        viewModel.selectCoupon(bean);
    }

}
