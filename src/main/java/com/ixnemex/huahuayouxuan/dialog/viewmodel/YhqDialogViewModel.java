/*
 * Splits a coupon response into usable and unusable entries and publishes them item by item.
 * postCoupons walks getCanuse, then getNouse, calling setValue once per item on the matching
 * LiveData. Active observers are notified on each call in list order, and afterwards each LiveData
 * holds the last item of its list. An empty list leaves its LiveData unchanged. Both getters must
 * run before postCoupons.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.ixnemex.huahuayouxuan.model.YhqModel;

import java.util.List;

public class YhqDialogViewModel extends BaseViewModel {

    MutableLiveData<YhqListModel> usableCoupons;
    MutableLiveData<YhqListModel> unusableCoupons;

    public void postCoupons(YhqModel respModel) {
        List<YhqListModel> usable = respModel.getCanuse();
        for (int i = 0; i < usable.size(); i++) {
            YhqListModel item = usable.get(i);
            usableCoupons.setValue(item);
        }

        List<YhqListModel> unusable = respModel.getNouse();
        for (int i = 0; i < unusable.size(); i++) {
            YhqListModel item = unusable.get(i);
            unusableCoupons.setValue(item);
        }
    }

    public MutableLiveData<YhqListModel> getUsableCoupons() {
        if (usableCoupons == null) {
            usableCoupons = new MutableLiveData<>();
        }
        return usableCoupons;
    }

    public MutableLiveData<YhqListModel> getUnusableCoupons() {
        if (unusableCoupons == null) {
            unusableCoupons = new MutableLiveData<>();
        }
        return unusableCoupons;
    }
}
