/*
 * Supplies the location picker. loadProvinces and loadCities call the same city-list endpoint and
 * differ only in act and the province id. Each non-empty answer replaces areaList and is posted
 * through provinces. resolveArea looks up an area for a coordinate, stores it as selectedArea and,
 * when both parts are present, shows them in addressText. getProvinces() must be called before any
 * list answer arrives.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择位置的页面
 */

public class ProvinceViewModel extends BackViewModel {

    private V5ApiClient requestManager = new V5ApiClient();

    private MutableLiveData<List<AreaItemModel>> provinces;
    private MutableLiveData<String> finishEvent;

    /**
     * Shared by province and city loads; each answer replaces it rather than adding to it.
     */
    private List<AreaItemModel> areaList = new ArrayList<>();
    public ObservableField<String> addressText = new ObservableField<>();
    private AreaItemModel selectedArea;

    public ProvinceViewModel() {
        // This text stays until resolveArea gets an answer whose province and city are both
        // non-empty.
        addressText.set("不显示地址");
    }

    /**
     * Writes the inherited title2, not addressText.
     */
    public void setAddressText(String text){
        title2.set(text);
    }

    public MutableLiveData<List<AreaItemModel>> getProvinces() {
        if (provinces == null) {
            provinces = new MutableLiveData<>();
        }
        return provinces;
    }

    public AreaItemModel getSelectedArea(){
        return this.selectedArea;
    }

    public MutableLiveData<String> getFinishEvent() {
        if (finishEvent == null) {
            finishEvent = new MutableLiveData<>();
        }
        return finishEvent;
    }

    /**
     * Requires getFinishEvent() to have been called first.
     */
    public void requestFinish() {
        this.finishEvent.setValue("");
    }


    public void loadProvinces() {
        showLoadingData.setValue("");
        Map<String, Object> map = new HashMap<>();
        map.put("act", "sheng");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<List<AreaItemModel>>() {
            @Override
            public void onNext(List<AreaItemModel> areaItemModels) {
                hideLoadingData.setValue("");
                // A null or empty answer hides loading but keeps the previous list and posts
                // nothing.
                if (areaItemModels != null && !areaItemModels.isEmpty()) {
                    areaList.clear();
                    areaList.addAll(areaItemModels);
                    provinces.setValue(areaList);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }

        }, requestManager.getService().getCityList(SignUtil.buildSignedParams(json)
                , json));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    public void loadCities(int shengId) {
        // Unlike loadProvinces, this shows no loading indicator, yet it still hides loading on an
        // answer or an error.
        Map<String, Object> map = new HashMap<>();
        map.put("act", "shi");
        map.put("shengid", shengId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<List<AreaItemModel>>() {
            @Override
            public void onNext(List<AreaItemModel> areaItemModels) {
                hideLoadingData.setValue("");
                if (areaItemModels != null && !areaItemModels.isEmpty()) {
                    areaList.clear();
                    areaList.addAll(areaItemModels);
                    provinces.setValue(areaList);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }

        }, requestManager.getService().getCityList(SignUtil.buildSignedParams(json)
                , json));
    }

    public void resolveArea(double lng, double lat) {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<AreaItemModel>() {
            @Override
            public void onNext(AreaItemModel areaModel) {
                // selectedArea takes every answer, even one missing a province or city.
                // addressText changes only when both are non-empty, e.g. province A and city B
                // give "A B".
                selectedArea = areaModel;
                if(null != areaModel && areaModel.getSheng() != null
                        && areaModel.getShi() != null
                        && !areaModel.getSheng().isEmpty()
                        &&!areaModel.getShi().isEmpty()){
                    addressText.set(areaModel.getSheng() + " " + areaModel.getShi());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }

        }, requestManager.getService().getAddressByPoint(SignUtil.buildSignedParams(json)
                , json));
    }
}
