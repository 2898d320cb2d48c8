/*
 * Backs the shopping cart screen: it loads the cart and a recommendation list through the service
 * and keeps the loaded rows in cartItems. Whenever one row or all rows are checked, it recomputes
 * the checked count and total price on the client. Results and one-shot actions go out through
 * MutableLiveData fields that their getters create lazily, while bound texts such as totalPrice,
 * settleText and editText are ObservableFields. editMode decides whether the bottom button settles
 * or deletes, and its label carries checkedCount in both modes. Network changes and reset trigger
 * both loads again, and a successful delete reloads the cart and clears the selection.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车ViewModel
 */
public class CartViewModel extends BaseViewModel {

    /**
     * Controls only whether the loading indicator is shown and hidden. onNext clears it, while
     * onError leaves it set, so the next load shows the indicator again.
     */
    private boolean firstLoad = true;
    MutableLiveData<Boolean> allChecked;                         // 全选结果
    MutableLiveData<List<CartModel>> cartList;
    MutableLiveData<List<HomeModel>> recommendList;
    /**
     * Set by onNetworkChanged before reloading, so that the next successful recommend response
     * also clears networkError.
     */
    private boolean pendingRefresh = false;                     // 网络恢复待刷新
    MutableLiveData<String> deleteEvent;
    MutableLiveData<String> settleEvent;
    MutableLiveData<String> emptyEvent;
    MutableLiveData<String> loadingEvent;                     // 加载结束标记
    MutableLiveData<String> dismissEvent;                         // 关闭界面
    MutableLiveData<String> searchEvent;                       // 搜索
    /**
     * Recomputed from scratch by selectAll and setItemChecked, and zeroed by reset and after a
     * delete. It feeds the button labels and guards settle.
     */
    private int checkedCount = 0;                           // 选中数量
    private boolean editMode = false;                       // 编辑模式标记
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    public ObservableBoolean isEmpty = new ObservableBoolean();          // 是否空
    public ObservableBoolean settleVisible = new ObservableBoolean();   // 结算控件是否显示
    public ObservableField<String> totalPrice;                  // 总金额
    public ObservableField<String> settleText;                 // 结算按钮
    public ObservableField<String> editText;                 // 编辑按钮
    /**
     * The one list instance that holds the loaded rows. cartList is given this same list, so check
     * flags set here are seen through cartList's value.
     */
    private List<CartModel> cartItems;
    /**
     * Reusable buffer filled by deleteChecked; its contents are already serialised inside
     * deleteCart before the next clear.
     */
    private List<Integer> selectedIds;
    public ObservableBoolean networkError;

    {
        settleVisible.set(true);                               //设置结算按钮显示
        totalPrice = new ObservableField<>();
        totalPrice.set("0.00");
        settleText = new ObservableField<>();
        settleText.set("去结算(0)");
        editText = new ObservableField<>();
        editText.set("编辑");

        cartItems = new ArrayList<>();
        selectedIds = new ArrayList<>();
        networkError = new ObservableBoolean();
    }

    public CartViewModel() {

    }


