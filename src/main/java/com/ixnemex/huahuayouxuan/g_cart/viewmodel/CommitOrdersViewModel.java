/*
 * Drives order confirmation by turning cart entries into an order and fetching the default
 * address, server discount, shipping fee and best coupon through chained requests. Each request
 * starts the next from its onNext, in this order: loadOrderItems, then loadAddress, loadDiscount,
 * loadShippingFee and loadBestCoupon. An error in any step except loadAddress ends the chain after
 * hiding the loading indicator. The amount is built in stages: goods total, minus discount
 * (afterDiscount), plus shipping (beforeFare), minus coupon, and the result is shown in total.
 * Events reach the view through lazily created LiveData, which the view must obtain through their
 * getters before any action posts to them.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.MainApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.ixnemex.huahuayouxuan.model.CommitOrdersModel;
import com.ixnemex.huahuayouxuan.model.PayModel;
import com.ixnemex.huahuayouxuan.model.PayWeChatModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.UpYhModel;
import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.ixnemex.huahuayouxuan.model.YhqModel;
import com.ixnemex.huahuayouxuan.model.YoufeiModel;
import com.ixnemex.huahuayouxuan.model.YouhuiModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Inherits title2, toastData, the loading LiveData, argument, tag and disposables from its base
 * classes; they are read or posted to here but never assigned.
 */
public class CommitOrdersViewModel extends BackViewModel {

    /**
     * Coupon sent with the order; set by the automatic best-coupon choice or by selectCoupon, and
     * null when the server returns no best coupon.
     */
    private String couponId;
    /**
     * Address used for shipping and submission; loadAddress stores it even when incomplete, and
     * selectAddress replaces it.
     */
    private AddressManagerModel addressModel;
    /**
     * Order lines from the server, sent as items to the shipping and order requests; validateOrder
     * requires it to be non-empty.
     */
    private List<CommitOrdersModel.ProBean> proList;
    private BigDecimal afterDiscount;//扣完优惠的价格
    private BigDecimal totalPrice;//商品总价(无优惠)
    /**
     * Server discount alone (yhje), kept apart so a coupon can be added to it for discountTotal
     * without counting the coupon twice.
     */
    private BigDecimal discountValue;
    /**
     * Amount after discount plus shipping and before any coupon; every coupon choice is subtracted
     * from this base, so switching coupons never stacks them.
     */
    private BigDecimal beforeFare;
    /**
     * Working amount that each stage overwrites and then rounds; its string becomes total and is
     * compared with "0.00" in validateOrder.
     */
    private BigDecimal payable;
    /**
     * Product ids of the cart entries, reused by selectAddress when it requests shipping again.
     */
    private List<String> proIdList;
    /**
     * Per-line price, quantity and spec built from the order response; the body of the discount
     * and coupon requests.
     */
    private List<UpYhModel> upYhList;
    /**
     * Last coupon response, reposted by showBestCoupon; null until loadBestCoupon succeeds.
     */
    private YhqModel bestCoupon;
    //折扣总金额
    private BigDecimal discountTotal;

    /**
     * True only when loadDiscount receives a non-null yhje that does not equal BigDecimal.ZERO.
     */
    public ObservableBoolean discountShown;
    public ObservableField<AddressManagerModel> address;
    /**
     * True when no address came back or the fetched one lacks a name or province name.
     */
    public ObservableBoolean addressEmpty;
    /**
     * Displayed payable amount, starting at "0.00"; both payment requests send this string as the
     * amount.
     */
    public ObservableField<String> total;
    public ObservableField<String> discount;
    public ObservableField<String> shippingFee;
    public ObservableField<String> couponAmount;
    /**
     * Notice shown when the shipping response sets is_stop to 1; empty otherwise.
     */
    public ObservableField<String> shippingTip;
    /**
     * US symbols and a pattern without grouping give a plain dot separator on any device locale,
     * so roundPayable can parse the text back into a BigDecimal.
     */
    private DecimalFormat priceFormat;

    /**
     * Set only when an order succeeds; payment callbacks check it so they signal the view only
     * after an order exists.
     */
    MutableLiveData<String> orderIdLive;
    MutableLiveData<String> payAmountLive;
    MutableLiveData<String> payFailLive;
    MutableLiveData<PayModel> payLive;
    MutableLiveData<PayWeChatModel> weChatPayLive;
    MutableLiveData<YhqModel> couponLive;
    MutableLiveData<List<CommitOrdersModel.ProBean>> proListLive;
    MutableLiveData<String> addressPickLive;
    MutableLiveData<String> submitLive;

