/*
 * Backs the user's home screen: it fetches profile data, unread counts, order counts and an advert
 * over the signed API, and relays taps to the view as LiveData events. Each fetch builds a small
 * map, serialises it to JSON with Gson, and subscribes an observer that sets one LiveData field on
 * success. Errors are ignored, so a failed fetch leaves the earlier value in place. Navigation and
 * tab methods only post a value. Order counts go through the inherited disposables client, the
 * other fetches go through requestManager, and onDestroy disposes both.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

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
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.AdvertModel;
import com.ixnemex.huahuayouxuan.model.OrderCountModel;
import com.ixnemex.huahuayouxuan.model.UnreadModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的主页
 */
public class MineViewModel extends BaseViewModel {

    /**
     * Client for the advert, unread and user info requests; it is created in the constructor and
     * disposed in onDestroy.
     */
    private V5ApiClient requestManager;
    MutableLiveData<UserInfoModel> userInfo;
    MutableLiveData<UnreadModel> unread;
    MutableLiveData<Integer> tabIndex;
    MutableLiveData<String> mySendEvent;
    MutableLiveData<String> couponEvent;
    MutableLiveData<String> addressEvent;
    MutableLiveData<String> serviceEvent;
    MutableLiveData<String> messageEvent;
    MutableLiveData<OrderCountModel> orderCount;
    MutableLiveData<String> advertUrl;
    MutableLiveData<String> advertImage;
    MutableLiveData<String> profileEvent;
    MutableLiveData<String> settingsEvent;
    /**
     * The last advert received, kept so that publishAdvertUrl can emit its link later; it stays
     * null until fetchAdvert succeeds.
     */
    private AdvertModel advert;
    public MineViewModel() {

        requestManager = new V5ApiClient();
    }

    /**
     * Each getter creates its LiveData on the first call and returns the same instance afterwards,
     * so the view and the request methods share one object.
     */
    public MutableLiveData<String> getCouponEvent() {

        if (couponEvent == null) {
            couponEvent = new MutableLiveData<>();
        }

        return couponEvent;
    }

    /**
     * Like the other request and select methods, this needs the matching getter to have been called
     * first, since every LiveData field is created lazily.
     */
    public void requestMessage() {
        messageEvent.setValue("");
    }

    /**
     * The selectTab methods post fixed indices 0 to 4 to tabIndex, which must first have been
     * created through getTabIndex.
     */
    public void selectTabOne() {
        tabIndex.setValue(1);
    }

    public void selectTabZero() {
        tabIndex.setValue(0);
    }

    public void selectTabThree() {
        tabIndex.setValue(3);
    }

    public void requestMySend() {
        mySendEvent.setValue("");
    }

    public void requestCoupon() {
        couponEvent.setValue("");
    }

    public void clearState() {
    }

    public void requestAddress() {
        addressEvent.setValue("");
    }

    /**
     * Emits nothing until fetchAdvert has stored an advert with a non-empty image url; it then
     * posts the advert's url field, not the image url.
     */
    public void publishAdvertUrl() {

        if ((advert != null) && !advert.getImagurl().isEmpty()) {
            advertUrl.setValue(advert.getUrl());
        }
    }

    public void requestProfile() {
        profileEvent.setValue("");
    }

    public void requestSettings() {
        settingsEvent.setValue("");
    }

    public void requestService() {
        serviceEvent.setValue("");
    }

    public void selectTabTwo() {
        tabIndex.setValue(2);
    }

    public void selectTabFour() {
        tabIndex.setValue(4);
    }

    public MutableLiveData<String> getAddressEvent() {

        if (addressEvent == null) {
            addressEvent = new MutableLiveData<>();
        }

        return addressEvent;
    }

    public MutableLiveData<String> getAdvertUrl() {

        if (advertUrl == null) {
            advertUrl = new MutableLiveData<>();
        }

        return advertUrl;
    }

    public MutableLiveData<String> getAdvertImage() {

        if (advertImage == null) {
            advertImage = new MutableLiveData<>();
        }

        return advertImage;
    }