    // 删除选中商品
    public void deleteChecked() {
        // 收集选中商品 id
        selectedIds.clear();
        // Only checked rows are collected; with none checked, an empty list is still passed to
        // deleteCart.
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).isCheck()) {
                selectedIds.add(cartItems.get(i).getId());
            }
        }

        deleteCart(selectedIds);
    }

    // 切换编辑模式
    public void toggleEditMode() {
        // Both branches rebuild the button label from the current checkedCount, so the selection
        // survives a mode switch.
        if (editMode) {
            // 切换到非编辑模式
            editMode = false;
            settleVisible.set(true);
            editText.set("编辑");
            settleText.set("去结算(" + checkedCount + ")");
        } else {
            // 切换到编辑模式
            editMode = true;
            settleVisible.set(false);
            editText.set("完成");
            settleText.set("删除(" + checkedCount + ")");
        }
    }

    /**
     * The LiveData fields are created only by their getters, so each getter must have run before
     * code that calls setValue on that field, such as reset, settle, dismiss, deleteCart or the
     * load callbacks.
     */
    public MutableLiveData<Boolean> getAllChecked() {
        if (allChecked == null) {
            allChecked = new MutableLiveData<>();
        }
        return allChecked;
    }

    public MutableLiveData<List<CartModel>> getCartList() {
        if (cartList == null) {
            cartList = new MutableLiveData<List<CartModel>>();
        }
        return cartList;
    }

    //加载购物车列表
    public void loadCart() {
        // Without an argument no request is made and the cart is shown as empty; otherwise the
        // argument is sent under the HuserID key.
        if (argument == null || argument.isEmpty()) {
            isEmpty.set(true);
            return;
        }

        if (firstLoad) {
            showLoadingData.setValue("");
        }

        Map<String, Object> params = new HashMap<>();
        if (argument != null && !argument.isEmpty()) {
            params.put("HuserID", argument);
        }
        String json = new Gson().toJson(params);
        // The same JSON text is passed both to SignUtil.buildSignedParamsAlt and as the request
        // body of getCartList.
        disposables.subscribe(new DisposableObserver<List<CartModel>>() {
            @Override
            public void onNext(List<CartModel> list) {
                loadingEvent.setValue("");      //完成加载
                if (firstLoad) {
                    firstLoad = false;
                    hideLoadingData.setValue("");
                }
                // An empty or null result marks the cart empty and clears cartItems and cartList,
                // so no deleted row is left for select-all or settle.
                if (list == null || list.isEmpty()) {
                    //设置为空
                    isEmpty.set(true);
                    cartItems.clear();
                    cartList.setValue(cartItems);
                } else {

                    cartItems.clear();
                    cartItems.addAll(list);

                    if (cartItems.size() > 0) {
                        //设置为不空
                        isEmpty.set(false);
                    } else {
                        //设置为空
                        isEmpty.set(true);
                    }
                    // 重置选中状态
                    for (int i = 0; i < cartItems.size(); i++) {
                        // Every loaded row starts unchecked, whatever check state the response
                        // carried.
                        cartItems.get(i).setCheck(false);
                    }
                    cartList.setValue(cartItems);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the rows already in cartItems are kept, but isEmpty is still set to
                // true.
                loadingEvent.setValue("");      //完成加载
                if (firstLoad) {
                    hideLoadingData.setValue("");
                }
                //设置为空
                isEmpty.set(true);

            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getCartList(SignUtil.buildSignedParamsAlt(json), json));
    }

    //加载为您推荐列表
    public void loadRecommend() {
        disposables.subscribe(new DisposableObserver<List<HomeModel>>() {
                    @Override
                    public void onNext(List<HomeModel> homeModel) {
                        // Only a refresh started by onNetworkChanged clears networkError here; an
                        // ordinary load leaves it as it is.
                        if (pendingRefresh) {
                            pendingRefresh = false;
                            networkError.set(false);
                        }
                        recommendList.setValue(homeModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the recommend call raises networkError, which
                        // updateNetworkError or a later pending refresh can clear.
                        networkError.set(true);
                    }

                    @Override
                    public void onComplete() {

                    }

                },
                disposables.getService().getCartTJ(SignUtil.buildSignedParamsAlt("")));
    }

    public MutableLiveData<String> getSettleEvent() {
        if (settleEvent == null) {
            settleEvent = new MutableLiveData<>();
        }
        return settleEvent;
    }

    public MutableLiveData<String> getEmptyEvent() {
        if (emptyEvent == null) {
            emptyEvent = new MutableLiveData<>();
        }
        return emptyEvent;
    }


    public MutableLiveData<String> getDeleteEvent() {
        if (deleteEvent == null) {
            deleteEvent = new MutableLiveData<>();
        }
        return deleteEvent;
    }

    public MutableLiveData<String> getLoadingEvent() {
        if (loadingEvent == null) {
            loadingEvent = new MutableLiveData<>();
        }
        return loadingEvent;
    }


    public MutableLiveData<String> getDismissEvent() {
        if (dismissEvent == null) {
            dismissEvent = new MutableLiveData<>();
        }
        return dismissEvent;
    }

    public MutableLiveData<List<HomeModel>> getRecommendList() {
        if (recommendList == null) {
            recommendList = new MutableLiveData<List<HomeModel>>();
        }
        return recommendList;
    }

    public MutableLiveData<String> getSearchEvent() {
        if (searchEvent == null) {
            searchEvent = new MutableLiveData<>();
        }
        return searchEvent;
    }

    /**
     * In edit mode a non-empty selection only posts deleteEvent. Outside it, the checked rows are
     * serialised with Gson to a JSON array and posted on settleEvent. With nothing checked, both
     * modes post the same toast.
     */
    public void settle() {
        if (editMode) {
            // 编辑模式
            if (checkedCount > 0) {
                deleteEvent.setValue("");
            } else {
                toastData.setValue("您还没有选择宝贝哦");
            }
        } else {
            // 非编辑模式
            if (checkedCount > 0) {
                // 跳转结算页
                List<CartModel> itemList = new ArrayList<>();
                for (int i = 0; i < cartItems.size(); i++) {
                    if (cartItems.get(i).isCheck()) {
                        itemList.add(cartItems.get(i));
                    }
                }

                String json = new Gson().toJson(itemList);
                settleEvent.setValue(json);
            } else {
                toastData.setValue("您还没有选择宝贝哦");
            }
        }
    }

    public void dismiss() {
        dismissEvent.setValue("");
    }

    /**
     * Labels are set here without a count, unlike toggleEditMode, which appends one. The recommend
     * list is requested before the cart, and both requests run asynchronously.
     */
    public void reset() {
        // 取消全选
        allChecked.setValue(false);

        // 重置总金额和选中数量
        totalPrice.set("0.00");
        checkedCount = 0;

        // 恢复按钮文字
        if (editMode) {
            editText.set("完成");
            settleText.set("删除");
        } else {
            editText.set("编辑");
            settleText.set("去结算");
        }

        loadRecommend();        // 加载为您推荐列表
        loadCart();          // 加载购物车数据
    }

    //结束刷新
    public void onSearchClick() {
        searchEvent.setValue("");
    }

    /**
     * Unlike updateNetworkError, this leaves networkError untouched on reconnect and lets the next
     * successful recommend response clear it, and on disconnect it posts a toast instead of
     * raising networkError.
     */
    public void onNetworkChanged(boolean hasNetwork) {
        if (hasNetwork) {
            pendingRefresh = true;
            loadRecommend();
            loadCart();
        } else {
            // 网络断开，给出提示（不显示错误页）
            toastData.setValue("无网络连接");
        }

    }

    /**
     * 全选/取消全选
     */
    public void selectAll(boolean checked) {
        // Example: with rows priced 12.50 × 2 and 3.00 × 1, selectAll(true) gives checkedCount 2,
        // a total of 28.00, totalPrice "28.00" and settleText "去结算(2)" outside edit mode.
        // selectAll(false) leaves "0.00" and a count of 0.
        checkedCount = 0;
        String formattedResult = "0.00";
        BigDecimal total = new BigDecimal("0.00");
        for (int i = 0; i < cartItems.size(); i++) {
            cartItems.get(i).setCheck(checked);
            if (cartItems.get(i).isCheck()) {
                checkedCount++;

                // Each checked row adds price × quantity, using BigDecimal so that cents are not
                // lost to binary floating point.
                BigDecimal multiplier = new BigDecimal(cartItems.get(i).getNum());
                total = total.add(cartItems.get(i).getPrice().multiply(multiplier));
                total.setScale(2, BigDecimal.ROUND_HALF_UP);
                // The "0.00" pattern always prints two decimals, so a total of 25 is shown as
                // "25.00". The text is reformatted after each checked item, and the last value is
                // the one shown.
                formattedResult = priceFormat.format(total);
            }
        }

        // 更新金额和按钮文字
        if (editMode) {
            totalPrice.set(formattedResult);
            settleText.set("删除(" + checkedCount + ")");
        } else {
            totalPrice.set(formattedResult);
            settleText.set("去结算(" + checkedCount + ")");
        }
    }

    // 网络状态变化处理
    public void updateNetworkError(boolean hasNetwork) {
        // Reconnecting clears the error flag at once and reloads both lists; losing the network
        // raises the flag.
        if (hasNetwork) {
            networkError.set(false);
            // 网络恢复，触发刷新
            loadRecommend();
            loadCart();
        } else {
            networkError.set(true);
        }
    }


    /**
     * 删除购物车
     */
    public void deleteCart(List<Integer> cartids) {
        // The ids are sent as a JSON object under the cartids key, for example {"cartids":[3,7]},
        // and that same text is also signed.
        showLoadingData.setValue("");      //加载中
        HashMap<String, Object> param = new HashMap<>();
        param.put("cartids", cartids);
        String json = new Gson().toJson(param);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
                    @Override
                    public void onNext(ResultModel s) {
                        hideLoadingData.setValue("");
                        // Any status other than 1 only hides the loading indicator, with no toast
                        // and no reload.
                        if (s.getStatus() == 1) {
                            // A successful delete reloads the cart. The new list arrives
                            // unchecked, so the count, total and select-all are cleared to match.
                            loadCart();
                            checkedCount = 0;
                            totalPrice.set("0.00");
                            allChecked.setValue(false);
                            settleText.set("删除");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingData.setValue("");
                        toastData.setValue("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                },
                disposables.getService().delCart(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * 设置单个商品选中状态
     */
    public void setItemChecked(int position, boolean checked) {
        // position indexes cartItems, so it must match the row order of the list last posted to
        // cartList.
        cartItems.get(position).setCheck(checked);
        checkedCount = 0;

        // Same summing as selectAll, but over the existing check flags, so the other rows keep
        // their state.
        BigDecimal total = new BigDecimal("0.00");
        String formattedTotal = "0.00";

        // 前端计算：总金额和选中数量
        for (int i = 0; i < cartItems.size(); i++) {
            CartModel item = cartItems.get(i);
            if (item.isCheck()) {
                checkedCount++;
                BigDecimal multiplier = new BigDecimal(item.getNum());
                total = total.add(item.getPrice().multiply(multiplier));
                total.setScale(2, BigDecimal.ROUND_HALF_UP);
                formattedTotal = priceFormat.format(total);
            }
        }

        // 更新全选状态
        if (checkedCount == cartItems.size()) {
            allChecked.setValue(true);
        } else {
            allChecked.setValue(false);
        }

        // 更新金额和按钮文字
        if (editMode) {
            totalPrice.set(formattedTotal);
            settleText.set("删除(" + checkedCount + ")");
        } else {
            totalPrice.set(formattedTotal);
            settleText.set("去结算(" + checkedCount + ")");
        }
    }


}
