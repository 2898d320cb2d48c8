/*
 * Backs the form for creating or editing a delivery address. setEditingAddress chooses the mode
 * and prefills the form, fillFromAddress stores the region the user picked, and submitAddress
 * validates the fields before calling createAddress or updateAddress. deleteAddress removes the
 * address being edited. Each server call sends a signed JSON map through the inherited disposables
 * client and, on success, posts saveSuccess. The region ids, the default flag and the mode are
 * shared state that these methods read when building each request.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.AddressModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.HashMap;
import java.util.Map;

public class AddAddressViewModel extends BackViewModel {
    MutableLiveData<String> regionPickTrigger;
    MutableLiveData<String> saveSuccess;
    MutableLiveData<String> saveTrigger;
    MutableLiveData<AddressManagerModel> addressData;
    private int addressMode = 0; // 0: create, 1: update
    /**
     * The three region ids are null until setEditingAddress or fillFromAddress sets them. Create
     * and update both send them as shengid, shiid and quid.
     */
    private String provinceId;
    private String cityId;
    private String districtId;

    /**
     * Non-null only in edit mode; its id is what update and delete send.
     */
    private AddressManagerModel editingAddress;
    public ObservableField<String> regionText = new ObservableField<>();
    public ObservableBoolean defaultChecked = new ObservableBoolean();


    /**
     * A null address means create mode: the subtitle is cleared and the default box starts
     * checked. In edit mode the subtitle becomes the delete label, moren 1 checks the box and any
     * other value clears it. The region is copied only when all three names are non-null;
     * otherwise the ids keep their earlier values. addressData is posted at the end, so
     * getAddressData must have run before an edit call.
     */
    public void setEditingAddress(AddressManagerModel address) {
        if (address != null){
            editingAddress = address;
            setTitle2("编辑收货人信息");
            subtitle.set("删除");
            addressMode = 1;
            if (address.getMoren() == 1){
                defaultChecked.set(true);
            } else {
                defaultChecked.set(false);
            }
            if (address.getShengname() != null && address.getShiname() != null && address.getQuname() != null) {
                provinceId = address.getShengid();
                cityId = address.getShiid();
                districtId = address.getQuid();
                regionText.set(address.getShengname() + address.getShiname() + address.getQuname());
            }
            addressData.setValue(address);
        } else {
            setTitle2("新增收货人地址");
            subtitle.set("");
            defaultChecked.set(true);
            addressMode = 0;
        }
    }

    public void setTitle2(String title) {
        title2.set(title);
    }

    public void requestRegionPick() {
        regionPickTrigger.setValue("");
    }

    public void toggleDefault() {
        // createAddress and updateAddress read this flag when building the request, sending moren
        // 1 when it is checked and 0 otherwise.
        defaultChecked.set(!defaultChecked.get());
    }

    /**
     * The id is added only when an address is being edited, and HuserID only when argument is
     * non-empty. The loading indicator is hidden on both reply and error, and the server message
     * is toasted whatever the status.
     */
    public void deleteAddress(){
        showLoadingData.setValue("");
        Map<String, Object> map = new HashMap<>();
        if (editingAddress != null) map.put("id",editingAddress.getId());
        if (argument != null && !argument.isEmpty()) map.put("HuserID", argument);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel model) {
                hideLoadingData.setValue("");
                toastData.setValue(model.getMsg());
                if (model.getStatus() == 1){
                    // A successful delete signals saveSuccess too, so observers of
                    // saveSuccess handle both save and delete.
                    saveSuccess.setValue("");
                }
            }
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }
        }, disposables.getService().getDelUsual(SignUtil.buildSignedParamsAlt(json), json));
    }
    public MutableLiveData<String> getRegionPickTrigger() {
        if (regionPickTrigger == null) {
            regionPickTrigger = new MutableLiveData<>();
        }
        return regionPickTrigger;
    }

    public MutableLiveData<String> getSaveSuccess() {
        if (saveSuccess == null) {
            saveSuccess = new MutableLiveData<>();
        }
        return saveSuccess;
    }

    public MutableLiveData<AddressManagerModel> getAddressData() {
        if (addressData == null) {
            addressData = new MutableLiveData<>();
        }
        return addressData;
    }
    public MutableLiveData<String> getSaveTrigger() {
        if (saveTrigger == null) {
            saveTrigger = new MutableLiveData<>();
        }
        return saveTrigger;
    }

    public void requestSave() {
        saveTrigger.setValue("");
    }

    /**
     * 回填所选地区
     */
    public void fillFromAddress(AddressModel model){
        // The names are joined with no separator, so "X省", "Y市" and "Z区" give "X省Y市Z区". The ids go
        // through String.valueOf, so a numeric id such as 44 is stored as "44".
        regionText.set(model.getSname() + model.getMingcheng() + model.getQuname());
        provinceId = String.valueOf(model.getShengid());
        cityId = String.valueOf(model.getShiid());
        districtId = String.valueOf(model.getQuid());
    }

    /**
     * 创建地址
     */
    public void createAddress(String name, String phone, String address){
        // Shows the loading indicator before the request, and the reply or error hides it. Success
        // posts saveSuccess without a toast; any other status shows the server message.
        showLoadingData.setValue("");
        Map<String,Object> map = new HashMap<>();
        if (argument != null && !argument.isEmpty()) map.put("HuserID",argument);

        map.put("hname",name);
        map.put("htel",phone);
        map.put("shengid",provinceId);
        map.put("shiid",cityId);
        map.put("quid",districtId);
        if (defaultChecked.get()){
            map.put("moren",1);
        } else {
            map.put("moren",0);
        }
        map.put("haddr",address);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel model) {
                hideLoadingData.setValue("");
                if (model.getStatus() == 1){
                    saveSuccess.setValue("");
                } else {
                    toastData.setValue(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getAddUsual(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * 更新地址
     */
    private void updateAddress(String name,String phone,String address){
        // Builds the same body as createAddress plus the id of editingAddress and sends it to the
        // update endpoint. The reply is handled the same way.
        Map<String,Object> map = new HashMap<>();
        if (editingAddress != null) map.put("id",editingAddress.getId());
        if (argument != null && !argument.isEmpty()) map.put("HuserID",argument);

        map.put("hname",name);
        map.put("htel",phone);
        map.put("shengid",provinceId);
        map.put("shiid",cityId);
        map.put("quid",districtId);
        if (defaultChecked.get()){
            map.put("moren",1);
        } else {
            map.put("moren",0);
        }
        map.put("haddr",address);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel model) {
                hideLoadingData.setValue("");
                if (model.getStatus() == 1){
                    saveSuccess.setValue("");
                } else {
                    toastData.setValue(model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getUpdateUsual(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast. The phone
     * length is counted after trimming and must be 7 to 11: "123456" (6) is rejected,
     * "13800138000" (11) passes, and 12 characters are rejected. region is only checked for
     * emptiness as text; the ids actually sent come from fillFromAddress or setEditingAddress.
     */
    public void submitAddress(String name,String phone,String address, String region) {
        if (name.trim().isEmpty()) {
            toastData.setValue("请填写收货人");
            return;
        }
        if (phone.trim().isEmpty()) {
            toastData.setValue("请填写收货人手机");
            return;
        }
        if (phone.trim().length() < 7 ||  phone.trim().length() > 11){
            toastData.setValue("手机号输入有误");
            return;
        }
        if (region.isEmpty()) {
            toastData.setValue("请选择所在地区");
            return;
        }
        if (address.trim().isEmpty()) {
            toastData.setValue("请填写详细地址");
            return;
        }
        // addressMode is 1 only after setEditingAddress received a non-null address; otherwise
        // submitting creates a new address.
        if (addressMode == 0){
            createAddress(name,phone,address);
        } else {
            updateAddress(name,phone,address);
        }
    }
}
