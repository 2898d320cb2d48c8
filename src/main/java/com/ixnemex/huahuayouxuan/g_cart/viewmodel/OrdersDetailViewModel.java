/*
 * Loads one order's details, turns its status into the visible buttons and labels, and starts
 * payment, cancellation, logistics or review on click. loadOrder fills order, the rounded amount
 * and the private status, and onPrimaryClick and onActionClick branch on that status to fire
 * LiveData events for the screen. Payment requests run through a separate MainApiClient and report
 * back through payModel or wechatPayResult. The payment outcome arrives later through
 * handleAlipayResult or onPayResultCode, which share onPaySuccess. Both API clients are disposed
 * in onDestroy.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.MainApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.OrdersDetailModel;
import com.ixnemex.huahuayouxuan.model.PayModel;
import com.ixnemex.huahuayouxuan.model.PayWeChatModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrdersDetailViewModel extends BackViewModel {
    public ObservableInt statusCode;
    public ObservableField<String> primaryButtonText;
    public ObservableField<String> actionText;
    public ObservableBoolean cancelVisible;
    public ObservableBoolean primaryButtonVisible;
    public ObservableBoolean actionButtonVisible;
    public ObservableField<OrdersDetailModel> order;
    /**
     * The event LiveData are created lazily by their getters but several are written directly in
     * this class, so the matching getter must be called before such an event can fire.
     */
    MutableLiveData<String> confirmedPrice;
    MutableLiveData<String> cancelTrigger;
    MutableLiveData<List<OrdersDetailModel.DetailBean>> detailList;
    MutableLiveData<OrdersDetailModel.DetailBean> detailClick;
    MutableLiveData<String> logisticsTrigger;
    MutableLiveData<OrdersDetailModel> appendCommentTrigger;
    MutableLiveData<String> priceText;
    private String orderId;
    /**
     * Set by loadOrder only for statuses 1 to 6, and it stays 0 until an order loads, a value
     * neither click handler acts on.
     */
    private int status;
    private DecimalFormat decimalFormat;
    /**
     * Order total at two decimals, sent as text by both payment methods, so an order must be
     * loaded before paying.
     */
    private BigDecimal amount;
    MutableLiveData<PayModel> payModel;
    MutableLiveData<String> copyWechatEvent;
    MutableLiveData<PayWeChatModel> wechatPayResult;
    /**
     * Separate client for the payment requests, disposed on its own in onDestroy.
     */
    private MainApiClient payService;
    MutableLiveData<String> payTrigger;

    public OrdersDetailViewModel() {
        title2.set("订单详情");
        // Locale.US fixes the decimal separator to a dot, which loadOrder needs because it parses
        // the formatted text back into a BigDecimal.
        decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Starts at 0.00, the value onActionClick rejects as a wrong price.
        amount = new BigDecimal("0.00");
        statusCode = new ObservableInt();
        primaryButtonText = new ObservableField<>();
        actionText = new ObservableField<>();
        cancelVisible = new ObservableBoolean();
        cancelVisible.set(true);
        primaryButtonVisible = new ObservableBoolean();
        primaryButtonVisible.set(true);
        actionButtonVisible = new ObservableBoolean();
        actionButtonVisible.set(true);
        order = new ObservableField<>();
        payService = new MainApiClient();
    }

    /**
     * Emits the paid amount as priceText, which the screen answers by opening the payment-success
     * screen.
     */
    private void onPaySuccess() {
        toastData.setValue("支付成功");
        priceText.setValue(amount.toString());
    }

    /**
     * TextUtils.equals accepts null, so a null status ends in the failure toast.
     */
    public void handleAlipayResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, "9000")) {
            // 判断resultStatus 为9000则代表支付成功
            onPaySuccess();
        } else {
            // “8000”代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
                toastData.setValue("支付结果确认中");
            } else {
                // 其他值判断为支付失败
                toastData.setValue("支付失败");
            }
        }
    }

    /**
     * The argument is sent as newOID, while the orderId field used by cancelOrder is set only
     * through setOrderId.
     */
    public void loadOrder(String orderId) {
        showLoadingData.setValue("");
        Map<String, String> map = new HashMap<>();
        map.put("newOID", orderId);
        String json = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<OrdersDetailModel>() {
            @Override
            public void onNext(OrdersDetailModel model) {
                hideLoadingData.setValue("");
                order.set(model);
                amount = model.getZje();
                // Rounded half-up to two decimals before it is formatted.
                amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
                // Formatting and parsing back keeps two decimals: 12.345 becomes 12.35 and stays
                // 12.35, while 0 formats as ".00" and parses to 0.00.
                amount = new BigDecimal(decimalFormat.format(amount));
                statusCode.set(model.getStatus());
                // Status 1 sets the cancel and pay labels, and 3 shows the logistics button and
                // hides the action button. 4 and 5 hide the primary button and pick the review
                // label by isping, while 2 and 6 only hide cancel and leave the other flags as
                // they were. Any other value changes no button and leaves status as it was.
                if (model.getStatus() == 1) {
                    primaryButtonText.set("取消订单");
                    actionText.set("支付");
                    status = 1;
                } else if (model.getStatus() == 2) {
                    cancelVisible.set(false);
                    status = 2;
                } else if (model.getStatus() == 3) {
                    primaryButtonText.set("查看物流");
                    cancelVisible.set(true);
                    primaryButtonVisible.set(true);
                    actionButtonVisible.set(false);
                    status = 3;
                } else if (model.getStatus() == 4) {
                    // The append label set here when isping is "1" is the text onActionClick
                    // compares actionText against.
                    if ("1".equals(model.getIsping())) {
                        actionText.set("追加评价");
                    } else {
                        actionText.set("评价");
                    }
                    cancelVisible.set(true);
                    primaryButtonVisible.set(false);
                    actionButtonVisible.set(true);
                    status = 4;
                } else if (model.getStatus() == 5) {
                    if ("1".equals(model.getIsping())) {
                        actionText.set("追加评价");
                    } else {
                        actionText.set("评价");
                    }
                    cancelVisible.set(true);
                    primaryButtonVisible.set(false);
                    actionButtonVisible.set(true);
                    status = 5;
                } else if (model.getStatus() == 6) {
                    cancelVisible.set(false);
                    status = 6;
                }
                // A missing or empty detail list leaves detailList at its earlier value, which
                // onActionClick then uses for review.
                if (model.getDetail() != null && !model.getDetail().isEmpty()) {
                    detailList.setValue(model.getDetail());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoadingData.setValue("");
                toastData.setValue("加载失败");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getOrderDetail(SignUtil.buildSignedParamsAlt(json), json));
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Sends the orderId argument unchecked together with the current amount as price, and posts
     * the answer to wechatPayResult, whose getter must have been called first.
     */
    public void payWithWechat(String orderId) {
        showLoadingData.setValue("");
        Map<String, String> map = new HashMap<>();
        map.put("newOID", orderId);
        map.put("price", amount.toString());
        String json = new Gson().toJson(map);
        payService.subscribe(new DisposableObserver<PayWeChatModel>() {
            @Override
            public void onNext(PayWeChatModel payWeChatModel) {
                hideLoadingData.setValue("");
                wechatPayResult.setValue(payWeChatModel);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoadingData.setValue("");
                toastData.setValue("支付失败");
            }

            @Override
            public void onComplete() {

            }
        }, payService.getService().getWeChatPayNotify(SignUtil.buildSignedParamsAlt(json), json));

    }

    /**
     * Does nothing for a null or empty id. The amount is sent under total rather than price, and a
     * failure only hides the loading indicator, with no toast.
     */
    public void payWithAlipay(String orderId) {
        if (orderId != null && !orderId.isEmpty()) {
            showLoadingData.setValue("");
            Map<String, String> map = new HashMap<>();
            map.put("newOID", orderId);
            map.put("total", amount.toString());
            String json = new Gson().toJson(map);
            payService.subscribe(new DisposableObserver<PayModel>() {
                @Override
                public void onNext(PayModel payModel) {
                    hideLoadingData.setValue("");
                    OrdersDetailViewModel.this.payModel.setValue(payModel);
                }

                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    hideLoadingData.setValue("");
                }

                @Override
                public void onComplete() {

                }
            }, payService.getService().getAlipayPay(SignUtil.buildSignedParamsAlt(json), json));
        }
    }

    /**
     * Uses the orderId field from setOrderId, not an argument. tag comes from the base class and
     * is added as Husername only when non-empty. The server message is always toasted, and on
     * status 1 the order is reloaded so the buttons follow the new status.
     */
    public void cancelOrder() {
        showLoadingData.setValue("");
        Map<String, String> map = new HashMap<>();
        if (tag != null && !tag.isEmpty()) {
            map.put("Husername", tag);
        }
        map.put("newOID", orderId);
        String json = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel result) {
                hideLoadingData.setValue("");
                toastData.setValue(result.getMsg());
                if (result.getStatus() == 1) {
                    loadOrder(orderId);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().qxorder(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * Status 1 fires cancelTrigger and status 3 fires logisticsTrigger, while every other status
     * does nothing.
     */
    public void onPrimaryClick() {
        if (status == 1) {
            cancelTrigger.setValue("");
        } else if (status == 3) {
            logisticsTrigger.setValue("");
        }
    }

    public void triggerCopyWechat() {
        copyWechatEvent.setValue("");
    }

    public MutableLiveData<PayModel> getPayModel() {
        if (payModel == null) {
            payModel = new MutableLiveData<>();
        }
        return payModel;
    }

    public MutableLiveData<String> getCancelTrigger() {
        if (cancelTrigger == null) {
            cancelTrigger = new MutableLiveData<>();
        }
        return cancelTrigger;
    }

    public MutableLiveData<String> getConfirmedPrice() {
        if (confirmedPrice == null) {
            confirmedPrice = new MutableLiveData<>();
        }
        return confirmedPrice;
    }

    public MutableLiveData<String> getCopyWechatEvent() {
        if (copyWechatEvent == null) {
            copyWechatEvent = new MutableLiveData<>();
        }
        return copyWechatEvent;
    }

    public MutableLiveData<String> getPayTrigger() {
        if (payTrigger == null) {
            payTrigger = new MutableLiveData<>();
        }
        return payTrigger;
    }

    /**
     * Both clients are disposed because the payment requests run on payService, not on
     * disposables.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (disposables != null) {
            disposables.dispose();
        }
        if (payService != null) {
            payService.dispose();
        }
    }

    public MutableLiveData<OrdersDetailModel.DetailBean> getDetailClick() {
        if (detailClick == null) {
            detailClick = new MutableLiveData<>();
        }
        return detailClick;
    }

    public MutableLiveData<String> getLogisticsTrigger() {
        if (logisticsTrigger == null) {
            logisticsTrigger = new MutableLiveData<>();
        }
        return logisticsTrigger;
    }

    public MutableLiveData<List<OrdersDetailModel.DetailBean>> getDetailList() {
        if (detailList == null) {
            detailList = new MutableLiveData<>();
        }
        return detailList;
    }

    public MutableLiveData<String> getPriceText() {
        if (priceText == null) {
            priceText = new MutableLiveData<>();
        }
        return priceText;
    }

    public MutableLiveData<PayWeChatModel> getWechatPayResult() {
        if (wechatPayResult == null) {
            wechatPayResult = new MutableLiveData<>();
        }
        return wechatPayResult;
    }

    public MutableLiveData<OrdersDetailModel> getAppendCommentTrigger() {
        if (appendCommentTrigger == null) {
            appendCommentTrigger = new MutableLiveData<>();
        }
        return appendCommentTrigger;
    }

    /**
     * For status 1, an amount of 0.00 blocks payment with a toast, and any other amount fires
     * payTrigger. For 4 and 5, nothing happens without detail items. With the append label the
     * whole order goes to appendCommentTrigger, and otherwise the first detail item goes to
     * detailClick.
     */
    public void onActionClick() {
        if (status == 1) {//付款
            if ("0.00".equals(amount.toString())) {
                toastData.setValue("价格错误");
                return;
            }
            payTrigger.setValue("");
        } else if (status == 4 || status == 5) {//评价
            if (detailList.getValue() == null || detailList.getValue().isEmpty()) return;
            if ("追加评价".equals(actionText.get())) {
                appendCommentTrigger.setValue(order.get());
            } else {
                detailClick.setValue(detailList.getValue().get(0));
            }

        }
    }

    /**
     * 0 goes to onPaySuccess, -1 and -2 show the failure toast, and any other code is ignored.
     */
    public void onPayResultCode(int resultCode) {
        if (resultCode == -2 || resultCode == -1) {
            toastData.setValue("支付失败");
        } else if (resultCode == 0) {
            onPaySuccess();
        }
    }
}
