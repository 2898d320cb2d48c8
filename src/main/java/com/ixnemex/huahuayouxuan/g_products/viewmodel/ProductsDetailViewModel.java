/*
 * Runs a product detail screen: it requests the product detail, the review filter flags, the first
 * review and share data, and turns user actions into events on LiveData fields. loadOnNetwork and
 * onNetworkChanged start the detail, flag and review requests together. A successful detail
 * response then requests share data, which is stored in shareInfo for publishShare. productDetail
 * is set by the first detail response, and the spec actions do nothing until then. fromCart
 * records which action opened the spec, and isFromCart reads it. Each LiveData field is created
 * only by its getter, so the screen must call every getter before the matching action or response
 * runs.
 */
package com.ixnemex.huahuayouxuan.g_products.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.model.PListModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsDetailViewModel extends BaseViewModel {

    MutableLiveData<String> checkGroupLive;
    MutableLiveData<ProductDetailModel> detailSuccessLive;
    MutableLiveData<String> homeEntryLive;
    MutableLiveData<String> cartEntryLive;
    MutableLiveData<String> reviewsLive;
    MutableLiveData<String> closeLive;
    MutableLiveData<String> tipsLive;
    MutableLiveData<String> customerServiceLive;
    MutableLiveData<ShareModel> shareLive;
    MutableLiveData<ProductDetailModel> detailLive;
    MutableLiveData<PFlagModel> flagLive;
    MutableLiveData<PListModel> commentLive;

    /**
     * Null until a fetchShare response arrives. It is replaced by every later successful share
     * response.
     */
    private ShareModel shareInfo;
    /**
     * True when the spec was opened from the cart or spec row, false when it was opened from buy.
     * The screen reads it later through isFromCart.
     */
    private boolean fromCart;

    /**
     * Set only by loadOnNetwork, so that its first successful detail response hides the error
     * view.
     */
    private boolean fetchingDetail = false;

    public ObservableField<String> freightText = new ObservableField<>();

    /**
     * Holds the customer-service reply shown under the first review, or empty when there is none.
     */
    public ObservableField<String> serviceText = new ObservableField<>();

    public ProductsDetailViewModel() {
        serviceText.set("");
        errorVisible = new ObservableBoolean();
    }

    /**
     * Becomes true when a detail request fails or the network is lost. It is cleared by a
     * successful detail during loadOnNetwork or by onNetworkChanged when the network returns.
     */
    public ObservableBoolean errorVisible;

    /**
     * Null until a detail response arrives. It gates the spec actions and supplies the name and id
     * for a share request.
     */
    private ProductDetailModel productDetail;
    private PFlagModel flagModel;

    /**
     * Without cached share data, this only starts a request and emits nothing, because
     * fetchShare's response just stores the result, so a later call is needed to publish it. That
     * path needs productDetail to be set already.
     */
    public void publishShare() {
        if (shareInfo != null) {
            shareLive.setValue(shareInfo);
        } else {
            fetchShare(productDetail.getProname(), productDetail.getProid());
        }
    }

    public void openCartSpec() {
        if (productDetail != null) {
            fromCart = true;
            detailLive.setValue(productDetail);
        }
    }

    /**
     * With no network, this only shows a toast and leaves errorVisible unchanged, unlike
     * onNetworkChanged.
     */
    public void loadOnNetwork(boolean hasNetwork, String proid) {
        if (hasNetwork) {
            fetchingDetail = true;
            fetchDetail(proid);
            fetchFlag(proid);
            fetchComments(proid);
        } else {
            toastData.setValue("无网络连接");
        }
    }

    /**
     * Emits only when the detail has loaded and its tips text is non-empty.
     */
    public void showTips() {
        if (productDetail != null && productDetail.getTips() != null && !productDetail.getTips().isEmpty()) {
            tipsLive.setValue(productDetail.getTips());
        }
    }

    public void openSpecFromSpecRow() {
        if (productDetail != null) {
            fromCart = true;
            detailLive.setValue(productDetail);
        }
    }

    /**
     * This and the other request methods send an empty string purely as a signal, and the value
     * carries no data.
     */
    public void requestClose() {
        closeLive.setValue("");
    }

    public void openBuySpec() {
        if (productDetail != null) {
            fromCart = false;
            detailLive.setValue(productDetail);
        }
    }

    public void requestCartEntry() {
        cartEntryLive.setValue("");
    }

    public void requestReviews() {
        reviewsLive.setValue("");
    }


    public MutableLiveData<String> getTips() {
        if (tipsLive == null) {
            tipsLive = new MutableLiveData<>();
        }
        return tipsLive;
    }

    public MutableLiveData<String> getClose() {
        if (closeLive == null) {
            closeLive = new MutableLiveData<>();
        }
        return closeLive;
    }

    public MutableLiveData<String> getCartEntry() {
        if (cartEntryLive == null) {
            cartEntryLive = new MutableLiveData<>();
        }
        return cartEntryLive;
    }

    public MutableLiveData<String> getReviews() {
        if (reviewsLive == null) {
            reviewsLive = new MutableLiveData<>();
        }
        return reviewsLive;
    }

    public MutableLiveData<PFlagModel> getFlag() {
        if (flagLive == null) {
            flagLive = new MutableLiveData<>();
        }
        return flagLive;
    }

    public MutableLiveData<String> getHomeEntry() {
        if (homeEntryLive == null) {
            homeEntryLive = new MutableLiveData<>();
        }
        return homeEntryLive;
    }

    public MutableLiveData<String> getCheckGroup() {
        if (checkGroupLive == null) {
            checkGroupLive = new MutableLiveData<>();
        }
        return checkGroupLive;
    }

    public MutableLiveData<ProductDetailModel> getDetail() {
        if (detailSuccessLive == null) {
            detailSuccessLive = new MutableLiveData<>();
        }
        return detailSuccessLive;
    }

    public MutableLiveData<String> getCustomerService() {
        if (customerServiceLive == null) {
            customerServiceLive = new MutableLiveData<>();
        }
        return customerServiceLive;
    }

    public MutableLiveData<ShareModel> getShare() {
        if (shareLive == null) {
            shareLive = new MutableLiveData<>();
        }
        return shareLive;
    }

    public MutableLiveData<ProductDetailModel> getDetailLive() {
        if (detailLive == null) {
            detailLive = new MutableLiveData<>();
        }
        return detailLive;
    }

    public PFlagModel getFlagModel() {
        return flagModel;
    }

    public MutableLiveData<PListModel> getCommentLive() {
        if (commentLive == null) {
            commentLive = new MutableLiveData<>();
        }
        return commentLive;
    }

    public void requestHomeEntry() {
        homeEntryLive.setValue("");
    }

    public boolean isFromCart() {
        return fromCart;
    }

    public void requestCheckGroup() {
        checkGroupLive.setValue("");
    }

    public void requestCustomerService() {
        customerServiceLive.setValue("");
    }

    public void fetchDetail(String proid) {
        // The loading indicator is shown on every detail request, including retries from
        // onNetworkChanged.
        showLoadingData.setValue("");
        Map<String, Object> params = new HashMap<>();
        if (argument != null && !argument.isEmpty()) {
            params.put("HuserID", argument);
        }
        params.put("proid", proid);
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<ProductDetailModel>() {
            @Override
            public void onNext(ProductDetailModel result) {
                hideLoadingData.setValue("");
                // Only the first response after loadOnNetwork clears the error view here.
                // onNetworkChanged clears it before sending the request instead.
                if (fetchingDetail) {
                    fetchingDetail = false;
                    errorVisible.set(false);
                }
                productDetail = result;
                detailSuccessLive.setValue(result);
                // "0" shipping gives "运费：免邮". For example, youfei "10" with lufeitoprice "99"
                // gives "运费：10元 (满99包邮)", and with lufeitoprice empty it gives "运费：10元".
                if ("0".equals(result.getYoufei())) {
                    freightText.set("运费：免邮");
                } else {
                    String lufeitoprice = result.getLufeitoprice();
                    if (lufeitoprice == null || lufeitoprice.isEmpty()) {
                        freightText.set("运费：" + result.getYoufei() + "元");
                    } else {
                        freightText.set("运费：" + result.getYoufei() + "元 (满" + lufeitoprice + "包邮" + ")");
                    }
                }
                // Uses the returned name but the requested proid, so every successful detail
                // response refreshes shareInfo.
                fetchShare(result.getProname(), proid);
            }

            // The loading indicator is hidden and the error view is shown.
            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                errorVisible.set(true);
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getProductDetail(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * Sends only the product id, without HuserID. Failures are ignored, so flagLive keeps its last
     * value.
     */
    public void fetchFlag(String proid) {
        Map<String, Object> params = new HashMap<>();
        params.put("proid", proid);
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<PFlagModel>() {
            @Override
            public void onNext(PFlagModel result) {
                // Stored before the null check, so getFlagModel can return null while flagLive
                // still holds an earlier result.
                flagModel = result;
                if (result != null) {
                    flagLive.setValue(result);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, disposables.getService().getCommentFlag(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * Asks for the home list, meaning page 0 with no flag, and only its first review is used.
     */
    public void fetchComments(String proid) {
        Map<String, Object> params = new HashMap<>();
        if (argument != null && !argument.isEmpty()) {
            params.put("HuserID", argument);
        }
        params.put("ishome", 1);
        params.put("nowpage", 0);
        params.put("proid", proid);
        params.put("flag", "");
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<List<PListModel>>() {
            @Override
            public void onNext(List<PListModel> result) {
                // A null or empty result leaves commentLive and serviceText as they were.
                if (result != null && !result.isEmpty()) {
                    commentLive.setValue(result.get(0));
                    // serviceText is cleared when the first review has no replies.
                    if (result.get(0).getKefurep() != null && !result.get(0).getKefurep().isEmpty()) {
                        // Only the first reply's message is shown, after the "客服回复：" prefix.
                        serviceText.set("客服回复：" + result.get(0).getKefurep().get(0).getMessage());
                    } else {
                        serviceText.set("");
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, disposables.getService().getCommentList(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * Unlike loadOnNetwork, this does not set fetchingDetail. It hides the error view at once, and
     * the view returns only if the detail request fails.
     */
    public void onNetworkChanged(boolean hasNetwork, String proid) {
        if (hasNetwork) {
            errorVisible.set(false);
            fetchDetail(proid);
            fetchFlag(proid);
            fetchComments(proid);
        } else {
            errorVisible.set(true);
        }
    }

    /**
     * A failed request leaves shareInfo as it was, so publishShare keeps using the last data, or
     * requests again if it is still null.
     */
    public void fetchShare(String subject, String proid) {
        Map<String, Object> params = new HashMap<>();
        params.put("subject", subject);
        params.put("proid", proid);
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<ShareModel>() {
            @Override
            public void onNext(ShareModel result) {
                shareInfo = result;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, disposables.getService().getProductShare(SignUtil.buildSignedParamsAlt(json), json));
    }

}
