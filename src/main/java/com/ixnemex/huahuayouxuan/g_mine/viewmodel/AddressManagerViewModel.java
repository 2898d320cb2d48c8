/*
 * Drives a paged address list: loadAddresses sends the page index and a fixed page size of 15 as
 * signed JSON, then replaces or extends the in-memory addresses list and republishes it on
 * addressList. loadMore and refresh only set pageIndex and loadingMore before calling
 * loadAddresses. A failed or null load-more response moves pageIndex back, so the next loadMore
 * asks for the same page again. Item clicks and deletes look up rows by position in that same
 * list, so positions must match what was last published. The observers write the event fields
 * directly, so the view must call each event getter before any request can complete.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址管理列表页面的 ViewModel。
 * 负责加载、展示、编辑、删除地址，以及处理选择地址后的回传事件。
 */
public class AddressManagerViewModel extends BackViewModel {

    /** 列表页当前请求页码，从 0 开始 */
    private int pageIndex = 0;

    /** 当前是否处于加载更多状态 */
    private boolean loadingMore = false;

    /** 当前内存中的地址列表 */
    private List<AddressManagerModel> addresses;

    /** 刷新事件 */
    MutableLiveData<String> addAddressEvent;

    /** 地址列表接口请求失败事件。 */
    MutableLiveData<String> errorMessage;

    /** 地址列表变化事件。 */
    MutableLiveData<List<AddressManagerModel>> addressList;

    /** 请求编辑地址的事件。*/
    MutableLiveData<AddressManagerModel> editAddress;

    /** 删除地址成功事件。 */
    MutableLiveData<String> deleteSuccess;

    /** 用户选择某个地址后发出的事件。 */
    MutableLiveData<AddressManagerModel> selectedAddress;

    /**
     * The title is shown in the inherited header. The list starts empty rather than null, so
     * onNext can clear and append without a check.
     */
    public AddressManagerViewModel() {
        this.title2.set("地址管理");
        this.addresses = new ArrayList<>();
    }

    /**
     * 触发刷新事件
     */
    public void requestAddAddress() {
        // This writes the field directly, so getAddAddressEvent must have run first; the same holds for
        // every event field that an observer below sets.
        addAddressEvent.setValue("");
    }

