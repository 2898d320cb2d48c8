/*
 * Loads categories and their products through the API service and exposes them to the view as
 * LiveData, together with search and message events that the view turns into screen changes. A
 * category load stores the categories, posts them and then loads the first category's products.
 * Product replies are flattened into one list with a title row before each non-empty group, and
 * that same list drives the grid's span sizes.
 */
package com.ixnemex.huahuayouxuan.g_type.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.TypeLeftModel;
import com.ixnemex.huahuayouxuan.model.TypeRightModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeViewModel extends BaseViewModel {

    private List<TypeLeftModel> leftTypes = new ArrayList<>();
    private List<TypeRightModel.ItemsBean.ProrowsBean> rightProducts = new ArrayList<>();
    /**
     * Sequence number of the latest right products request; only its reply updates the list.
     */
    private int rightRequestSeq;

    /**
     * These fields are created lazily by their getters, while the load and event methods write to
     * the fields directly, so the matching getter must have run before any of those writes.
     */
    MutableLiveData<String> messageEvent;
    MutableLiveData<String> searchEvent;
    MutableLiveData<List<TypeLeftModel>> leftTypesLiveData;
    MutableLiveData<Integer> selectedPositionLiveData;
    MutableLiveData<List<TypeRightModel.ItemsBean.ProrowsBean>> rightProductsLiveData;
    public ObservableBoolean errorVisible = new ObservableBoolean();

    public MutableLiveData<List<TypeLeftModel>> getLeftTypesLiveData() {
        if (leftTypesLiveData == null) {
            leftTypesLiveData = new MutableLiveData<>();
        }
        return leftTypesLiveData;
    }

    public MutableLiveData<String> getMessageEvent() {
        if (messageEvent == null) {
            messageEvent = new MutableLiveData<>();
        }
        return messageEvent;
    }

    public MutableLiveData<Integer> getSelectedPositionLiveData() {
        if (selectedPositionLiveData == null) {
            selectedPositionLiveData = new MutableLiveData<>();
        }
        return selectedPositionLiveData;
    }

    public MutableLiveData<List<TypeRightModel.ItemsBean.ProrowsBean>> getRightProductsLiveData() {
        if (rightProductsLiveData == null) {
            rightProductsLiveData = new MutableLiveData<>();
        }
        return rightProductsLiveData;
    }

    public MutableLiveData<String> getSearchEvent() {
        if (searchEvent == null) {
            searchEvent = new MutableLiveData<>();
        }
        return searchEvent;
    }


    public void loadLeftTypes() {
        showLoadingData.setValue("");
        String json = "";
        ApiService apiService = disposables.getService();
        disposables.subscribe(new DisposableObserver<List<TypeLeftModel>>() {
            @Override
            public void onNext(List<TypeLeftModel> typeLeftModels) {
                // A successful reply hides the error view that an earlier failure showed.
                errorVisible.set(false);
                hideLoadingData.setValue("");
                // The list is cleared and refilled in place, so the left adapter, which holds this
                // list, and selectLeftType see the same items.
                leftTypes.clear();
                leftTypes.addAll(typeLeftModels);
                leftTypesLiveData.setValue(leftTypes);
                if (leftTypes != null && !leftTypes.isEmpty()) {
                    loadRightProducts(leftTypes.get(0).getId());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoadingData.setValue("");
                // Only a failed category request shows the error view, and that view's reload
                // action comes back through reload.
                errorVisible.set(true);
            }

            @Override
            public void onComplete() {

            }
        }, apiService.getTypeLeft(SignUtil.buildSignedParamsAlt(json)));
    }

    public void requestMessage() {
        messageEvent.setValue("");
    }

    public void reload() {
        loadLeftTypes();
    }

    public void triggerSearch() {
        searchEvent.setValue("");
    }

    /**
     * Returns 3 for a title row (type 0) so it fills the whole three-column row, and returns 1 for
     * a product or for a position past the end of the list.
     */
    public int getSpanSize(int position) {
        if (rightProducts != null) {
            if (rightProducts.size() > position && rightProducts.get(position).getType() == 0) {
                return 3;
            } else {
                return 1;
            }
        }
        return 1;
    }

    public void selectLeftType(int position) {
        // The position comes from a click on the category list, which shows this same list, so it
        // is in range.
        TypeLeftModel productModel = leftTypes.get(position);
        selectedPositionLiveData.setValue(position);
        loadRightProducts(productModel.getId());
    }

    public void loadRightProducts(String typeId) {
        showLoadingData.setValue("");
        // Each call takes the next number: if category A is requested as 1 and B as 2 before A
        // replies, A's reply finds 1 != 2 and is dropped.
        final int requestSeq = ++rightRequestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("topid", typeId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        ApiService apiService = disposables.getService();
        disposables.subscribe(new DisposableObserver<TypeRightModel>() {
            @Override
            public void onNext(TypeRightModel typeRightModel) {
                // The loading indicator is hidden before the staleness check, so a dropped reply
                // still dismisses it.
                hideLoadingData.setValue("");
                if (requestSeq != rightRequestSeq) {
                    return;
                }
                rightProducts.clear();
                List<TypeRightModel.ItemsBean> items = typeRightModel.getItems();
                // For groups X with two rows, Y with none and Z with one, the list becomes title
                // X, x1, x2, title Z, z1; an empty group gets no title.
                for (int i = 0; i < items.size(); i++) {
                    List<TypeRightModel.ItemsBean.ProrowsBean> prorowsBeans = items.get(i).getProrows();
                    if (prorowsBeans == null || prorowsBeans.isEmpty()) {
                        continue;
                    }
                    // 分组标题项
                    TypeRightModel.ItemsBean.ProrowsBean prorowsBean = new TypeRightModel.ItemsBean.ProrowsBean();
                    prorowsBean.setProname(items.get(i).getTypename());
                    prorowsBean.setType(0);
                    rightProducts.add(prorowsBean);
                    rightProducts.addAll(prorowsBeans);
                }
                // The same list instance is posted each time and is also what getSpanSize reads,
                // so the spans follow the rows just built.
                rightProductsLiveData.setValue(rightProducts);

            }

            @Override
            public void onError(Throwable throwable) {
                // A failed product request leaves the previous products in place and does not show
                // the error view.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, apiService.getTypeRight(SignUtil.buildSignedParamsAlt(json), json));
    }
}
