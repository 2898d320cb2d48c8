/*
 * Manages a product's spec-picking dialog. loadProduct splits the product's specs into hot and
 * normal lists and builds an image list. selectSpec keeps one spec selected and resets the
 * quantity, and the quantity methods move it between 1 and the spec's kucun. The chosen spec then
 * leaves through submitCart, which sends it to the addCart service, or through buyNow, which posts
 * a one-item CartModel list as JSON on cartLive without a request. Every LiveData is created in
 * its getter, so each getter must run before the method that posts to it.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel.FmrowsBean;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTypeViewModel extends BaseViewModel {
    MutableLiveData<List<FmrowsBean>> hotLive;
    MutableLiveData<List<FmrowsBean>> normalLive;
    MutableLiveData<String> specLive;
    MutableLiveData<ProductDetailModel.FmrowsBean> addedLive;
    MutableLiveData<String> cartLive;
    MutableLiveData<String> closeLive;
    MutableLiveData<List<String>> imagesLive;
    public ObservableBoolean hasHot = new ObservableBoolean();
    public ObservableBoolean hasNormal = new ObservableBoolean();
    /**
     * Mirrors quantity for the layout; every method that changes quantity sets it again.
     */
    public ObservableInt quantityField = new ObservableInt();
    /**
     * Null until the first selectSpec; while it is null, submitSelected, buyNow and both quantity
     * methods show a toast instead.
     */
    private FmrowsBean selectedSpec;
    private List<FmrowsBean> hotItems;
    private List<FmrowsBean> normalItems;
    private List<String> imageUrls;
    /**
     * Starts at 1 and goes back to 1 on each new spec choice.
     */
    private int quantity = 1;
    /**
     * Set by loadProduct and read only by buyNow as the cart entry's name.
     */
    private String proName;

    public ProductTypeViewModel() {
        quantityField.set(quantity);
        normalItems = new ArrayList<>();
        hotItems = new ArrayList<>();
        imageUrls = new ArrayList<>();
    }

    /**
     * hotItems, normalItems and imageUrls are cleared here, so calling this twice does not duplicate
     * the specs.
     */
    public void loadProduct(ProductDetailModel item) {
        proName = item.getProname();
        List<ProductDetailModel.FmrowsBean> list = item.getFmrows();
        // A null or empty spec list leaves the lists, flags and LiveData as they were; only
        // proName changes.
        if (null != list && !list.isEmpty()) {
            imageUrls.clear();
            hotItems.clear();
            normalItems.clear();
            // "1" marks a hot spec
            for (int i = 0; i < list.size(); i++) {
                if ("1".equals(list.get(i).getIshot())) {
                    hotItems.add(list.get(i));
                } else {
                    normalItems.add(list.get(i));
                }
            }
            // Image order is the product picture, then normal specs, then hot specs. Example: 2
            // normal specs and 1 hot spec give 4 URLs, with the hot spec's picture last.
            imageUrls.add(item.getLitpic());
            for (int i = 0; i < normalItems.size(); i++) {
                imageUrls.add(normalItems.get(i).getLitpic());
            }
            for (int i = 0; i < hotItems.size(); i++) {
                imageUrls.add(hotItems.get(i).getLitpic());
            }
            if (normalItems.isEmpty()) {
                hasNormal.set(false);
            } else {
                hasNormal.set(true);
            }
            if (hotItems.isEmpty()) {
                hasHot.set(false);
            } else {
                hasHot.set(true);
            }
            // Both LiveData receive the held list objects themselves, and getNormalItems returns
            // the same normal list.
            normalLive.setValue(normalItems);
            hotLive.setValue(hotItems);
        }
    }

    public void selectSpec(FmrowsBean spec) {
        // Tapping the spec that is already selected does nothing, so its quantity is kept.
        if (!spec.isSelected()) {
            selectedSpec = spec;
            quantity = 1;
            quantityField.set(quantity);
            // Each loop clears only the first selected entry it finds, so it relies on at most one
            // spec being selected per list.
            for (int i = 0; i < normalItems.size(); i++) {
                if (normalItems.get(i).isSelected()) {
                    normalItems.get(i).setSelected(false);
                    break;
                }
            }
            for (int i = 0; i < hotItems.size(); i++) {
                if (hotItems.get(i).isSelected()) {
                    hotItems.get(i).setSelected(false);
                    break;
                }
            }
            spec.setSelected(true);
            // specLive carries no data; it only signals that the selected flags changed.
            specLive.setValue("");
        }
    }

    public void submitSelected() {
        if (null != selectedSpec) {
            submitCart(selectedSpec);
        } else {
            toastData.setValue("请选择规格");
        }
    }

    public void decreaseQuantity() {
        if (null != selectedSpec) {
            // Quantity stays at 1 or above; at 1 a toast is shown and the value is kept. Example:
            // 2 goes to 1, and a second tap leaves 1.
            if (quantity == 1) {
                toastData.setValue("不能再减少了哦");
            } else {
                quantity--;
            }
            quantityField.set(quantity);
        } else {
            toastData.setValue("请选择规格");
        }

    }

    /**
     * The upper bound is kucun. A kucun of 0 or below stops any increment.
     */
    public void increaseQuantity() {
        if (null != selectedSpec) {
            // Example: with kucun 3 and quantity 3 a tap shows a toast and quantity stays 3; with
            // quantity 2 it becomes 3.
            if (quantity >= selectedSpec.getKucun()) {
                toastData.setValue("不能再增加了哦");
            } else {
                quantity++;
            }
            quantityField.set(quantity);
        } else {
            toastData.setValue("请选择规格");
        }

    }

    public void buyNow() {
        if (null != selectedSpec) {
            List<CartModel> list = new ArrayList<>();
            CartModel cartModel = new CartModel();
            cartModel.setProid(selectedSpec.getProid());
            cartModel.setProname(proName);
            // The price is converted to a BigDecimal for the cart entry; num takes the current
            // quantity.
            cartModel.setPrice(new BigDecimal(selectedSpec.getPrice()));
            cartModel.setNobaoyou(selectedSpec.getNobaoyou());
            cartModel.setIsshow(selectedSpec.getIsshow());
            cartModel.setNum(quantity);
            cartModel.setLitpic(selectedSpec.getLitpic());
            cartModel.setFujia(selectedSpec.getFmname());
            cartModel.setFmtypeid(selectedSpec.getId());
            list.add(cartModel);
            Gson gson = new Gson();
            // cartLive gets the serialized one-element list, not the CartModel itself.
            String json = gson.toJson(list);
            cartLive.setValue(json);
        } else {
            toastData.setValue("请选择规格");
        }
    }

    public void publishImages() {
        // An empty list is not posted, so observers keep any earlier value.
        if (!imageUrls.isEmpty()) {
            imagesLive.setValue(imageUrls);
        }
    }

    /**
     * The count sent is the quantity field, not a value tied to item.
     */
    public void submitCart(FmrowsBean item) {
        Map<String, Object> p = new HashMap<>();
        if (null != argument && !argument.isEmpty()) {
            p.put("HuserID", argument);
        }
        p.put("proid", item.getProid());
        p.put("price", item.getPrice());
        p.put("num", quantity);
        p.put("fujia", item.getFmname());
        p.put("fmtypeid", item.getId());
        Gson gson = new Gson();
        String pStr = gson.toJson(p);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel resultModel) {
                // The server message is shown for every reply, and addedLive fires only when
                // status is 1.
                toastData.setValue(resultModel.getMsg());
                if (resultModel.getStatus() == 1) {
                    addedLive.setValue(item);
                }
            }

            @Override
            public void onComplete() {
            }

            // Failures produce no toast and no event.
            @Override
            public void onError(Throwable e) {

            }
        }, disposables.getService().addCart(SignUtil.buildSignedParamsAlt(pStr), pStr));
    }

    public void requestClose() {
        closeLive.setValue("");
    }

    public MutableLiveData<String> getSpecLive() {
        if (specLive == null) {
            specLive = new MutableLiveData<>();
        }
        return specLive;
    }

    public MutableLiveData<ProductDetailModel.FmrowsBean> getAddedLive() {
        if (addedLive == null) {
            addedLive = new MutableLiveData<>();
        }
        return addedLive;
    }

    public MutableLiveData<String> getCartLive() {
        if (cartLive == null) {
            cartLive = new MutableLiveData<>();
        }
        return cartLive;
    }

    public MutableLiveData<String> getCloseLive() {
        if (closeLive == null) {
            closeLive = new MutableLiveData<>();
        }
        return closeLive;
    }

    public MutableLiveData<List<String>> getImagesLive() {
        if (imagesLive == null) {
            imagesLive = new MutableLiveData<>();
        }
        return imagesLive;
    }

    public MutableLiveData<List<FmrowsBean>> getHotLive() {
        if (hotLive == null) {
            hotLive = new MutableLiveData<>();
        }
        return hotLive;
    }

    public MutableLiveData<List<FmrowsBean>> getNormalLive() {
        if (normalLive == null) {
            normalLive = new MutableLiveData<>();
        }
        return normalLive;
    }

    /**
     * Returns the held list itself, so changes made through it affect this model's state.
     */
    public List<FmrowsBean> getNormalItems() {
        return normalItems;
    }
}