    /**
     * Payment requests go through this client, separate from the inherited disposables; onDestroy
     * disposes both.
     */
    public MainApiClient api;

    public CommitOrdersViewModel() {
        title2.set("确认订单");
        proList = new ArrayList<>();
        discountShown = new ObservableBoolean();
        addressEmpty = new ObservableBoolean();
        address = new ObservableField<>();
        total = new ObservableField<>();
        total.set("0.00");
        discount = new ObservableField<>();
        discount.set("0.00");
        shippingFee = new ObservableField<>();
        shippingFee.set("0.00");
        couponAmount = new ObservableField<>();
        couponAmount.set("0.00");
        shippingTip = new ObservableField<>();
        shippingTip.set("");
        priceFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        payable = new BigDecimal("0.00");
        afterDiscount = new BigDecimal("0.00");
        beforeFare = new BigDecimal("0.00");
        discountValue = new BigDecimal("0.00");
        discountTotal = new BigDecimal("0.00");

        api = new MainApiClient();
    }

    /**
     * 四舍五入到两位小数。
     */
    private void roundPayable() {
        // Example: 12.345 becomes 12.35 with HALF_UP; the format step then re-parses the text, so
        // 0.50 formats as ".50" and parses back to 0.50 with scale 2.
        payable = payable.setScale(2, BigDecimal.ROUND_HALF_UP);
        payable = new BigDecimal(priceFormat.format(payable));
    }

    /**
     * 下单成功后的订单号。
     */
    public MutableLiveData<String> getOrderIdLive() {
        // Created on first call; every method that posts to this LiveData assumes the view has
        // already called this getter.
        if (orderIdLive == null) {
            orderIdLive = new MutableLiveData<>();
        }
        return orderIdLive;
    }

    /**
     * 支付成功后的实付金额。
     */
    public MutableLiveData<String> getPayAmountLive() {
        if (payAmountLive == null) {
            payAmountLive = new MutableLiveData<>();
        }
        return payAmountLive;
    }

    /**
     * 支付失败通知。
     */
    public MutableLiveData<String> getPayFailLive() {
        if (payFailLive == null) {
            payFailLive = new MutableLiveData<>();
        }
        return payFailLive;
    }

    /**
     * 支付宝支付参数。
     */
    public MutableLiveData<PayModel> getPayLive() {
        if (payLive == null) {
            payLive = new MutableLiveData<>();
        }
        return payLive;
    }

    /**
     * 支付成功
     */
    private void onPaySuccess() {
        toastData.setValue("支付成功");
        // Needs getOrderIdLive and getPayAmountLive to have been called; the paid amount is
        // published only once an order id exists, and it is taken from the displayed total.
        if (orderIdLive.getValue() != null && !orderIdLive.getValue().isEmpty()) {
            payAmountLive.setValue(total.get());
        }
    }

    /**
     * 微信支付参数。
     */
    public MutableLiveData<PayWeChatModel> getWeChatPayLive() {
        if (weChatPayLive == null) {
            weChatPayLive = new MutableLiveData<>();
        }
        return weChatPayLive;
    }

    /**
     * 可用优惠券数据。
     */
    public MutableLiveData<YhqModel> getCouponLive() {
        if (couponLive == null) {
            couponLive = new MutableLiveData<>();
        }
        return couponLive;
    }

    /**
     * 展示优惠券列表。
     */
    public void showBestCoupon() {
        if (bestCoupon != null) {
            // Needs getCouponLive to have been called; the stored response is posted again so the
            // view can show it.
            couponLive.setValue(bestCoupon);
        } else {
            toastData.setValue("暂无可用优惠券");
        }
    }

    /**
     * 选择优惠券后返回。
     */
    public void selectCoupon(YhqListModel itemListBean) {
        // Recomputes from beforeFare rather than payable, so a new coupon replaces the earlier
        // one. Example: beforeFare 98.00 and a 5.00 coupon give total "93.00", and discountTotal
        // becomes discountValue plus 5.00.
        couponId = itemListBean.getCounponid();
        couponAmount.set(itemListBean.getPrice().toString());
        discountTotal = discountValue.add(itemListBean.getPrice());
        payable = beforeFare.subtract(itemListBean.getPrice());
        roundPayable();
        total.set(payable.toString());
    }