    /**
     * 地址管理列表相关接口请求失败事件
     *
     * @return LiveData
     */
    public MutableLiveData<String> getErrorMessage() {
        // Created once and reused, so an observer registered early gets the error from every later
        // load, whether it came from refresh or loadMore.
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    /**
     * 地址管理列表变化事件
     *
     * @return LiveData
     */
    public MutableLiveData<List<AddressManagerModel>> getAddressList() {
        if (addressList == null) {
            addressList = new MutableLiveData<>();
        }
        return addressList;
    }


    /**
     * 地址管理编辑事件
     *
     * @return LiveData
     */
    public MutableLiveData<AddressManagerModel> getEditAddress() {
        if (editAddress == null) {
            editAddress = new MutableLiveData<>();
        }
        return editAddress;
    }


    /**
     * 地址删除成功事件
     *
     * @return LiveData
     */
    public MutableLiveData<String> getDeleteSuccess() {
        if (deleteSuccess == null) {
            deleteSuccess = new MutableLiveData<>();
        }
        return deleteSuccess;
    }


    /**
     * 地址选择事件
     *
     * @return LiveData
     */
    public MutableLiveData<AddressManagerModel> getSelectedAddress() {
        if (selectedAddress == null) {
            selectedAddress = new MutableLiveData<>();
        }
        return selectedAddress;
    }



    /**
     * 获取列表展示的地址数据
     * @return 地址列表
     */
    public List<AddressManagerModel> getAddresses() {
        // Returns the live list, not a copy, so the removals and appends made by the observers
        // below show through any reference the view holds.
        return addresses;
    }

    /**
     * 获取刷新事件
     * @return LiveData
     */
    public MutableLiveData<String> getAddAddressEvent() {
        if (addAddressEvent == null) {
            addAddressEvent = new MutableLiveData<>();
        }
        return addAddressEvent;
    }

    /**
     * 请求地址列表；请求第一页且不是加载更多时，会显示 loading。
     */
    public void loadAddresses() {
        // 第一页且不是上拉加载更多时，显示 loading 状态
        if (pageIndex == 0 && !loadingMore) {
            // Only a plain first-page load shows the full loading indicator; a load-more request
            // never does, because loadMore has already raised pageIndex to 1 or more.
            showLoadingData.setValue("");
        }


        // The map is a raw type so that the string and int values can share it.
        Map map = new HashMap<>();

        // 如果传进来的参数不为空
        if (argument != null && !argument.isEmpty()) {
            // The HuserID key is left out entirely when argument is null or empty, rather than
            // sent as an empty value.
            map.put("HuserID", argument);
        }

        // 设置当前页码
        map.put("p", pageIndex);
        // 设置每页条目数量
        map.put("pcount", 15);
        // This exact JSON string is both signed and sent as the body, so the two must not be built
        // separately.
        String data = new Gson().toJson(map);

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<List<AddressManagerModel>> baseObserver = new DisposableObserver<List<AddressManagerModel>>() {
            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                // Example of the rollback: loadMore moved pageIndex from 2 to 3, the request
                // fails, and pageIndex returns to 2. A failed first-page load changes nothing,
                // because loadingMore is false.
                errorMessage.setValue("");
                if (loadingMore) {
                    loadingMore = false;
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<AddressManagerModel> result) {
                hideLoadingData.setValue("");
                // 刷新第一页时清空已有数据
                if (pageIndex == 0) {
                    // Clearing only on page 0 makes refresh replace the list, while later pages
                    // append to it.
                    addresses.clear();
                }
                // 添加新数据
                if (result != null) {
                    addresses.addAll(result);
                    // 如果正在加载更多但接口返回空数据
                } else if (loadingMore) {
                    // A null result during load-more means no page was delivered, so the index
                    // goes back one. A non-null empty list takes the addAll branch instead and
                    // leaves pageIndex advanced.
                    loadingMore = false;
                    if (pageIndex > 0) {
                        pageIndex--; // 回退页码
                    }
                }
                // 更新列表
                addressList.setValue(addresses);
            }
        };

        Map<String, String> signedParams = SignUtil.buildSignedParamsAlt(data);
        // The query string from buildSignedParamsAlt and the body are sent together; the observer
        // is added to the inherited disposables, so the request's lifetime is tied to this view
        // model.
        disposables.subscribe(baseObserver, disposables.getService().getUsualList(signedParams, data));
    }

    /**
     * 上拉加载下一页地址列表。
     */
    public void loadMore() {
        // 设置加载更多标志
        loadingMore =true;
        // 页码加一
        pageIndex++;
        // 加载下一页数据
        loadAddresses();
    }

    /**
     * 下拉刷新地址列表，重置页码后重新加载第一页。
     */
    public void refresh() {
        // 重置页码为第一页
        pageIndex = 0;
        // 重置加载更多标志
        loadingMore = false;
        // 加载第一页数据
        loadAddresses();
    }

    /**
     * 处理地址列表点击事件
     * @param position 点击的地址位置
     * @param tag 事件标识
     */
    public void handleItemClick(int position, String tag) {
        // 判断是否是选择地址操作
        if (tag == null || tag.isEmpty() || !"getAddress".equals(tag)) {
            // 编辑地址
            AddressManagerModel address = addresses.get(position);
            // Any tag other than exactly "getAddress", including null or empty, opens the address
            // for editing. The position must lie within addresses, or get throws an
            // IndexOutOfBoundsException.
            editAddress.setValue(address);
            return;
        }

        // 获取选择的地址
        AddressManagerModel address = addresses.get(position);
        // 设置选择的地址
        selectedAddress.setValue(address);
    }

    /**
     * 删除指定位置的地址，并把返回消息转成 Toast。
     *
     * @param position 删除项在当前列表中的位置
     */
    public void deleteAddress(int position) {
        // The id is read from the list when the call is made, so position must index the list as
        // it is now.
        showLoadingData.setValue("");

        // 获取要删除的地址ID
         String addressId = addresses.get(position).getId();

        // The body carries the address id, and HuserID only when argument is non-empty, the same
        // rule loadAddresses follows.
        Map map = new HashMap();
        // 设置地址ID
        map.put("id", addressId);

        // 如果参数不为空
        if (argument != null && !argument.isEmpty()) {
            map.put("HuserID", argument);
        }

        // 转换为JSON字符串
        String json = new Gson().toJson(map);

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<ResultModel> baseObserver = new DisposableObserver<ResultModel>() {
            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
            @Override
            public void onNext(ResultModel result) {
                hideLoadingData.setValue("");
                // The server message is shown whether the delete worked or not; only status 1
                // changes the list.
                toastData.setValue(result.getMsg());
                // 删除成功
                if (result.getStatus() == 1) {
                    // 从列表中移除
                    if (addresses.size() > position) {
                        // The size check covers a list that shrank while the request was running.
                        // For example, if a refresh leaves 3 rows and position is 4, nothing is
                        // removed, but deleteSuccess still fires.
                        addresses.remove(position);
                    }

                    // 触发删除成功事件
                    deleteSuccess.setValue("");
                }
            }
        };

        // 构建签名参数
        Map<String, String> signedParams = SignUtil.buildSignedParamsAlt(json);
        disposables.subscribe(baseObserver, disposables.getService().getDelUsual(signedParams, json));

    }
}
