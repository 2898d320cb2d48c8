/*
 * Changes the quantity of one cart entry on the server and mirrors the change locally. increase
 * and decrease both go through changeNum, which sends the cart id, the user id and the target
 * count. Only after an answer with status 1 does it adjust the held CartModel and post an empty
 * string to cartUpdate. decrease will not go below one, and it is blocked while its own request is
 * pending.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.HashMap;
import java.util.Map;

public class ItemCartViewModel extends BaseViewModel {


    /**
     * Guards decrease against a second request while one is in flight; it is cleared by any answer
     * or error.
     */
    private boolean changeEnabled = true;

    /**
     * Must be set through setCart before any change, because changeNum reads its id, user id and
     * count without a null check.
     */
    private CartModel cart;
    MutableLiveData<String> cartUpdate;

    public void increase() {
        changeNum("add");
    }

    public MutableLiveData<String> getCartUpdate() {
        if (cartUpdate == null) cartUpdate = new MutableLiveData<>();
        return cartUpdate;
    }

    public void decrease() {
        if (!changeEnabled) {
            return;
        }

        // A count of 2 sends a request for 1, while a count of 1 or no cart only shows the toast
        // and sends nothing.
        if (cart != null && cart.getNum() > 1) {
            changeEnabled = false;
            changeNum("del");
        } else {
            toastData.setValue("不能再少了哦");
        }
    }

    public void changeNum(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(cart.getId()));
        map.put("uid", cart.getHuserID());
        // The count sent is the wanted result, not a step: from 3, add sends 4 and any other type
        // sends 2.
        if ("add".equals(type)) {
            map.put("num", String.valueOf(cart.getNum() + 1));
        } else {
            map.put("num", String.valueOf(cart.getNum() - 1));
        }
        String json = new Gson().toJson(map);
        System.out.println("----->" + json);
        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel result) {
                changeEnabled = true;
                if (result.getStatus() == 1) {
                    if ("add".equals(type)) {
                        cart.setNum(cart.getNum() + 1);
                    } else {
                        cart.setNum(cart.getNum() - 1);
                    }
                    // Written directly, so getCartUpdate must have been called before a successful
                    // answer arrives.
                    cartUpdate.setValue("");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                changeEnabled = true;
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().updateCart(SignUtil.buildSignedParamsAlt(json), json));
    }

    public void setCart(CartModel cart) {
        this.cart = cart;
    }
}
