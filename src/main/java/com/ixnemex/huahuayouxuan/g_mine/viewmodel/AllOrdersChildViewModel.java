/*
 * Loads the paged order list for one tab: selectFilter turns a tab number into status and payment
 * strings, remembers that number, and calls loadOrders. loadOrders sends the page index and, when
 * tag is non-empty, the Husername key, then rebuilds or extends orders. loadMore and refresh reuse
 * the remembered filter, so paging stays inside the current tab. hasData follows whether orders is
 * empty after every response or error. firstLoad limits the loading indicator to the first request
 * that succeeds on this instance.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AllOrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部订单 Tab 子页的 ViewModel。
 * 根据当前 Tab 过滤条件加载订单，并维护分页加载、下拉刷新等列表状态。
 */
public class AllOrdersChildViewModel extends BaseViewModel {

    // 当前页码
    private int pageIndex = 0;
    // 是否正在加载更多数据
    private boolean loadingMore;
    // 是否首次加载
    private boolean firstLoad = true;
    // 当前订单筛选类型：0全部、1待支付、2待发货、3已发货、4已完成
    private int orderFilter = 0;
    // 订单列表数据
    private List<AllOrderModel> orders = new ArrayList<>();
    // 订单加载错误事件
    MutableLiveData<String> errorEvent;
    // 订单数据变化事件
    MutableLiveData<List<AllOrderModel>> ordersLiveData;

    // 是否有数据状态（用于控制空布局显示）
    public ObservableBoolean hasData = new ObservableBoolean();

    /**
     * hasData starts true so the empty layout is hidden until a response shows there really are no
     * orders.
     */
    public AllOrdersChildViewModel() {
        super();
        hasData.set(true);
    }

    /**
     * 加载下一页订单数据。
     */
    public void loadMore() {
        // 设置加载更多标志
        loadingMore = true;
        // 页码递增
        pageIndex++;
        // 加载下一页数据
        selectFilter(orderFilter);
    }


    /**
     * 下拉刷新订单数据，重置页码后重新加载第一页。
     */
    public void refresh() {
        // 重置页码为第一页
        pageIndex = 0;
        // 重置加载更多标志
        loadingMore = false;
        // 加载第一页数据
        selectFilter(orderFilter);
    }

    /**
     * 订单加载错误事件
     *
     * @return LiveData
     */
    public MutableLiveData<String> getErrorEvent() {
        // Must be called before a load can fail, because onError sets this field directly.
        if (errorEvent == null) {
            errorEvent = new MutableLiveData<>();
        }
        return errorEvent;
    }

    /**
     * 订单数据变化事件
     *
     * @return LiveData
     */
    public MutableLiveData<List<AllOrderModel>> getOrders() {
        if (ordersLiveData == null) {
            ordersLiveData = new MutableLiveData<>();
        }
        return ordersLiveData;
    }

    /**
     * 加载订单数据并按分页规则更新列表。
     * 首次加载时展示加载状态。
     */
    public void loadOrders(String orderStatus, String payStatus) {
        // 第一次加载时显示加载状态
        if (firstLoad) {
            // firstLoad becomes false only in onNext, so if the first request fails, the next
            // attempt shows the indicator again.
            showLoadingData.setValue("");
        }
        // 创建请求参数MAP
        HashMap<String, Object> map = new HashMap<String, Object>();
        // 如果传进来的tag参数不为空，将Husername参数设置为当前tag值
        if (tag != null && !tag.isEmpty()) {
            // With no tag the key is left out, not sent empty.
            map.put("Husername", tag);
        }

        // 设置订单状态参数为传入的orderStatus值
        map.put("Ozt", orderStatus);
        // 设置支付状态参数为传入的payStatus值
        map.put("Opay", payStatus);
        // 设置页码参数为当前页码值
        map.put("p", pageIndex);

        // 将参数MAP转换为JSON字符串
        String json = new Gson().toJson(map);
        // 构建签名参数
        Map<String, String> signedParams = SignUtil.buildSignedParamsAlt(json);

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<List<AllOrderModel>> baseObserver = new DisposableObserver<List<AllOrderModel>>() {
            @Override
            public void onError(Throwable e) {
                // 隐藏加载状态指示器
                if (firstLoad) {
                    // After the first success, errors leave the indicator alone, since it was
                    // never shown for those requests.
                    hideLoadingData.setValue("");
                }

                // 判断订单列表是否为空
                if (orders.isEmpty()) {
                    // 显示空状态视图
                    hasData.set(false);
                } else {
                    // 隐藏空状态视图
                    hasData.set(true);
                }

                // An error still updates hasData from whatever is already listed, so existing rows
                // stay visible after a failed page load.
                errorEvent.setValue("");

                // 如果正在加载更多
                if (loadingMore) {
                    // 重置加载更多标志
                    loadingMore = false;
                    // 页码回退
                    pageIndex--;// 回退页码
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<AllOrderModel> result) {
                // 隐藏加载状态指示器
                hideLoadingData.setValue("");

                // 如果是第一次加载
                if (firstLoad) {
                    // 隐藏加载状态指示器
                    hideLoadingData.setValue("");
                    // 标记第一次加载完成
                    firstLoad = false;
                }

                // 第一页（刷新）时先清空已有数据，即使服务器返回空列表
                if (pageIndex == 0) {
                    // Clearing before the result check means a refresh that returns an empty list
                    // also empties the screen.
                    orders.clear();
                }
                // 判断新获取的订单结果是否不为空
                if (result != null && !result.isEmpty()) {
                    // 如果是第一页（pageIndex为0，刷新操作）
                    if (pageIndex == 0) {
                        // 清空现有订单列表
                        orders.clear();// 刷新第一页时清空已有数据
                    }
                    // 添加新获取的订单数据到列表
                    orders.addAll(result);
                } else if (loadingMore) {// 如果正在加载更多但没有更多数据
                    // 重置加载更多标志
                    loadingMore = false;
                    // 页码回退
                    if (pageIndex > 0) {
                        // An empty or null load-more page puts the index back. For example, page 3
                        // comes back empty, so pageIndex returns to 2 and the next loadMore asks
                        // for page 3 again.
                        pageIndex--; // 回退页码
                    }
                }

                // 更新LiveData中的订单数据
                ordersLiveData.setValue(orders);

                // 判断订单列表是否为空
                if (orders.isEmpty()) {
                    // 显示空状态视图
                    hasData.set(false);
                } else {
                    // 隐藏空状态视图
                    hasData.set(true);
                }
            }
        };

        // The signed map was built from the same JSON before the observer was created, so the body
        // and the signature match.
        disposables.subscribe(baseObserver, disposables.getService().getUserOrderAll(signedParams, json));
    }

    /**
     * 按 Tab 过滤条件加载订单。
     * 0=全部，1=待支付，2=待发货，3=已发货，4=已完成。
     *
     * @param i 订单筛选类型
     */
    public void selectFilter(int i) {
        // The filter is stored before the branch, so a value outside 0 to 4 is kept but loads
        // nothing.
        orderFilter = i;

        // 根据filter参数选择不同的筛选条件
        if (i == 0) {//全部订单
            // Each tab sends exactly one non-empty condition; tab 1 filters by payment state,
            // while tabs 2 to 4 filter by order state.
            loadOrders("", "");
        } else if (i == 1) {//待支付
            loadOrders("", "未付款");
        } else if (i == 2) {//待发货
            loadOrders("配货中", "");
        } else if (i == 3) {//已发货
            loadOrders("已发货", "");
        } else if (i == 4) {//已完成
            loadOrders("已完成", "");
        }
    }
}
