/*
 * Backs the profile screen: it loads the user's info, uploads a new avatar and changes the user's
 * area, all through one V5ApiClient. Screen actions such as picking a nickname, sex, area or
 * avatar are signalled as empty-string values on LiveData fields. Those fields are created lazily
 * by their getters, so each getter must run before its matching request method. After a successful
 * avatar upload the user info is reloaded, which also refreshes avatarUrl. The client is disposed
 * in onDestroy when the destroy event arrives.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProfileViewModel extends BackViewModel {

    public ObservableField<String> backgroundUrl;
    public ObservableField<String> avatarUrl;

    /**
     * Created in the constructor and disposed in onDestroy; updateArea, uploadAvatar and
     * loadUserInfo all subscribe through it.
     */
    private V5ApiClient userRepository;
    MutableLiveData<UserInfoModel> userInfoLiveData;
    MutableLiveData<AreaItemModel> areaLiveData;
    MutableLiveData<String> imagePathLiveData;
    MutableLiveData<String> nickNameLiveData;
    MutableLiveData<String> sexPickLiveData;
    MutableLiveData<String> areaPickLiveData;
    MutableLiveData<String> avatarPickLiveData;

    public ProfileViewModel() {
        super();
        title2.set("个人资料");
        backgroundUrl = new ObservableField<>();
        avatarUrl = new ObservableField<>();
        userRepository = new V5ApiClient();
    }

    public MutableLiveData<String> getAreaPickLiveData() {
        if (areaPickLiveData == null)
            areaPickLiveData = new MutableLiveData<>();
        return areaPickLiveData;
    }
    public MutableLiveData<AreaItemModel> getAreaLiveData() {
        if (areaLiveData == null)
            areaLiveData = new MutableLiveData<>();
        return areaLiveData;
    }

    public MutableLiveData<String> getAvatarPickLiveData() {
        if (avatarPickLiveData == null)
            avatarPickLiveData = new MutableLiveData<>();
        return avatarPickLiveData;
    }

    public MutableLiveData<String> getNickNameLiveData() {
        if (nickNameLiveData==null)
            nickNameLiveData=new MutableLiveData<>();
        return nickNameLiveData;
    }
    public MutableLiveData<String> getSexPickLiveData() {
        if (sexPickLiveData==null)
            sexPickLiveData=new MutableLiveData<>();
        return sexPickLiveData;
    }

    public MutableLiveData<String> getImagePathLiveData() {
        if (imagePathLiveData == null)
            imagePathLiveData = new MutableLiveData<>();
        return imagePathLiveData;
    }

    /**
     * Disposes the client used by every request here. It is reached through the lifecycle
     * adapter's ON_DESTROY branch.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (userRepository != null) {
            userRepository.dispose();
        }
    }

    public MutableLiveData<UserInfoModel> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }
    /**
     * Emits an empty string; the screen opens the nickname editor. This needs getNickNameLiveData to have run
     * first.
     */
    public void requestNickName(){
        nickNameLiveData.setValue("");
    }
    /**
     * Like requestNickName, this and the other request methods need their getter to have run
     * first, or setValue is called on a null field.
     */
    public void requestSexPick(){
        sexPickLiveData.setValue("");
    }
    /**
     * 切换区域
     */
    public void updateArea(AreaItemModel item, String uid) {
        // Nothing is sent, and no message is shown, unless the item and both its getSheng and
        // getShi values are non-null. The request carries the ids, not those values.
        if (item!=null&&item.getSheng()!=null&&item.getShi()!=null){
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("uid", uid);
            paramsMap.put("shengid", item.getShengid());
            paramsMap.put("shiid", item.getShiid());
            String params = new Gson().toJson(paramsMap);
            userRepository.subscribe(new DisposableObserver<ResultModel>() {
                @Override
                public void onNext(ResultModel resultModel) {
                    // The server message is shown whether or not the change succeeded; request
                    // errors are ignored.
                    toastData.setValue(resultModel.getMsg());
                    // On success the chosen item is published.
                    if (resultModel.getStatus()==1){
                        areaLiveData.setValue(item);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            }, userRepository.getService().updateDistrict(SignUtil.buildSignedParams(params), params));
        }
    }
    public void requestAreaPick(){
        areaPickLiveData.setValue("");
    }
    public void requestAvatarPick(){
        avatarPickLiveData.setValue("");
    }
    public void uploadAvatar(String avatarPath, byte[] avatarBytes) {
        showLoadingData.setValue("");
        MediaType mediaType = MediaType.parse("image/jpeg");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The "img" field carries the image bytes, with avatarPath as the file name.
        builder.addFormDataPart("img", avatarPath, RequestBody.create(mediaType, avatarBytes));
        // The uid part and the reload after success both use the inherited title field.
        builder.addFormDataPart("uid", title);

        userRepository.subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                hideLoadingData.setValue("");
                try {
                    Gson gson = new Gson();
                    // The body is parsed by hand as ResultModel. A read failure is printed and the
                    // user info reloaded, after the loading indicator has already been hidden.
                    ResultModel data = gson.fromJson(responseBody.string(), ResultModel.class);
                    toastData.setValue(data.getMsg());
                    if (data.getStatus() == 1) {
                        loadUserInfo(title);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    loadUserInfo(title);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request hides the indicator without a message or a reload.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, userRepository.getService().uploadAvatar(SignUtil.buildSignedParams(""), builder.build()));
    }

    public void bindUserInfo(UserInfoModel model) {
        // Copies only the two image URLs; the rest of the model is not used here.
        backgroundUrl.set(model.getUserdetailsbg());
        avatarUrl.set(model.getAvatar());
    }

    public void loadUserInfo(String uid) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", uid);
        final String params = new Gson().toJson(paramsMap);
        userRepository.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel data) {
                // Replies with a null or empty uid are dropped, so userInfoLiveData keeps its last
                // value, and getUserInfoLiveData must have run first. Unlike bindUserInfo, this
                // updates avatarUrl but not backgroundUrl.
                if (data != null && data.getUid() != null && !data.getUid().isEmpty()) {
                    userInfoLiveData.setValue(data);
                    avatarUrl.set(data.getAvatar());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, userRepository.getService().getPersonalInfo(SignUtil.buildSignedParams(params), params));

    }

    public void selectImage(ArrayList<ImageItem> images) {
        if (images != null && images.size() > 0) {
            // Only the first chosen image is used; a null or empty list does nothing.
            imagePathLiveData.setValue(images.get(0).path);
        }
    }
}