    /**
     * 订单商品列表。
     */
    public MutableLiveData<List<CommitOrdersModel.ProBean>> getProListLive() {
        if (proListLive == null) {
            proListLive = new MutableLiveData<>();
        }
        return proListLive;
    }

    public MutableLiveData<String> getAddressPickLive() {
        if (addressPickLive == null) {
            addressPickLive = new MutableLiveData<>();
        }
        return addressPickLive;
    }

    /**
     * 校验通过通知。
     */
    public MutableLiveData<String> getSubmitLive() {
        if (submitLive == null) {
            submitLive = new MutableLiveData<>();
        }
        return submitLive;
    }

    /**
     * 进入地址管理后返回。
     */
    public void selectAddress(AddressManagerModel model) {
        // A null model is ignored, and the current address and amounts stay as they are.
        if (model != null) {
            addressModel = model;
            addressEmpty.set(false);
            address.set(model);
            // Re-running shipping also re-runs loadBestCoupon, so the coupon is reset to the
            // server's best choice for the new fee.
            loadShippingFee(model.getShengid(), model.getShiid(), proIdList);
        }
    }

    public String getOrderId() {
        // Needs getOrderIdLive to have been called; returns null until an order succeeds.
        return orderIdLive.getValue();
    }

    /**
     * 提交订单前的最终校验。
     */
    public void validateOrder() {
        // Checks run in this order and stop at the first failure with its toast: address present;
        // phone non-blank with 7 to 11 characters after trimming; street, province, city and
        // district set; payable not zero; order lines present. submitLive fires only when all of
        // them pass.
        if (addressModel != null) {
            String tel = addressModel.getHtel();
            if (tel != null && !tel.trim().isEmpty()) {
                // Example: "13800000000" has 11 characters and passes, while a 6-character number
                // fails.
                if (tel.trim().length() >= 7 && tel.trim().length() <= 11) {
                    if (!TextUtils.isEmpty(addressModel.getSaddr())
                            && !TextUtils.isEmpty(addressModel.getShengid())
                            && !TextUtils.isEmpty(addressModel.getShiid())
                            && !TextUtils.isEmpty(addressModel.getQuid())) {
                        // Compares the string form, which works because every assignment to
                        // payable is rounded to scale 2, so a zero amount prints as "0.00".
                        if (!"0.00".equals(payable.toString())) {
                            if (proList != null && !proList.isEmpty()) {
                                submitLive.setValue("");
                            } else {
                                toastData.setValue("请先选择购买产品");
                            }
                        } else {
                            toastData.setValue("价格错误");
                        }
                    } else {
                        toastData.setValue("请填写收地址");
                    }
                } else {
                    toastData.setValue("您的联系方式填写有误");
                }
            } else {
                toastData.setValue("请填写收货人联系方式");
            }
        } else {
            toastData.setValue("请填写收地址");
        }
    }

    public void requestAddressPick() {
        // Needs getAddressPickLive to have been called; the empty value only signals the view.
        addressPickLive.setValue("");
    }

