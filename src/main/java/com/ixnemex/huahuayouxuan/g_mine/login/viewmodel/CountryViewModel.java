/*
 * Loads the area-code list through its own V5ApiClient and flattens it for a picker. Each group's
 * items are appended to one list, and each distinct first character is recorded once, in
 * first-seen order, as a head. The result goes out through countryLiveData as one CountryModelVM,
 * and the client is disposed when the owner reaches ON_DESTROY.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CountryModel;
import com.ixnemex.huahuayouxuan.model.CountryModelVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryViewModel extends BaseViewModel {

    MutableLiveData<CountryModelVM> countryLiveData;
    /**
     * Owned by this view model and disposed in onDestroy.
     */
    private V5ApiClient httpManager = new V5ApiClient();
    /**
     * Reused across loads and cleared only when a non-empty reply arrives.
     */
    private List<CountryModel.ItemBean> items = new ArrayList<>();
    public MutableLiveData<String> closeLiveData;

    public MutableLiveData<String> getCloseLiveData() {
        if (closeLiveData == null) {
            closeLiveData = new MutableLiveData<>();
        }
        return closeLiveData;
    }

    public void requestClose() {
        closeLiveData.setValue("");
    }

    //获取所有国家区号
    public void loadCountries() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The request body is an empty JSON object, signed like the other calls.
        String content = new Gson().toJson(hashMap);
        httpManager.subscribe(new DisposableObserver<List<CountryModel>>() {
            @Override
            public void onNext(List<CountryModel> data) {
                // Old items are cleared only for a non-empty reply; an empty reply keeps them and
                // yields no heads.
                if (data != null && data.size()>0) {
                    if (items != null) {
                        items.clear();
                    }
                }
                List<String> heads = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    List<CountryModel.ItemBean> item = data.get(i).getItem();
                    // For example, groups with first characters A, A, B give heads [A, B], while
                    // the items of all three groups are appended in order.
                    if (!heads.contains(data.get(i).getFirstcharacter())) {
                        heads.add(data.get(i).getFirstcharacter());
                    }
                    items.addAll(item);
                }
                CountryModelVM countryModelVM = new CountryModelVM();
                countryModelVM.setHeads(heads);
                countryModelVM.setItems(items);
                // countryLiveData must have been created by getCountryLiveData() before the reply
                // arrives.
                countryLiveData.setValue(countryModelVM);
            }

            @Override
            public void onError(Throwable t) {
                // A failure only hides the loading view, and countryLiveData keeps its previous
                // value.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, httpManager.getService().getAreaCodeList(SignUtil.buildSignedParams(content), content));
    }

    public MutableLiveData<CountryModelVM> getCountryLiveData() {
        if (countryLiveData == null) {
            countryLiveData = new MutableLiveData<>();
        }
        return countryLiveData;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (httpManager != null) {
            httpManager.dispose();
        }
    }
}
