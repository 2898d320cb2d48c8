/*
 * Loads the user's coupon list page by page. refreshCoupons restarts at page 0 and nextPage
 * requests the following page; both go through loadCoupons, which sends the inherited argument as
 * userid together with the page number. Successful pages accumulate in one list that is reposted
 * to couponsLiveData. A failed next-page load rolls the page number back, so a retry asks for the
 * same page.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.YhqListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YHQViewModel extends BackViewModel {
    /**
     * page is the number sent in the next request. firstLoad limits the loading indicator to the
     * first request, whether it succeeds or fails. loadMore marks a request made by nextPage.
     */
    private int page = 0;
    private boolean firstLoad = true, loadMore;

    MutableLiveData<String> errorLiveData;
    MutableLiveData<List<YhqListModel>> couponsLiveData;

    /**
     * The same list instance is posted on every success, so observers see the accumulated
     * contents.
     */
    private List<YhqListModel> coupons;

    public YHQViewModel() {
        title2.set("优惠券");
        coupons = new ArrayList<>();
    }

    public MutableLiveData<String> getErrorLiveData() {
        if (errorLiveData == null) {
            errorLiveData = new MutableLiveData<>();
        }
        return errorLiveData;
    }

    public MutableLiveData<List<YhqListModel>> getCouponsLiveData() {
        if (couponsLiveData == null) {
            couponsLiveData = new MutableLiveData<>();
        }
        return couponsLiveData;
    }

    public void loadCoupons() {
        if (firstLoad) {
            showLoadingData.setValue("");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", argument);
        map.put("page", page);
        String data = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<List<YhqListModel>>() {
            @Override
            public void onNext(List<YhqListModel> yhqListModels) {
                if (firstLoad) {
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }
                // Page 0 replaces the list and later pages append to it. Example: page 0 returns
                // 10 coupons, then page 1 returns 10 more, so 20 are posted; a null page adds
                // nothing but still reposts the list.
                if (page == 0) {
                    coupons.clear();
                }
                if (yhqListModels != null) {
                    coupons.addAll(yhqListModels);
                }
                couponsLiveData.setValue(coupons);
            }

            @Override
            public void onError(Throwable e) {
                if (firstLoad) {
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }
                // Only a failed nextPage decrements the page, so after page 2 fails the counter is
                // back at 1 and the next nextPage asks for page 2 again; a failed refresh stays at
                // 0.
                if (loadMore) {
                    loadMore = false;
                    if (page > 0) {
                        page--;
                    }
                }
                // Posted as an empty string: a signal only, with no error text.
                errorLiveData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getYhqList(SignUtil.buildSignedParamsAlt(data), data));
    }

    public void nextPage() {
        page++;
        loadMore = true;
        loadCoupons();
    }

    public void refreshCoupons() {
        page = 0;
        loadMore = false;
        loadCoupons();
    }
}
