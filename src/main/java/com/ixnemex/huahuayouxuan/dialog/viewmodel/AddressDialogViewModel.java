/*
 * Drives a three-step province, city and district picker for a dialog. loadProvinces, loadCities
 * and loadDistricts each set level before calling the service, then put the returned rows into the
 * shared items list, which listLive publishes. selectItem reads the tapped row from that same list
 * according to the current level, stores its id and name, and calls the next loader. A tap at the
 * district step builds an AddressModel from the stored province, city and district fields and
 * posts it on addressLive. text holds the path picked so far for display.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AddressModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressDialogViewModel extends BaseViewModel {
    /**
     * Posted only from selectItem at the district step, so getAddressLive must have been called by
     * then.
     */
    MutableLiveData<AddressModel> addressLive;
    MutableLiveData<String> dismissLive;
    MutableLiveData<List<AddressModel>> listLive;
    public ObservableField<String> text = new ObservableField<>();
    private int provinceId, cityId, districtId, level;
    private String provinceName, cityName, districtName;
    /**
     * Holds whichever step's rows were loaded last; listLive is handed this same list object each
     * time.
     */
    private List<AddressModel> items = new ArrayList<>();

    public AddressDialogViewModel() {
        text.set("");
    }

    /**
     * dismissLive is only created by getDismissLive, so that getter must run before this is
     * called.
     */
    public void requestDismiss() {
        dismissLive.setValue("");
    }

    public MutableLiveData<AddressModel> getAddressLive() {
        if (addressLive == null) {
            addressLive = new MutableLiveData<>();
        }
        return addressLive;
    }

    public MutableLiveData<String> getDismissLive() {
        if (dismissLive == null) {
            dismissLive = new MutableLiveData<>();
        }
        return dismissLive;
    }

    public MutableLiveData<List<AddressModel>> getListLive() {
        if (listLive == null) {
            listLive = new MutableLiveData<>();
        }
        return listLive;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Runs after a city tap; the body is the JSON {"shiid": cityId}, sent along with the params
     * SignUtil signs over it, and getListLive must already have been called.
     */
    public void loadDistricts() {
        level = 2;
        showLoadingData.setValue("");
        Map<String, Object> p = new HashMap<>();
        p.put("shiid", cityId);
        Gson gson = new Gson();
        String pStr = gson.toJson(p);
        disposables.subscribe(new DisposableObserver<List<AddressModel>>() {
            @Override
            public void onNext(List<AddressModel> list) {
                hideLoadingData.setValue("");
                items.clear();
                items.addAll(list);
                listLive.setValue(items);
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                // items still holds cities, so a tap must be read as a city again.
                level = 1;
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getQuxian(SignUtil.buildSignedParamsAlt(pStr), pStr));
    }

    /**
     * Starts the picker at level 0 and sends only params signed over an empty string, with no
     * separate body.
     */
    public void loadProvinces() {
        level = 0;
        showLoadingData.setValue("");
        disposables.subscribe(new DisposableObserver<List<AddressModel>>() {
            @Override
            public void onNext(List<AddressModel> list) {
                hideLoadingData.setValue("");
                items.clear();
                items.addAll(list);
                listLive.setValue(items);
            }

            @Override
            public void onError(Throwable e) {
                // A failed province load leaves level at 0 and items unchanged.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getSheng(SignUtil.buildSignedParamsAlt("")));
    }

    /**
     * Runs after a province tap with body {"shengid": provinceId}; level moves to 1 before the
     * reply arrives, and onError moves it back.
     */
    public void loadCities() {
        level = 1;
        showLoadingData.setValue("");
        Map<String, Object> p = new HashMap<>();
        p.put("shengid", provinceId);
        Gson gson = new Gson();
        String pStr = gson.toJson(p);
        disposables.subscribe(new DisposableObserver<List<AddressModel>>() {
            @Override
            public void onNext(List<AddressModel> list) {
                hideLoadingData.setValue("");
                items.clear();
                items.addAll(list);
                listLive.setValue(items);
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                // items still holds provinces, so a tap must be read as a province again.
                level = 0;
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getShi(SignUtil.buildSignedParamsAlt(pStr), pStr));
    }

    // level 0 = province, 1 = city, otherwise district (final pick)
    public void selectItem(int position) {
        // Example: tapping "X" at level 0, then "Y", then "Z" sets text to "X", then "X Y", then
        // "X Y Z", and only the last tap posts the AddressModel. position must be a valid index
        // into items.
        if (level == 0) {
            provinceId = items.get(position).getShengid();
            provinceName = items.get(position).getSname();
            text.set(provinceName);
            loadCities();
        } else if (level == 1) {
            cityId = items.get(position).getShiid();
            cityName = items.get(position).getMingcheng();
            text.set(provinceName + " " + cityName);
            loadDistricts();
        } else {
            districtId = items.get(position).getQuid();
            districtName = items.get(position).getQuname();
            text.set(provinceName + " " + cityName + " " + districtName);
            // The model gathers all six stored fields, so a single object carries the whole chosen
            // address.
            AddressModel addressModel = new AddressModel();
            addressModel.setShengid(provinceId);
            addressModel.setSname(provinceName);
            addressModel.setShiid(cityId);
            addressModel.setMingcheng(cityName);
            addressModel.setQuid(districtId);
            addressModel.setQuname(districtName);
            addressLive.setValue(addressModel);
        }
    }
}
