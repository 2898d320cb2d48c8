/*
 * Drives the paged list of the user's own posts. loadSentList requests the current page, flattens
 * the returned groups into one shared items list and posts it through listResult. loadNextPage and
 * reloadFirstPage move the page counter before loading. Scroll callbacks track which item is
 * current and signal page changes, while checkCurrentAttachment and onItemClick read items at an
 * index. Event getters must be called before the code that posts to them.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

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
import com.ixnemex.huahuayouxuan.model.MomentsTimeModel;
import com.ixnemex.huahuayouxuan.model.MySendModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我发布的页面
 */

public class MySendViewModel extends BackViewModel {

    MutableLiveData<String> pageChangeEvent;
    MutableLiveData<Integer> scrollPositionEvent;
    MutableLiveData<String> scrollEvent;
    MutableLiveData<String> openTidEvent;

    /**
     * The same list instance is posted on every answer, so a list already handed to observers is
     * changed by later answers.
     */
    private List<MySendModel> items;

    public ObservableBoolean hasItems;
    private final V5ApiClient requestManager;

    MutableLiveData<List<MySendModel>> listResult;
    MutableLiveData<String> errorEvent;

    /**
     * firstLoad limits the loading indicator to requests made before the first success. page is
     * the zero-based nowpage sent to the server. loadingMore marks a next-page request so that a
     * failure can roll the page back. currentIndex is the item the scroll logic treats as current.
     */
    private boolean firstLoad = true;
    private int page = 0;
    private boolean loadingMore = false;
    private int currentIndex = 0;

    public MySendViewModel() {
        this.title2.set("我发布的");
        items = new ArrayList<>();
        hasItems = new ObservableBoolean();
        // hasItems starts true and turns false only after an answer leaves items empty.
        hasItems.set(true);
        requestManager = new V5ApiClient();

    }

    private void updateHasItems() {
        if (items.isEmpty()) {
            hasItems.set(false);
        } else {
            hasItems.set(true);
        }
    }

    public void checkCurrentAttachment() {
        // Posts currentIndex only when it lies inside items and that item's attachment is exactly
        // "1".
        if (items != null && items.size() > currentIndex && "1".equals(items.get(currentIndex).getAttachment())) {
            this.scrollPositionEvent.setValue(currentIndex);
        }
    }

    public MutableLiveData<String> getPageChangeEvent() {
        if (pageChangeEvent == null) {
            pageChangeEvent = new MutableLiveData<>();
        }
        return pageChangeEvent;
    }

    public MutableLiveData<Integer> getScrollPositionEvent() {
        if (scrollPositionEvent == null) {
            scrollPositionEvent = new MutableLiveData<>();
        }
        return scrollPositionEvent;
    }

    public MutableLiveData<String> getOpenTidEvent() {
        if (openTidEvent == null) {
            openTidEvent = new MutableLiveData<>();
        }
        return openTidEvent;
    }

    public MutableLiveData<List<MySendModel>> getListResult() {
        if (listResult == null) {
            listResult = new MutableLiveData<>();
        }
        return listResult;
    }

    public MutableLiveData<String> getErrorEvent() {
        if (errorEvent == null) {
            errorEvent = new MutableLiveData<>();
        }
        return errorEvent;
    }

    public MutableLiveData<String> getScrollEvent() {
        if (scrollEvent == null) {
            scrollEvent = new MutableLiveData<>();
        }
        return scrollEvent;
    }


    public void loadSentList() {
        if (firstLoad) {
            showLoadingData.setValue("");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", title);
        map.put("type", 0);
        map.put("nowpage", page);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        requestManager.subscribe(new DisposableObserver<List<MomentsTimeModel>>() {
            @Override
            public void onNext(List<MomentsTimeModel> sendModels) {
                if (firstLoad) {
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }

                // Page 0 replaces the list and later pages append to it; a null or empty answer on
                // page 0 therefore leaves items empty.
                if (page == 0) {
                    items.clear();
                }
                if (sendModels != null && sendModels != null && !sendModels.isEmpty()) {
                    for (int i = 0; i < sendModels.size(); i++) {
                        items.addAll(sendModels.get(i).getList());
                    }
                }
                updateHasItems();
                listResult.setValue(items);
            }

            @Override
            public void onError(Throwable e) {
                // firstLoad stays true after a failure, so the next attempt shows loading again.
                if (firstLoad) {
                    hideLoadingData.setValue("");
                }
                errorEvent.setValue("");
                // A failed next-page request undoes its increment, e.g. page 3 goes back to 2, so
                // the same page is asked for on the next call.
                if (loadingMore) {
                    loadingMore = false;
                    page--;
                }
            }

            @Override
            public void onComplete() {
            }

        }, requestManager.getService().getNewUserArticles(SignUtil.buildSignedParams(json)
                , json));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    public void loadNextPage() {
        this.loadingMore = true;
        this.page++;
        loadSentList();
    }

    public void reloadFirstPage() {
        this.page = 0;
        this.loadingMore = false;
        this.loadSentList();
    }

    /**
     * Only the sign of dy matters: positive and negative take the two branches below, and zero
     * changes nothing.
     */
    public void onScrollChanged(int dy, int firstItem, int count, int lastItem) {
        if (dy > 0) {
            // With count 9, count / 3 is 3 by integer division, so this branch needs lastItem <=
            // -6. It posts scrollEvent each time, and posts pageChangeEvent only if currentIndex
            // moves to firstItem + 1.
            if (count + lastItem <= (count / 3)) {
                this.scrollEvent.setValue("");
                if (currentIndex == firstItem + 1) {
                    return;
                }
                currentIndex = firstItem + 1;
                pageChangeEvent.setValue("");
            } else {
                if (currentIndex == firstItem) {
                    return;
                }
                currentIndex = firstItem;
                pageChangeEvent.setValue("");

            }
        }
        if (dy < 0) {
            // With count 9, count * 2 / 3 is 6, so this branch needs lastItem >= -3 and makes
            // firstItem current; otherwise firstItem + 1 becomes current, without scrollEvent.
            if (lastItem + count >= (count * 2 / 3)) {
                this.scrollEvent.setValue("");
                if (currentIndex == firstItem) {
                    return;
                }
                currentIndex = firstItem;
                pageChangeEvent.setValue("");
            } else {
                if (currentIndex == firstItem + 1) {
                    return;
                }
                currentIndex = firstItem + 1;
                pageChangeEvent.setValue("");
            }
        }
    }

    public void onItemClick(int index) {
        // index must lie inside items or get throws IndexOutOfBoundsException; getOpenTidEvent()
        // must have been called first.
        MySendModel send = items.get(index);
        openTidEvent.setValue(send.getTid());
    }
}