    /**
     * Sends index 1; on success it stores the advert and posts its image url, so advertImage must
     * exist before the response arrives.
     */
    public void fetchAdvert() {
        Map<String, Object> map = new HashMap<>();
        map.put("index",1);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<AdvertModel>() {
            @Override
            public void onNext(AdvertModel advertModel) {
                advert = advertModel;
                advertImage.setValue(advertModel.getImagurl());
            }
            @Override
            public void onComplete() {
            }
            @Override
            public void onError(Throwable e) {
            }
            }, requestManager.getService().getAdvertMine(SignUtil.buildSignedParams(json), json));
    }

    public MutableLiveData<String> getProfileEvent() {

        if (profileEvent == null) {
            profileEvent = new MutableLiveData<>();
        }

        return profileEvent;
    }

    /**
     * view销毁时解除依赖
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Both clients are disposed because fetchOrderCount subscribes on disposables while the
        // other fetches use requestManager.
        if (disposables!=null){disposables.dispose();}
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    public MutableLiveData<String> getSettingsEvent() {

        if (settingsEvent == null) {
            settingsEvent = new MutableLiveData<>();
        }

        return settingsEvent;
    }

    public MutableLiveData<String> getServiceEvent() {

        if (serviceEvent == null) {
            serviceEvent = new MutableLiveData<>();
        }

        return serviceEvent;
    }

    public MutableLiveData<String> getMessageEvent() {

        if (messageEvent == null) {
            messageEvent = new MutableLiveData<>();
        }

        return messageEvent;
    }

    public MutableLiveData<OrderCountModel> getOrderCount() {

        if (orderCount == null) {
            orderCount = new MutableLiveData<>();
        }

        return orderCount;
    }

    /**
     * The Husername key is sent only when the inherited tag is non-empty; with a null or empty
     * tag, Gson serialises the empty map as an empty JSON object.
     */
    public void fetchOrderCount() {
        Map<String, Object> map = new HashMap<>();
        if(tag!=null&&!tag.isEmpty()) {
            map.put("Husername",tag);
        }

        Gson gson = new Gson();
        String json = gson.toJson(map);

        // Signed with buildSignedParamsAlt, not the buildSignedParams used by the other requests
        // in this class.
        disposables.subscribe(new DisposableObserver<OrderCountModel>() {
            @Override
            public void onNext(OrderCountModel oder) {
                // Posts the count object as received, with no checks.
                orderCount.setValue(oder);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, disposables.getService().getOrderCount(SignUtil.buildSignedParamsAlt(json), json));

    }

    public MutableLiveData<Integer> getTabIndex() {

        if (tabIndex == null) {
            tabIndex = new MutableLiveData<>();
        }

        return tabIndex;
    }

    public MutableLiveData<String> getMySendEvent() {

        if (mySendEvent == null) {
            mySendEvent = new MutableLiveData<>();
        }

        return mySendEvent;
    }

    /**
     * The uid comes from UserSession here, whereas fetchUserInfo sends the inherited title field.
     */
    public void fetchUnread() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserSession.getUid());

        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<UnreadModel>() {
                @Override
                public void onNext(UnreadModel unread) {
                    // MineViewModel.this is needed because the onNext parameter shadows the unread
                    // field.
                    MineViewModel.this.unread.setValue(unread);
                }
                @Override
                public void onComplete() {
                }
                @Override
                public void onError(Throwable e) {
                }
            }, requestManager.getService().getAlarm(SignUtil.buildSignedParams(json), json));
    }

    public MutableLiveData<UnreadModel> getUnread() {

        if (unread == null) {
            unread = new MutableLiveData<>();
        }

        return unread;
    }

    public MutableLiveData<UserInfoModel> getUserInfo() {

        if (userInfo == null) {
            userInfo = new MutableLiveData<>();
        }

        return userInfo;
    }

    public void fetchUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The same title value is sent as both uid and aid.
        map.put("uid", title);
        map.put("aid", title);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<UserInfoModel>() {
            @Override
            public void onNext(UserInfoModel Info) {
                // A response with a null or empty uid is dropped, so observers only ever receive
                // profiles that carry a uid.
                if (Info != null && Info.getUid() != null && !Info.getUid().isEmpty()) {
                    userInfo.setValue(Info);
                }
            }
            @Override
            public void onComplete() {
            }
            @Override
            public void onError(Throwable e) {
            }
                    }, requestManager.getService().getPersonalInfo(SignUtil.buildSignedParams(json), json));
    }
}
