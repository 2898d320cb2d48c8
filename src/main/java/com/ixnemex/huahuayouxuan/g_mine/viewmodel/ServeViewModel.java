/*
 * Drives a customer-service screen: loadServe fetches the shortcut buttons and text entries, and a
 * tap on either queries the matching orders. An action on a listed order then fetches its plant
 * options, its log entries or its info text. Each response is kept in a private list (btnArr,
 * txtArr, orderList, arrs), so later index-based taps resolve against the most recent response,
 * and results reach the screen through LiveData fields. Each request shows the inherited loading
 * indicator and hides it on success or error. The LiveData fields are created lazily by their
 * getters, so the screen calls a getter before any callback posts to that field.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel;
import com.ixnemex.huahuayouxuan.model.OrderInfoModel;
import com.ixnemex.huahuayouxuan.model.OrderPlantModel;
import com.ixnemex.huahuayouxuan.model.ReturnDataModel;
import com.ixnemex.huahuayouxuan.model.ServeModel;

import java.util.HashMap;
import java.util.List;

public class ServeViewModel extends BackViewModel {
    /**
     * Filled by loadServe; onBtnClick and onTxtClick index into these lists, so they rely on that
     * load having succeeded first.
     */
    private List<ServeModel.BtnArrBean> btnArr;
    private List<ServeModel.TxtArrBean> txtArr;
    /**
     * Replaced by every successful fetchOrderPlant response, including those with retype 1;
     * selectArc reads it by index.
     */
    private List<OrderPlantModel.ArrsBean> arrs;
    /**
     * Replaced by every fetchOrders response before its retype check; onOrderAction resolves row
     * indices against it.
     */
    private List<ReturnDataModel.OrderlistBean> orderList;
    MutableLiveData<ServeModel> serveResult;
    MutableLiveData<ReturnDataModel> orderListLiveData;
    MutableLiveData<OrderPlantModel> plantLiveData;
    MutableLiveData<ReturnDataModel.OrderlistBean> selectedOrder;
    MutableLiveData<List<OrdeRexplogsModel.ExplogsBean>> explogsLiveData;

    MutableLiveData<String> arcidLiveData;
    MutableLiveData<String> txtLiveData;
    MutableLiveData<String> messageLiveData;
    /**
     * Carries an order's newOID when onOrderAction receives action code 6.
     */
    MutableLiveData<String> actionLiveData;
    /**
     * requestChat posts an empty string here as a one-shot signal; the value itself carries no
     * data.
     */
    MutableLiveData<String> chatLiveData;

    public void loadServe() {
        showLoadingData.setValue("");
        // serveResult is set only after both lists are stored, so an observer that wires up taps
        // in response finds btnArr and txtArr ready.
        disposables.subscribe(new DisposableObserver<ServeModel>() {
            @Override
            public void onNext(ServeModel serveModel) {
                hideLoadingData.setValue("");
                btnArr = serveModel.getBtnArr();
                txtArr = serveModel.getTxtArr();

                serveResult.setValue(serveModel);
            }

            @Override
            public void onError(Throwable e) {
                // Errors only hide the loading indicator; nothing is posted, so the screen keeps
                // its previous state.
                hideLoadingData.setValue("");
            }


            @Override
            public void onComplete() {

            }
        }, disposables.getService().getDefaultData(SignUtil
                .buildSignedParamsAlt("")));
    }

    public MutableLiveData<String> getActionLiveData() {
        // Created on the first call; later calls return the same instance, which is the one the
        // request callbacks post to.
        if (actionLiveData == null) {
            actionLiveData = new MutableLiveData<>();
        }
        return actionLiveData;
    }

    public MutableLiveData<String> getChatLiveData() {
        if (chatLiveData == null) {
            chatLiveData = new MutableLiveData<>();
        }
        return chatLiveData;
    }

    public MutableLiveData<ServeModel> getServeResult() {
        if (serveResult == null) {
            serveResult = new MutableLiveData<>();
        }
        return serveResult;
    }

    public MutableLiveData<List<OrdeRexplogsModel.ExplogsBean>> getExplogsLiveData() {
        if (explogsLiveData == null) {
            explogsLiveData = new MutableLiveData<>();
        }
        return explogsLiveData;
    }

    public MutableLiveData<ReturnDataModel> getOrderListLiveData() {
        if (orderListLiveData == null) {
            orderListLiveData = new MutableLiveData<>();
        }
        return orderListLiveData;
    }

    public MutableLiveData<String> getArcidLiveData() {
        if (arcidLiveData == null) {
            arcidLiveData = new MutableLiveData<>();
        }
        return arcidLiveData;
    }

    public MutableLiveData<OrderPlantModel> getPlantLiveData() {
        if (plantLiveData == null) {
            plantLiveData = new MutableLiveData<>();
        }
        return plantLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    public MutableLiveData<ReturnDataModel.OrderlistBean> getSelectedOrder() {
        if (selectedOrder == null) {
            selectedOrder = new MutableLiveData<>();
        }
        return selectedOrder;
    }

    public MutableLiveData<String> getTxtLiveData() {
        if (txtLiveData == null) {
            txtLiveData = new MutableLiveData<>();
        }
        return txtLiveData;
    }

    /**
     * chatLiveData exists only after getChatLiveData has been called.
     */
    public void requestChat() {
        chatLiveData.setValue("");
    }

    /**
     * Queries orders for one entry's id and type. The inherited tag and argument are added as
     * Husername and HuserID only when they are non-null and non-empty, so otherwise those keys are
     * left out. The same JSON string is passed to SignUtil.buildSignedParamsAlt and as the request
     * body, so every key must be in the map before it is serialized.
     */
    public void fetchOrders(String id, String type) {
        showLoadingData.setValue("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (tag != null && !tag.isEmpty()) {
            map.put("Husername", tag);
        }
        if (argument != null && !argument.isEmpty()) {
            map.put("HuserID", argument);
        }
        map.put("type", type);
        String data = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<ReturnDataModel>() {
            @Override
            public void onNext(ReturnDataModel returnDataModel) {
                hideLoadingData.setValue("");

                orderList = returnDataModel.getOrderlist();
                // There are three outcomes. With retype 1, the server's orderitemtxt is shown as a
                // message. Otherwise a non-null, non-empty order list posts the whole response to
                // orderListLiveData, and a null or empty list shows a "no orders found" toast. For
                // example, retype 0 with two orders posts the response, and onOrderAction(1, ...)
                // then picks the second order.
                if (returnDataModel.getRetype() == 1) {
                    messageLiveData.setValue(returnDataModel.getOrderitemtxt());
                } else if (returnDataModel.getOrderlist() != null && !returnDataModel.getOrderlist().isEmpty()) {
                    orderListLiveData.setValue(returnDataModel);
                } else {
                    toastData.setValue("未查到您的订单");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getReturnData(SignUtil
                .buildSignedParamsAlt(data), data));
    }

    /**
     * Example: onTxtClick(2) takes the third txtArr entry, shows its txt through txtLiveData and
     * then requests orders with that entry's id and type.
     */
    public void onTxtClick(int index) {
        ServeModel.TxtArrBean txtArrBean = txtArr.get(index);
        txtLiveData.setValue(txtArrBean.getTxt());
        fetchOrders(txtArrBean.getId(), txtArrBean.getType());
    }

    /**
     * Publishes the arcid of the chosen plant entry; index refers to the arrs list from the latest
     * fetchOrderPlant response.
     */
    public void selectArc(int index) {
        OrderPlantModel.ArrsBean arrsBean = arrs.get(index);
        arcidLiveData.setValue(arrsBean.getArcid());
    }

    /**
     * Requests the log entries for one order; unlike fetchOrders, only tag is added (as Husername)
     * and no HuserID is sent.
     */
    public void fetchExplogs(String newOID) {
        showLoadingData.setValue("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("newOID", newOID);
        if (tag != null && !tag.isEmpty()) {
            map.put("Husername", tag);
        }
        String data = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<OrdeRexplogsModel>() {
            @Override
            public void onNext(OrdeRexplogsModel ordeRexplogsModel) {
                hideLoadingData.setValue("");
                List<OrdeRexplogsModel.ExplogsBean> explogs = ordeRexplogsModel.getExplogs();
                // retype 1 shows returntxt instead of the list; any other value posts the list as
                // it is, which may be null or empty.
                if (ordeRexplogsModel.getRetype() == 1) {
                    messageLiveData.setValue(ordeRexplogsModel.getReturntxt());
                } else {
                    explogsLiveData.setValue(explogs);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getRexplogs(SignUtil.buildSignedParamsAlt(data), data));
    }

    /**
     * Same flow as onTxtClick, but it reads the entry from btnArr.
     */
    public void onBtnClick(int index) {
        ServeModel.BtnArrBean btnArrBean = btnArr.get(index);
        txtLiveData.setValue(btnArrBean.getTxt());
        fetchOrders(btnArrBean.getId(), btnArrBean.getType());
    }

    /**
     * Handles an action on the order at index in the last fetched list. The order is published
     * through selectedOrder before dispatch. Then txt picks the request: "2" loads plant options,
     * "3" and "4" both load logs, "5" loads info text, and "6" hands the newOID to actionLiveData.
     * Any other txt only updates selectedOrder, and an index at or past the list size does
     * nothing.
     */
    public void onOrderAction(int index, String txt) {
        if (orderList.size() > index) {
            ReturnDataModel.OrderlistBean orderlistBean = orderList.get(index);
            selectedOrder.setValue(orderlistBean);
            if ("2".equals(txt)) {
                fetchOrderPlant(orderlistBean.getNewOID());
            } else if ("3".equals(txt) || "4".equals(txt)) {
                fetchExplogs(orderlistBean.getNewOID());
            } else if ("5".equals(txt)) {
                fetchOrderInfo(orderlistBean.getNewOID());
            } else if ("6".equals(txt)) {
                actionLiveData.setValue(orderlistBean.getNewOID());
            }
        }
    }

    /**
     * The response's returntxt is always shown through messageLiveData; unlike the other order
     * requests, there is no retype check here.
     */
    public void fetchOrderInfo(String newOID) {
        showLoadingData.setValue("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("newOID", newOID);
        if (tag != null && !tag.isEmpty()) {
            map.put("Husername", tag);
        }
        String data = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<OrderInfoModel>() {
            @Override
            public void onNext(OrderInfoModel orderInfoModel) {
                hideLoadingData.setValue("");
                messageLiveData.setValue(orderInfoModel.getReturntxt());
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getChatOrderInfo(SignUtil.buildSignedParamsAlt(data), data));
    }

    public void fetchOrderPlant(String newOID) {
        showLoadingData.setValue("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("newOID", newOID);
        if (tag != null && !tag.isEmpty()) {
            map.put("Husername", tag);
        }
        String data = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<OrderPlantModel>() {
            @Override
            public void onNext(OrderPlantModel orderPlantModel) {
                hideLoadingData.setValue("");
                // arrs is stored before the retype check, so selectArc sees the new entries even
                // when retype 1 shows a message instead of posting to plantLiveData.
                arrs = orderPlantModel.getArrs();
                if (orderPlantModel.getRetype() == 1) {
                    messageLiveData.setValue(orderPlantModel.getReturntxt());
                } else {
                    plantLiveData.setValue(orderPlantModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getOrderPlant(SignUtil.buildSignedParamsAlt(data), data));
    }
}
