/*
 * Holds the data for the home header. Each load method issues one signed request through the
 * inherited disposables helper and publishes the result. Results go either into the
 * ObservableFields labels and actives for data binding, or into one of the LiveData fields. The
 * fixed-slot selectActive and onLableItem methods turn a tap on slot 0 to 4 into an event on
 * classActiveLive, valueLive or labelLive. The LiveData fields are created only by their getters,
 * so each getter must run before the matching load or dispatch publishes.
 */
package com.ixnemex.huahuayouxuan.g_home.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.HomeActiveModel;
import com.ixnemex.huahuayouxuan.model.HomeLableModel;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.HomeScrollModel;
import com.ixnemex.huahuayouxuan.model.HomeTypeModel;
import com.ixnemex.huahuayouxuan.model.TipsModel;

import java.util.List;

public class HeadHomeViewModel extends BaseViewModel {

    /**
     * Filled by loadLabels and loadActives, and read back by index in dispatchLabel and
     * dispatchActive.
     */
    public ObservableField<List<HomeLableModel>> labels = new ObservableField<>();
    public ObservableField<List<HomeActiveModel>> actives = new ObservableField<>();

    /**
     * These package-private fields stay null until their getter runs; onNext and the dispatchers
     * call setValue on them directly.
     */
    MutableLiveData<List<HomeTypeModel>> typeLive;
    MutableLiveData<HomeActiveModel> classActiveLive;
    MutableLiveData<List<HomeScrollModel>> scrollLive;
    MutableLiveData<TipsModel> tipsLive;
    MutableLiveData<List<HomeModel>> productLive;
    MutableLiveData<String> valueLive;
    MutableLiveData<HomeLableModel> labelLive;

    /**
     * A bounds-checked lookup: with three actives, position 4 does nothing. An item whose type is
     * exactly "class" is posted whole on classActiveLive. Any other type, including null, posts
     * only the item's value string on valueLive.
     */
    private void dispatchActive(int position){
        if (actives.get() != null && actives.get().size() > position){
            HomeActiveModel item = actives.get().get(position);
            if ("class".equals(item.getType())){
                classActiveLive.setValue(item);
            } else {
                valueLive.setValue(item.getValue());
            }
        }
    }

    /**
     * Posts the label at position only if the list is long enough, so with five labels all of
     * slots 0 to 4 dispatch.
     */
    private void dispatchLabel(int position){
        if (labels.get() != null && labels.get().size() > position){
            labelLive.setValue(labels.get().get(position));
        }
    }

    /**
     * Forwards slot 4; the other selectActive methods do the same for slots 0 to 3.
     */
    public void selectActive4() {
        dispatchActive(4);
    }

    public void selectActive3() {
        dispatchActive(3);
    }

    public void selectActive0() {
        dispatchActive(0);
    }

    public void selectActive2() {
        dispatchActive(2);
    }

    public void selectActive1() {
        dispatchActive(1);
    }

    public void loadActives() {
        // onNext replaces actives wholesale, which notifies bound views. Errors and completion are
        // ignored, so a failed request leaves the previous list in place.
        DisposableObserver<List<HomeActiveModel>> observer = new DisposableObserver<List<HomeActiveModel>>() {

            @Override
            public void onNext(List<HomeActiveModel> lableModels) {
                actives.set(lableModels);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The api object from disposables is cast to ApiService. Every load in this class signs
        // its request the same way and differs only in endpoint and target field.
        disposables.subscribe(observer, disposables.getService().getHomeActive(SignUtil.buildSignedParamsAlt("")));
    }

    public void loadLabels() {
        // A reload of labels does not resend any earlier labelLive event; later slot taps index
        // into the new list.
        DisposableObserver<List<HomeLableModel>> observer = new DisposableObserver<List<HomeLableModel>>() {

            @Override
            public void onNext(List<HomeLableModel> lableModels) {
                labels.set(lableModels);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.subscribe(observer, disposables.getService().getNewClassIco(SignUtil.buildSignedParamsAlt("")));
    }

    public void loadProducts() {
        DisposableObserver<List<HomeModel>> observer = new DisposableObserver<List<HomeModel>>() {

            @Override
            public void onNext(List<HomeModel> lableModels) {
                // The whole delivered list goes to productLive, with none of the paging or
                // placeholder handling that HomeViewModel applies.
                productLive.setValue(lableModels);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.subscribe(observer, disposables.getService().getHomeRecommend(SignUtil.buildSignedParamsAlt("")));
    }

    public void loadScrolls() {
        DisposableObserver<List<HomeScrollModel>> observer = new DisposableObserver<List<HomeScrollModel>>() {

            @Override
            public void onNext(List<HomeScrollModel> lableModels) {
                // Banner rows are posted as delivered; a failed request posts nothing.
                scrollLive.setValue(lableModels);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.subscribe(observer, disposables.getService().getHomeScroll(SignUtil.buildSignedParamsAlt("")));
    }

    public void loadTips() {
        DisposableObserver<TipsModel> observer = new DisposableObserver<TipsModel>() {

            @Override
            public void onNext(TipsModel lableModels) {
                // One TipsModel per response is posted to tipsLive.
                tipsLive.setValue(lableModels);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.subscribe(observer, disposables.getService().getTipsText(SignUtil.buildSignedParamsAlt("")));
    }

    public void loadTypes() {
        DisposableObserver<List<HomeTypeModel>> observer = new DisposableObserver<List<HomeTypeModel>>() {

            @Override
            public void onNext(List<HomeTypeModel> lableModels) {
                // Category rows replace the previous value of typeLive.
                typeLive.setValue(lableModels);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.subscribe(observer, disposables.getService().getHomeType(SignUtil.buildSignedParamsAlt("")));
    }

    /**
     * All getters share one lazy pattern: the first call creates the MutableLiveData and later
     * calls return the same instance, so observers and load methods share one object.
     */
    public MutableLiveData<String> getValueLive() {
        if (valueLive == null) {
            valueLive = new MutableLiveData<>();
        }
        return valueLive;
    }

    public MutableLiveData<List<HomeModel>> getProductLive() {
        if (productLive == null) {
            productLive = new MutableLiveData<>();
        }
        return productLive;
    }

    public MutableLiveData<List<HomeTypeModel>> getTypeLive() {
        if (typeLive == null) {
            typeLive = new MutableLiveData<>();
        }
        return typeLive;
    }


    public MutableLiveData<List<HomeScrollModel>> getScrollLive() {
        if (scrollLive == null) {
            scrollLive = new MutableLiveData<>();
        }
        return scrollLive;
    }

    public MutableLiveData<TipsModel> getTipsLive() {
        if (tipsLive == null) {
            tipsLive = new MutableLiveData<>();
        }
        return tipsLive;
    }

    public MutableLiveData<HomeActiveModel> getClassActiveLive() {
        if (classActiveLive == null) {
            classActiveLive = new MutableLiveData<>();
        }
        return classActiveLive;
    }

    public MutableLiveData<HomeLableModel> getLabelLive() {
        if (labelLive == null) {
            labelLive = new MutableLiveData<>();
        }
        return labelLive;
    }

    /**
     * Forwards slot 4 to dispatchLabel; onLableItem0 to onLableItem3 do the same for their slots.
     */
    public void onLableItem4() {
        dispatchLabel(4);
    }

    public void onLableItem3() {
        dispatchLabel(3);
    }

    public void onLableItem0() {
        dispatchLabel(0);
    }

    public void onLableItem2() {
        dispatchLabel(2);
    }

    public void onLableItem1() {
        dispatchLabel(1);
    }
}
