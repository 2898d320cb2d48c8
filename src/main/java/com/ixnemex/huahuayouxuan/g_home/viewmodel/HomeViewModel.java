/*
 * Pages through the home product feed. loadList requests page p and appends each delivered page to
 * one accumulated list, which it republishes on listLive. nextPage and resetPage move the page
 * counter before loading. The firstLoad and loadingMore flags decide when the inherited loading
 * indicators fire, when emptyFlag is set, and when a failed page is rolled back so that the next
 * request retries it.
 */
package com.ixnemex.huahuayouxuan.g_home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.HomeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends BaseViewModel {

    /**
     * A zero-based page number sent as p; page 0 rebuilds the list from scratch.
     */
    private int page = 0;
    private boolean firstLoad = true;
    private boolean loadingMore = false;
    private List<HomeModel> items = new ArrayList<>();
    public ObservableBoolean emptyFlag = new ObservableBoolean();
    MutableLiveData<String> messageEntryLive;
    MutableLiveData<String> messageLive;
    MutableLiveData<List<HomeModel>> listLive;
    MutableLiveData<String> searchLive;

    public MutableLiveData<String> getMessageEntryLive() {
        if (messageEntryLive == null) {
            messageEntryLive = new MutableLiveData<>();
        }
        return messageEntryLive;
    }

    public MutableLiveData<String> getMessageLive() {
        if (messageLive == null) {
            messageLive = new MutableLiveData<>();
        }
        return messageLive;
    }

    public MutableLiveData<String> getSearchLive() {
        if (searchLive == null) {
            searchLive = new MutableLiveData<>();
        }
        return searchLive;
    }

    /**
     * messageEntryLive, like searchLive below, is set directly, so its getter must have been called
     * first.
     */
    public void requestMessages() {
        messageEntryLive.setValue("");
    }

    /**
     * The counter moves before the request. If that page fails or returns null, the observer steps
     * it back: page 2 failing leaves page at 1, so the next call asks for 2 again.
     */
    public void nextPage() {
        page++;
        loadingMore = true;
        loadList();
    }

    /**
     * Returns to page 0 and re-arms firstLoad, so the loading indicator shows and the accumulated
     * list is cleared when rows arrive.
     */
    public void resetPage() {
        page = 0;
        firstLoad = true;
        loadList();
    }

    public void requestSearch() {
        searchLive.setValue("");
    }

    public void loadList() {
        if (firstLoad) {
            showLoadingData.setValue("");
        }
        Map<String, Object> map = new HashMap<>();
        // Serialized to a JSON string such as {"p":2}; the same string is both signed and passed
        // alongside the signature.
        map.put("p", page);
        String json = new Gson().toJson(map);
        DisposableObserver<List<HomeModel>> observer = new DisposableObserver<List<HomeModel>>() {
            @Override
            public void onError(Throwable e) {
                // Only the first load sets the empty flag and hides the loading indicator; later
                // failures only post messageLive.
                if (firstLoad) {
                    emptyFlag.set(true);
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }
                messageLive.setValue("");
                if (loadingMore) {
                    loadingMore = false;
                    if (page > 0) {
                        page--;
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<HomeModel> rows) {

                if (firstLoad) {
                    emptyFlag.set(false);
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }
                // Null rows on page 0 mark the feed empty. On a later page during load-more they
                // undo the page increment. In both cases listLive is still republished with the
                // unchanged items.
                if (rows == null) {
                    if (page == 0) {
                        emptyFlag.set(true);
                    } else if (loadingMore) {
                        loadingMore = false;
                        if (page > 0) {
                            page--;
                        }

                    }
                } else {
                    // Page 0 puts a blank HomeModel at index 0 ahead of the real rows, so five
                    // rows yield six entries, and later pages append after them.
                    if (page == 0) {
                        items.clear();
                        //占位
                        items.add(new HomeModel());
                    }
                    items.addAll(rows);
                }
                listLive.setValue(items);
            }
        };
        disposables.subscribe(observer, disposables.getService().getIndexList(SignUtil.buildSignedParamsAlt(json), json));
    }

    public MutableLiveData<List<HomeModel>> getListLive() {
        if (listLive == null) {
            listLive = new MutableLiveData<>();
        }
        return listLive;
    }
}
