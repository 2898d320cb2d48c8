/*
 * Loads the user's message notifications page by page into one growing list and publishes it,
 * together with an empty-state flag. Requests go out only while mode is 1. enterEditMode sets mode
 * and triggers the first load, and loadNextPage and refreshMessages move the page counter before
 * calling loadMessages. openMessage is also gated on mode 1; it marks an item and publishes its
 * tid and position. The LiveData fields are created only by their getters, so the view must call
 * those getters before any load or tap.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ReplyMeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知
 */
public class MessageViewModel extends BackViewModel {

    public ObservableBoolean hasItems;
    public ObservableBoolean showBottomBar;
    List<ReplyMeModel> messages;
    MutableLiveData<List<ReplyMeModel>> messagesLiveData;
    MutableLiveData<String> errorLiveData;
    MutableLiveData<String> serviceEvent;
    MutableLiveData<String> tidLiveData;
    MutableLiveData<Integer> positionLiveData;
    V5ApiClient requestManager;
    /**
     * When 1, paging, refresh and openMessage are allowed; 0 blocks them and shows the bottom bar.
     */
    private int mode = 0;
    /**
     * Stays true until the first response or error, so the loading indicator is shown and hidden
     * only around the first request.
     */
    private boolean firstLoad = true;
    /**
     * Zero-based page sent as nowpage: a successful page 0 replaces the list, and later pages
     * append to it.
     */
    private int page;
    /**
     * Set only for a next-page request, so that a failed request can roll page back.
     */
    private boolean loadingMore;
    public MessageViewModel() {

        title2.set("消息通知");

        this.messages = new ArrayList<>();
        requestManager = new V5ApiClient();

        hasItems = new ObservableBoolean();
        // Starts true so the empty state stays hidden until a response has been handled.
        hasItems.set(true);

        showBottomBar = new ObservableBoolean();
        showBottomBar.set(true);
    }

    private void updateHasItems() {

        if (messages.isEmpty()) {
            hasItems.set(false);
        } else {
            hasItems.set(true);
        }
    }

    public MutableLiveData<List<ReplyMeModel>> getMessages() {

        if (messagesLiveData == null) {
            messagesLiveData = new MutableLiveData<>();
        }

        return messagesLiveData;
    }

    public MutableLiveData<String> getErrorMessage() {

        if (errorLiveData == null) {
            errorLiveData = new MutableLiveData<>();
        }

        return errorLiveData;
    }

    public MutableLiveData<String> getTidLiveData() {
        if (tidLiveData == null) {
            tidLiveData = new MutableLiveData<>();
        }

        return tidLiveData;
    }

    public void loadMessages() {
        if (firstLoad) {showLoadingData.setValue("");}

        Map<String, Object> map = new HashMap<>();
        // The uid parameter is taken from the inherited title field.
        map.put("uid",title);
        map.put("nowpage",page);

        Gson gson = new Gson();
        String json = gson.toJson(map);

        requestManager.subscribe(new DisposableObserver<List<ReplyMeModel>>() {

        @Override
        public void onNext(List<ReplyMeModel> msgs) {
            if (firstLoad) {
                hideLoadingData.setValue("");
                firstLoad = false;
            }

            if (page == 0) {
                messages.clear();
            }

            if (msgs != null) {
                messages.addAll(msgs);
            }

            updateHasItems();
            // The same messages list instance is posted each time, so observers receive the items
            // of every page loaded so far.
            messagesLiveData.setValue(messages);
        }

        @Override
        public void onError(Throwable e) {
            if (firstLoad) {
                hideLoadingData.setValue("");
                firstLoad = false;
            }

            errorLiveData.setValue("");

            // Example: from page 1, loadNextPage asks for page 2; if that fails, page drops back
            // to 1, so the next loadNextPage asks for page 2 again.
            if (loadingMore) {
                loadingMore = false;
                page--;
            }
        }

        @Override
        public void onComplete() {

        }
    },requestManager.getService().getUserSelfComments(SignUtil.buildSignedParams(json), json));



}


    public MutableLiveData<Integer> getPosition() {

        if (positionLiveData == null) {
            positionLiveData = new MutableLiveData<>();
        }

        return positionLiveData;
    }

    public MutableLiveData<String> getServiceEvent() {

        if (serviceEvent == null) {
            serviceEvent = new MutableLiveData<>();
        }

        return serviceEvent;
    }

    public void loadNextPage() {

        if (mode == 1) {
            loadingMore = true;
            page++;
            loadMessages();
        }
    }

    public void refreshMessages() {

        // Page 0 makes the next successful response clear the list before adding; if the request
        // fails, the old items stay.
        if (mode == 1) {
            loadingMore = false;
            page = 0;
            loadMessages();
        }
    }

    /**
     * view销毁时解除依赖
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    public void enterEditMode() {

        mode = 1;
        showBottomBar.set(false);

        // The first entry triggers a load; later entries only recompute hasItems from the list
        // already held.
        if (firstLoad) {
            loadMessages();
        } else {
            updateHasItems();
        }
    }

    public void exitEditMode() {

        mode = 0;
        showBottomBar.set(true);
    }

    /**
     * serviceEvent must have been created through getServiceEvent first.
     */
    public void emitServiceEvent() {
        serviceEvent.setValue("");
    }

    public void openMessage(int position) {

        if (mode == 1) {
            // position must be a valid index into messages; setting isnew to 0 changes the same
            // item object the posted list holds.
            messages.get(position).setIsnew(0);

            int type = messages.get(position).getType();
            // Only types 0 and 2 publish a tid, while every handled tap publishes its position.
            if ((type == 0) || (2 == type)) {
                tidLiveData.setValue(messages.get(position).getTid());
            }


            positionLiveData.setValue(position);
        }
    }
}