    /**
     * 微信支付返回结果。
     *
     * @param resultType ：支付结果（0-成功；-1、-2-失败。）
     */
    public void onPayResult(int resultType) {
        // Codes other than 0, -1 and -2 are ignored without a toast.
        switch (resultType) {
            case 0:
                onPaySuccess();
                break;
            case -2:
            case -1:
                toastData.setValue("支付失败");
                // The view is told of the failure only once an order id exists.
                if (orderIdLive.getValue() != null && !orderIdLive.getValue().isEmpty()) {
                    payFailLive.setValue("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 支付宝支付返回结果。
     */
    public void onAlipayResult(String resultStatus) {
        // Only "9000" counts as success.
        if (TextUtils.equals(resultStatus, "9000")) {//成功
            onPaySuccess();
        } else {//失败
            // Both failure and the pending "8000" status post payFailLive when an order exists;
            // only the toast text differs.
            if (orderIdLive.getValue() != null && !orderIdLive.getValue().isEmpty()) {
                payFailLive.setValue("");
            }
            if (TextUtils.equals(resultStatus, "8000")) {//交易结果确定中
                toastData.setValue("支付结果确认中");
            } else {
                toastData.setValue("支付失败");
            }
        }
    }

    /**
     * 根据购物车商品加载订单数据。
     */
    public void initFromCart(List<CartModel> cartModels) {

        // proIdList is replaced even for an empty or null list, but proList is cleared and the
        // request sent only when there is at least one entry.
        proIdList = new ArrayList<>();
        List<String> fmtypeIdList = new ArrayList<>();
        List<Integer> cartIdList = new ArrayList<>();
        List<Integer> numList = new ArrayList<>();

        if (cartModels != null && cartModels.size() > 0) {
            proList.clear();
            // Builds four parallel lists in cart order, so index i in each refers to the same cart
            // entry.
            for (int i = 0; i < cartModels.size(); i++) {
                proIdList.add(cartModels.get(i).getProid());
                fmtypeIdList.add(cartModels.get(i).getFmtypeid());
                cartIdList.add(cartModels.get(i).getId());
                numList.add(cartModels.get(i).getNum());
            }
            loadOrderItems(proIdList, fmtypeIdList, cartIdList, numList);
        }
    }

    /**
     * 提交订单确认下单。
     */
    public void submitOrder(String remark) {
        createOrder(remark);
    }

    //region request

    /**
     * 获取商品列表。
     */
    public void loadOrderItems(List<String> proIds, List<String> fmtypeIds, List<Integer> cartIds, List<Integer> amountList) {
        // Loading stays visible through the whole chain; loadBestCoupon hides it, and so does the
        // error handler of whichever step fails.
        showLoadingData.setValue("");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("proids", proIds);
        paramMap.put("fmtypeids", fmtypeIds);
        paramMap.put("cartids", cartIds);
        paramMap.put("nums", amountList);
        String params = new Gson().toJson(paramMap);
        disposables.subscribe(
                new DisposableObserver<CommitOrdersModel>() {
                    @Override
                    public void onNext(CommitOrdersModel model) {
                        // A null response or one without lines stops the chain here, so no
                        // address, discount, fee or coupon is fetched.
                        if (model == null || model.getPro() == null) {
                            hideLoadingData.setValue("");
                            return;
                        }
                        proListLive.setValue(model.getPro());
                        // Appends to proList; initFromCart clears it first, but a direct call
                        // keeps any lines already held.
                        proList.addAll(model.getPro());
                        // totalPrice keeps the goods total for the coupon and order requests,
                        // while payable starts from the same value and is reduced in later steps.
                        totalPrice = model.getZprice();
                        payable = model.getZprice();
                        roundPayable();
                        List<CommitOrdersModel.ProBean> pro = model.getPro();
                        upYhList = new ArrayList<>();
                        for (int i = 0; i < pro.size(); i++) {
                            // Copies each line's price, quantity and spec, sending guigeid under
                            // fmtypeid for the discount and coupon requests.
                            UpYhModel upYh = new UpYhModel();
                            upYh.setProid(pro.get(i).getProid());
                            upYh.setPrice(pro.get(i).getPrice());
                            upYh.setNum(pro.get(i).getNum());
                            upYh.setFmtypeid(pro.get(i).getGuigeid());
                            upYhList.add(upYh);
                        }
                        // Continues the chain with the same product ids.
                        loadAddress(proIds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                disposables.getService().getCommitOrders(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * 加载常用地址，用于运费。
     */
    public void loadAddress(List<String> proArr) {
        Map<String, Object> paramMap = new HashMap<>();
        // HuserID is sent only when argument is non-empty.
        if (argument != null && !argument.isEmpty()) {
            paramMap.put("HuserID", argument);
        }
        paramMap.put("proids", proArr);
        String params = new Gson().toJson(paramMap);
        disposables.subscribe(
                new DisposableObserver<AddressManagerModel>() {
                    @Override
                    public void onNext(AddressManagerModel model) {
                        // Stored even when incomplete, and validateOrder then reports the missing
                        // field; the view shows it only when name and province name are present.
                        addressModel = model;
                        if (model != null && model.getHname() != null && !model.getHname().isEmpty()
                                && model.getShengname() != null && !model.getShengname().isEmpty()) {
                            addressEmpty.set(false);
                            address.set(model);
                        } else {
                            addressEmpty.set(true);
                        }

                        loadDiscount(proArr);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the address already held, if any, is shown, and the chain still
                        // continues so pricing is completed.
                        if (addressModel != null && addressModel.getHname() != null && !addressModel.getHname().isEmpty()
                                && addressModel.getShengname() != null && !addressModel.getShengname().isEmpty()) {
                            addressEmpty.set(false);
                            address.set(addressModel);
                        } else {
                            addressEmpty.set(true);
                        }

                        loadDiscount(proArr);
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                disposables.getService().getDefaultUsual(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * 计算优惠。
     */
    public void loadDiscount(List<String> proArrs) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("items", upYhList);
        String params = new Gson().toJson(paramMap);
        disposables.subscribe(
                new DisposableObserver<YouhuiModel>() {
                    @Override
                    public void onNext(YouhuiModel youhuiModel) {

                        // Example: payable 100.00 and yhje 10.00 give payable and afterDiscount
                        // 90.00 and discountTotal 10.00.
                        if (youhuiModel.getYhje() != null && !youhuiModel.getYhje().equals(BigDecimal.ZERO)) {
                            discountValue = youhuiModel.getYhje();
                            discount.set(youhuiModel.getYhje().toString());
                            discountTotal = youhuiModel.getYhje();
                            payable = payable.subtract(youhuiModel.getYhje());
                            roundPayable();
                            afterDiscount = payable;
                            discountShown.set(true);
                        } else {
                            // With no discount, afterDiscount is just the rounded goods total.
                            afterDiscount = payable;
                            discountShown.set(false);
                        }

                        // Only shengid is checked; when it is null the fee is requested with empty
                        // province and city ids.
                        if (addressModel != null && addressModel.getShengid() != null) {
                            loadShippingFee(addressModel.getShengid(), addressModel.getShiid(), proArrs);
                        } else {
                            loadShippingFee("", "", proArrs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                disposables.getService().getYouhui(SignUtil.buildSignedParamsAlt(params), params));

    }

    /**
     * 计算运费。
     */
    public void loadShippingFee(String sId, String city, List<String> proArrs) {
        // Shows loading again; a call from selectAddress starts a shorter chain that ends in
        // loadBestCoupon.
        showLoadingData.setValue("");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("shengid", sId);
        paramMap.put("shiid", city);
        paramMap.put("proarrs", proArrs);
        paramMap.put("items", proList);
        String params = new Gson().toJson(paramMap);
        disposables.subscribe(
                new DisposableObserver<YoufeiModel>() {
                    @Override
                    public void onNext(YoufeiModel youfeiModel) {
                        // An is_stop of 1 shows txt_stop as the tip, or an empty tip when txt_stop
                        // is null.
                        if (youfeiModel.getIs_stop() == 1) {
                            if (youfeiModel.getTxt_stop() == null) {
                                shippingTip.set("");
                            } else {
                                shippingTip.set(youfeiModel.getTxt_stop());
                            }
                        } else {
                            shippingTip.set("");
                        }
                        if (youfeiModel.getYoufei() != null) {
                            // Always rebuilds from afterDiscount, so calling again after an
                            // address change does not add shipping twice. Example: 90.00 plus a
                            // fee of 8.00 gives beforeFare 98.00.
                            payable = afterDiscount.add(youfeiModel.getYoufei());
                            roundPayable();
                            shippingFee.set(youfeiModel.getYoufei().toString());
                            beforeFare = payable;
                            loadBestCoupon(youfeiModel.getYoufei().toString());
                        } else {
                            // A missing fee counts as zero, and the coupon request then receives
                            // "0.00" as the fare.
                            payable = afterDiscount;
                            roundPayable();
                            beforeFare = payable;
                            loadBestCoupon("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                disposables.getService().getYoufei(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * 获取最优优惠券。
     */
    public void loadBestCoupon(String fare) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userid", argument);
        // totalPrice must already be set, so this only works after loadOrderItems has succeeded.
        paramMap.put("totolprice", totalPrice.toString());
        paramMap.put("fare", fare);
        paramMap.put("items", upYhList);
        String params = new Gson().toJson(paramMap);
        disposables.subscribe(
                new DisposableObserver<YhqModel>() {
                    @Override
                    public void onNext(YhqModel result) {
                        // Ends the loading shown for the chain.
                        hideLoadingData.setValue("");
                        // Kept whole for showBestCoupon, even when it holds no best entry.
                        bestCoupon = result;
                        YhqModel.BestBean bestBeans = result.getBest();
                        //系统自动展示最优优惠券。
                        if (bestBeans != null) {
                            // Example: beforeFare 98.00 and a best price of 5.00 give total
                            // "93.00", and discountTotal becomes discountValue plus 5.00.
                            couponId = bestBeans.getCounponid();
                            couponAmount.set(bestBeans.getPrice().toString());
                            discountTotal = discountValue.add(bestBeans.getPrice());
                            payable = beforeFare.subtract(bestBeans.getPrice());
                            roundPayable();
                            total.set(payable.toString());
                        } else {
                            // Without a best coupon, the total falls back to the price including
                            // shipping. couponId and couponAmount are cleared.
                            couponId = null;
                            couponAmount.set("0.00");
                            discountTotal = discountValue;
                            payable = beforeFare;
                            roundPayable();
                            total.set(payable.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                disposables.getService().getYhqOrderList(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * 支付宝支付。
     */
    public void requestPay(String id) {
        // Nothing is sent for a null or empty order id.
        if (id != null && !id.isEmpty()) {
            showLoadingData.setValue("");
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("newOID", id);
            // Sends the displayed total string, so the amount requested is whatever total shows at
            // this moment.
            paramMap.put("total", total.get());
            String params = new Gson().toJson(paramMap);
            api.subscribe(
                    new DisposableObserver<PayModel>() {
                        @Override
                        public void onNext(PayModel result) {
                            hideLoadingData.setValue("");
                            // Needs getPayLive to have been called; the view receives the payment
                            // parameters from it.
                            payLive.setValue(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            hideLoadingData.setValue("");
                        }

                        @Override
                        public void onComplete() {
                        }
                    },
                    api.getService().getAlipayPay(SignUtil.buildSignedParamsAlt(params), params));
        }
    }

    /**
     * Requests WeChat payment parameters for the order, sending the displayed total under the key
     * price, and posts them to weChatPayLive.
     */
    public void requestWeChatPay(String id) {
        showLoadingData.setValue("");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("newOID", id);
        paramMap.put("price", total.get());
        String params = new Gson().toJson(paramMap);
        api.subscribe(
                new DisposableObserver<PayWeChatModel>() {
                    @Override
                    public void onNext(PayWeChatModel result) {
                        hideLoadingData.setValue("");
                        // Needs getWeChatPayLive to have been called.
                        weChatPayLive.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                api.getService().getWeChatPayNotify(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * 生成预订单。
     */
    public void createOrder(String remark) {
        Map<String, Object> paramMap = new HashMap<>();
        // Husername is sent only when tag is non-empty.
        if (tag != null && !tag.isEmpty()) {
            paramMap.put("Husername", tag);
        }
        // addressModel and totalPrice must be set; validateOrder checks the address fields before
        // submission.
        paramMap.put("ShouhuaName", addressModel.getHname());
        paramMap.put("ShouhuaPhone", addressModel.getHtel());
        paramMap.put("shengid", addressModel.getShengid());
        paramMap.put("shiid", addressModel.getShiid());
        paramMap.put("quid", addressModel.getQuid());
        paramMap.put("ShouhuaAddress", addressModel.getSaddr());
        paramMap.put("Teshuyaoqiu", remark);
        // GrandTotal is the goods total before any reduction; the discount and coupon go
        // separately as yhje, their sum, and couponid.
        paramMap.put("GrandTotal", totalPrice.toString());
        paramMap.put("Peisongfei", shippingFee.get());
        paramMap.put("yhje", discountTotal.toString());
        paramMap.put("couponid", couponId);
        paramMap.put("items", proList);
        paramMap.put("Lailu", "Android-APP");
        String coupon = couponAmount.get();
        // Lailu2 is added only for a positive coupon amount. Example: "5.00" adds the note with
        // 5.00, while "0.00" adds nothing.
        if (coupon != null && coupon.length() > 0 && Double.valueOf(coupon) > 0) {
            paramMap.put("Lailu2", "使用优惠券:" + coupon);
        }
        paramMap.put("groupid", "");
        String params = new Gson().toJson(paramMap);
        System.out.println("json----->" + params);
        disposables.subscribe(
                new DisposableObserver<ResultModel>() {
                    @Override
                    public void onNext(ResultModel model) {
                        // Only status 1 publishes the order number. Other statuses show a
                        // failure toast.
                        if (model.getStatus() == 1) {
                            //下单成功，保存订单号。
                            orderIdLive.setValue(model.getNewOID());
                        } else {
                            hideLoadingData.setValue("");
                            toastData.setValue("下单失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                },
                disposables.getService().getAddOk(SignUtil.buildSignedParamsAlt(params), params));
    }
    //endregion

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Both API clients are disposed when the screen is destroyed.
        if (disposables != null) {
            disposables.dispose();
        }
        if (api != null) {
            api.dispose();
        }
    }
}
