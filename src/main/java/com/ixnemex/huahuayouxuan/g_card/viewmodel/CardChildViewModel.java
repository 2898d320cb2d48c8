/*
 * Holds the paged card list for one forum tab and exposes its state to the UI as LiveData events.
 * loadData builds a JSON request from page, forumId and title, then merges the result into
 * cardList. Index 0 of that list is always a blank placeholder card, and duplicates of the last
 * ten cards are removed from each new page. loadNextPage, refresh, changeForum and onEvent all
 * change the paging fields before calling loadData. onScroll and selectItem track which card is
 * current or selected, so later events can update or remove that card by position.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.EventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardChildViewModel extends BaseViewModel {

    /**
     * Every LiveData here is created only in its getter, so each getter must run before loadData's
     * callbacks, onEvent, onScroll or requestSendCard set its value.
     */
    MutableLiveData<String> resetEvent;

    MutableLiveData<String> refreshing;

    MutableLiveData<Integer> scrollToPosition;

    MutableLiveData<String> sendCardTrigger;

    MutableLiveData<List<CardModel>> cardsLive;

    MutableLiveData<String> selectedTid;

    MutableLiveData<String> errorEvent;

    public ObservableBoolean hasMore = new ObservableBoolean();

    MutableLiveData<String> pageSwitchEvent;

    MutableLiveData<String> indexChangedEvent;

    /**
     * Stays true until the first response or error, so the full-screen loading indicator is shown
     * and hidden only once.
     */
    private boolean firstLoad = true;

    /**
     * Zero-based page sent as "nowpage"; 0 means replace the list rather than append to it.
     */
    private int page = 0;

    private boolean loadingMore = false;

    /**
     * "-1" and "-2" are never sent as "fid"; "-2" also switches the request to type 2.
     */
    private String forumId = "-1";

    private List<CardModel> cardList;

    private V5ApiClient requestManager;

    MutableLiveData<Integer> likeChanged;

    MutableLiveData<Integer> removedPosition;

    MutableLiveData<String> refreshFromTop;

    /**
     * Stays -1 until selectItem runs; onEvent uses it to find the card to update or remove.
     */
    private int selectedPosition = -1;

    private int currentIndex = 0;

    public CardChildViewModel() {
        requestManager = new V5ApiClient();
        hasMore.set(true);
        cardList = new ArrayList<>();
    }

    public MutableLiveData<String> getIndexChangedEvent() {
        if (indexChangedEvent == null) {
            indexChangedEvent = new MutableLiveData<>();
        }
        return indexChangedEvent;
    }


    public MutableLiveData<Integer> getScrollToPosition() {
        if (scrollToPosition == null) {
            scrollToPosition = new MutableLiveData<>();
        }
        return scrollToPosition;
    }

    public MutableLiveData<String> getRefreshFromTop() {
        if (refreshFromTop == null) {
            refreshFromTop = new MutableLiveData<>();
        }
        return refreshFromTop;
    }

    public MutableLiveData<String> getResetEvent() {
        if (resetEvent == null) {
            resetEvent = new MutableLiveData<>();
        }
        return resetEvent;
    }

    /**
     * 当前选中的tid
     */
    public MutableLiveData<String> getSelectedTid() {
        if (selectedTid == null) {
            selectedTid = new MutableLiveData<>();
        }
        return selectedTid;
    }


    /**
     * 错误事件
     */
    public MutableLiveData<String> getErrorEvent() {
        if (errorEvent == null) {
            errorEvent = new MutableLiveData<>();
        }
        return errorEvent;
    }
    /**
     * The same JSON string is passed both to SignUtil.buildSignedParams and as the request body,
     * so the two always describe identical parameters.
     */
    public void loadData() {
        if (firstLoad) {
            showLoadingData.setValue("");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("nowpage", page);
        if (title != null && !TextUtils.isEmpty(title)) {
            params.put("uid", title);
        }
        if ("-2".equals(forumId)) {
            params.put("type", 2);
        } else {
            params.put("type", 1);
        }
        if (forumId != null && !forumId.isEmpty() &&
                !"-1".equals(forumId) && !"-2".equals(forumId)) {
            params.put("fid", forumId);
        }
        String author = new Gson().toJson(params);

        requestManager.subscribe(new DisposableObserver<List<CardModel>>() {
            @Override
            public void onNext(List<CardModel> models) {
                // The refreshing event fires only for first-page or refresh loads, not when a next
                // page arrives.
                if (!loadingMore) {
                    refreshing.setValue("");
                }
                if (firstLoad) {
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }
                if (models != null) {
                    // A page-0 response clears the list, so a refresh never mixes old cards with
                    // new ones.
                    if (page == 0) {
                        cardList.clear();
                    }

                    // After a clear, a blank CardModel is put back at index 0, so loaded cards
                    // always start at index 1.
                    if(cardList == null || cardList.isEmpty()){
                        CardModel ghost = new CardModel();
                        cardList.add(ghost);
                    }

                    //去掉新数据中与列表最后10条重复的项
                    if (cardList != null && cardList.size() > 10 && models != null && models.size() > 0) {
                        // With 25 cards in the list, indices 15 to 24 are checked, and any
                        // incoming card with the same tid as one of them is dropped.
                        for (int i = cardList.size() - 10; i < cardList.size(); i++) {
                            String tid = cardList.get(i).getTid();
                            for (int j = 0; j < models.size(); j++) {
                                if (tid.equals(models.get(j).getTid())) {
                                    models.remove(j);
                                    // Stepping j back after remove keeps the element that shifted
                                    // into slot j from being skipped.
                                    j--;
                                }
                            }
                        }
                    }
                    cardList.addAll(models);
                    // A size of 1 means only the placeholder is present, so no cards came back and
                    // hasMore turns off.
                    if (cardList.size() == 1) {
                        hasMore.set(false);
                    } else {
                        hasMore.set(true);
                    }
                }
                // Published even when models is null, so observers always receive the current
                // list.
                cardsLive.setValue(cardList);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if(firstLoad)
                {
                    hideLoadingData.setValue("");
                    firstLoad = false;
                }
                errorEvent.setValue("");

                // A failed next-page load rolls page back; for example, if page 3 fails the
                // counter returns to 2, and the next loadNextPage asks for 3 again.
                if(loadingMore)
                {
                    loadingMore=false;
                    if(page>0)
                        page--;
                }
            }
        }, (requestManager.getService().getQAPages(SignUtil.buildSignedParams(author), author)));
    }

    public MutableLiveData<List<CardModel>> getCards() {
        if (cardsLive == null) {
            cardsLive = new MutableLiveData<>();
        }
        return cardsLive;
    }

    /**
     * 判断翻页事件
     */
    public MutableLiveData<String> getPageSwitchEvent() {
        if (pageSwitchEvent == null) {
            pageSwitchEvent = new MutableLiveData<>();
        }
        return pageSwitchEvent;
    }


    /**
     * 点赞或取消赞事件
     */
    public MutableLiveData<Integer> getLikeChanged() {
        if (likeChanged == null) {
            likeChanged = new MutableLiveData<>();
        }
        return likeChanged;
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (requestManager != null) {
            requestManager.dispose();
        }
    }

    /**
     * 删除
     */
    public MutableLiveData<Integer> getRemovedPosition() {
        if (removedPosition == null) {
            removedPosition = new MutableLiveData<>();
        }

        return removedPosition;
    }


    /**
     * 刷新事件
     */
    public MutableLiveData<String> getSendCardTrigger() {
        if (sendCardTrigger == null) {
            sendCardTrigger = new MutableLiveData<>();
        }

        return sendCardTrigger;
    }


    /**
     * 加载下一页
     */
    public void loadNextPage(){
        // Sets the append flag before the page increment so onNext keeps existing cards and skips
        // the refreshing event.
        loadingMore = true;
        page ++;
        loadData();
    }

    /**
     * 从头加载
     */
    public void refresh(){
        page = 0;
        loadingMore = false;
        loadData();
    }

    /**
     * 通知刷新
     */
    public void requestSendCard(){
        sendCardTrigger.setValue("");
    }

    /**
     * 切换Tab
     */
    public void changeForum(String forumId){
        // Switching forum starts again from the first page, so the list is replaced rather than
        // appended to.
        this.forumId = forumId;
        page = 0;
        loadingMore = false;
        loadData();
    }

    /**
     * 刷新事件
     */
    public MutableLiveData<String> getRefreshing() {
        if (refreshing == null) {
            refreshing = new MutableLiveData<>();
        }
        return refreshing;
    }


    /**
     * 选中索引位置
     */
    public void selectItem(int position){
        this.selectedPosition = position;
        // Throws if position is outside cardList; the tid of that card is published as the current
        // selection.
        CardModel item = cardList.get(position);
        selectedTid.setValue(item.getTid());
    }

    /**
     * 滚动到当前位置
     */
    public void scrollToCurrent(){

        // Scrolls only when the current card exists and its attachment is "1".
        if(cardList != null && cardList.size()> currentIndex){
            CardModel item = cardList.get(currentIndex);
            if("1".equals(item.getAttachment()))
            {
                scrollToPosition.setValue(currentIndex);
            }
        }
    }

    public void onEvent(EventModel event) {

        if (event.getId() == 16) {

            // For id 16, the selected card takes its like status from the event path, parsed as an
            // int, plus like and reply counts, and then its position is published.
            if(selectedPosition >= 0 &&   cardList.size() > selectedPosition)
            {
                CardModel model = cardList.get(selectedPosition);
                model.setLikestatus(Integer.parseInt(event.getPath()));
                model.setLike_count(event.getNum());
                model.setReplies(event.getProgress());
                likeChanged.setValue(selectedPosition);
            }

        }
        else if (event.getId() == 1  && forumId.equals(event.getContent())) {
          refreshFromTop.setValue("");
        }
        else  if(event.getId() == 17)
        {
            // For id 17, the card at selectedPosition is removed and that index is published so
            // the adapter can drop the same row.
            if(selectedPosition >= 0 && cardList.size() > selectedPosition)
            {
                int removed = selectedPosition;
                cardList.remove(removed);
                selectedPosition = -1;
                removedPosition.setValue(removed);
            }
        }

        else if(event.getId() == 2 && forumId.equals(event.getContent()))
        {
            // For id 2 with a matching forum, this does the same reset as refresh.
            loadingMore = false;
            page = 0;
            loadData();
        }
    }


    /**
     * 根据滑动方向和首个可见项的位置切换当前索引
     */
    public void onScroll(int dy, int firstVisibleItem, int canFullyVisibleHeight, int top) {

        // When scrolling down with a height of 900, a top of -650 gives 250, which is at most 300,
        // so the next item becomes current; a top of -500 gives 400, so the first visible item
        // stays current.
        if(dy > 0 )
        {
            if(top + canFullyVisibleHeight <= canFullyVisibleHeight / 3)
            {
                // The page-switch event fires every time this threshold is met, even when the
                // index does not change.
                pageSwitchEvent.setValue("");
                if(currentIndex == firstVisibleItem + 1) {
                    return;
                }
                currentIndex = firstVisibleItem + 1;
                indexChangedEvent.setValue("");
            }
            else
            {
                if(currentIndex == firstVisibleItem) {
                    return;
                }
                currentIndex = firstVisibleItem;
                indexChangedEvent.setValue("");
            }
        }

        if(dy < 0 )
        {
            // When scrolling up with a height of 900 the threshold is 600: a top of -200 gives 700
            // and selects the first visible item, while -400 gives 500 and selects the item after
            // it.
            if(top + canFullyVisibleHeight >= canFullyVisibleHeight * 2 / 3)
            {
                pageSwitchEvent.setValue("");
                if(currentIndex == firstVisibleItem) {
                    return;
                }
                currentIndex = firstVisibleItem ;
                indexChangedEvent.setValue("");
            }
            else
            {
                if(currentIndex == firstVisibleItem + 1) {
                    return;
                }
                currentIndex = firstVisibleItem + 1;
                indexChangedEvent.setValue("");
            }
        }
    }

}
