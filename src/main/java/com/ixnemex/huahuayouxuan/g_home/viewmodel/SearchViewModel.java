/*
 * Backs a search screen. loadSearchData lists saved keywords from the local history store,
 * newest-last entries shown first, and fetches hot words from the service. search, selectHotWord
 * and applyKeyword save the keyword to history and start a paged query of 20 items per page.
 * loadResults, loadNextPage and reloadResults share page, refreshing and loadingMore to decide
 * when to show the loading indicator, when to clear the accumulated results and when to step the
 * page back. The LiveData fields are created only by their getters, so the view must call those
 * getters before any load posts to them.
 */
package com.ixnemex.huahuayouxuan.g_home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseAndroidViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.db.HistoryEntity;
import com.ixnemex.huahuayouxuan.g_home.search.SearchHistoryRepository;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.SearchHotModel;
import com.ixnemex.huahuayouxuan.model.SearchModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseAndroidViewModel {
    /**
     * Static, so one keyword is shared by every instance and outlives the view model; loadResults
     * sends it as "key", and search stores it even when it is empty.
     */
    public static String searchKeyword = "";
    MutableLiveData<String> historyEvent;
    MutableLiveData<String> closeEvent;
    MutableLiveData<List<SearchModel>> hotWordsData;
    MutableLiveData<List<HomeModel>> resultsData;
    MutableLiveData<String> loadingEvent;
    /**
     * Zero-based page index sent as "p"; page 0 means a fresh query whose reply replaces the
     * accumulated results instead of appending.
     */
    private int page = 0;
    /**
     * refreshing marks a pull-to-refresh reload and suppresses the loading indicator on page 0;
     * loadingMore marks a next-page request, so a null or failed reply steps page back.
     */
    private boolean refreshing, loadingMore;
    private List<HomeModel> resultList = new ArrayList<>();
    private List<SearchModel> historyList = new ArrayList<>();
    private List<SearchModel> hotList = new ArrayList<>();
    public ObservableBoolean historyVisible = new ObservableBoolean();
    public ObservableBoolean resultVisible = new ObservableBoolean();
    public ObservableBoolean hasResults = new ObservableBoolean();
    public ObservableField<String> searchText;
    private final SearchHistoryRepository historyStore;

    public SearchViewModel(Application application) {
        super(application);
        // hasResults starts true and changes only when a results reply arrives, so an empty state
        // is not reported before the first query.
        hasResults.set(true);
        searchText = new ObservableField<>();
        historyStore = new SearchHistoryRepository(application);
    }

    public MutableLiveData<String> getHistoryEvent() {
        if (historyEvent == null) {
            historyEvent = new MutableLiveData<>();
        }
        return historyEvent;
    }

    public MutableLiveData<String> getCloseEvent() {
        if (closeEvent == null) {
            closeEvent = new MutableLiveData<>();
        }
        return closeEvent;
    }

    public void loadSearchData() {
        // Both lists are cleared before refilling, so calling this again does not duplicate
        // entries; hot words are appended later, when the reply arrives.
        if (hotList != null)
            hotList.clear();
        if (historyList != null)
            historyList.clear();
        List<HistoryEntity> historyEntities = historyStore.getHistory();
        if (historyEntities != null && historyEntities.size() > 0) {
            // Walks the stored entries from last to first, so the list shows them in reverse of
            // getHistory's order, which puts the most recently inserted id first when the store
            // returns ascending ids.
            for (int i = historyEntities.size() - 1; i >= 0; i--) {
                SearchModel searchModel = new SearchModel();
                searchModel.setName(historyEntities.get(i).getKeyword());
                searchModel.setId(historyEntities.get(i).getHistoryId());
                searchModel.setType(SearchModel.HISTORY);
                historyList.add(searchModel);
            }
        }
        // historyEvent fires only when there is history; an empty history just hides the section.
        if (historyList.size() > 0) {
            historyVisible.set(true);
            historyEvent.setValue("");
        } else
            historyVisible.set(false);
        // Hot-word request signed over an empty parameter string; each word becomes a HOT entry
        // and the list is published even when empty, while errors are ignored and leave the hot
        // list empty.
        disposables.subscribe(new DisposableObserver<SearchHotModel>() {
            @Override
            public void onNext(SearchHotModel searchHotModel) {
                List<String> datas = searchHotModel.getHotword();
                if (datas != null && datas.size() != 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        SearchModel searchModel = new SearchModel();
                        searchModel.setName(datas.get(i));
                        searchModel.setType(SearchModel.HOT);
                        hotList.add(searchModel);
                    }
                }
                hotWordsData.setValue(hotList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getSearchHot(SignUtil.buildSignedParamsAlt("")));
    }

    public MutableLiveData<List<SearchModel>> getHotWordsData() {
        if (hotWordsData == null) {
            hotWordsData = new MutableLiveData<>();
        }
        return hotWordsData;
    }

    public List<SearchModel> getHistoryList() {
        return historyList;
    }

    /**
     * Builds {"key", "p", "pcount": 20}, signs that JSON and sends it as the body. For example,
     * loadNextPage from page 0 makes page 1 with loadingMore set, shows no indicator, and a null
     * reply puts page back to 0.
     */
    public void loadResults() {
        // The full-screen indicator shows only for the first page of a new search, not for
        // refreshes or next pages.
        if (page == 0 && !refreshing)
            showLoadingData.setValue("");
        Map<String, Object> map = new HashMap<>();
        map.put("key", searchKeyword);
        map.put("p", page);
        map.put("pcount", 20);
        String json = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<List<HomeModel>>() {
            @Override
            public void onNext(List<HomeModel> list) {
                hideLoadingData.setValue("");
                loadingEvent.setValue("");
                // A null list is treated as no further data, and only a next-page attempt is
                // rolled back; a non-null empty list keeps the advanced page.
                if (list != null) {
                    if (page == 0)
                        resultList.clear();
                    resultList.addAll(list);
                    // The same accumulated list instance is republished each time.
                    resultsData.setValue(resultList);
                } else {
                    if (loadingMore) {
                        loadingMore = false;
                        if (page > 0)
                            page--;
                    }
                }
                // Judged on the accumulated list, so an empty later page does not hide earlier
                // results.
                if (resultList.size() > 0)
                    hasResults.set(true);
                else
                    hasResults.set(false);
            }

            @Override
            public void onError(Throwable e) {
                // Both indicators are cleared on failure; a first-page failure keeps the previous
                // results.
                hideLoadingData.setValue("");
                loadingEvent.setValue("");
                if (loadingMore) {
                    loadingMore = false;
                    if (page > 0)
                        page--;
                }
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getHomeDou(SignUtil.buildSignedParamsAlt(json), json));
    }

    public MutableLiveData<List<HomeModel>> getResultsData() {
        if (resultsData == null) {
            resultsData = new MutableLiveData<>();
        }
        return resultsData;
    }

    public MutableLiveData<String> getLoadingEvent() {
        if (loadingEvent == null) {
            loadingEvent = new MutableLiveData<>();
        }
        return loadingEvent;
    }

    public void loadNextPage() {
        // Clearing refreshing and setting loadingMore lets a failed or null reply undo this
        // increment.
        page++;
        refreshing = false;
        loadingMore = true;
        loadResults();
    }

    public void reloadResults() {
        // Resets to page 0 as a refresh, so results are replaced without showing the full-screen
        // indicator.
        page = 0;
        refreshing = true;
        loadingMore = false;
        loadResults();
    }

    /**
     * Keeps at most five entries, with ids one above the last entry's id. With ids 1 to 5 for a to
     * e, saving "f" deletes id 1 and inserts id 6, while saving "c" deletes id 3 and inserts id 6.
     * An empty store gets id 1.
     */
    private void saveHistory(String history) {
        List<HistoryEntity> historyEntities = historyStore.getHistory();
        Long lastId = null;

        if (historyEntities != null && historyEntities.size() > 0) {
            Long samehistoryId = 0L;
            boolean hassame = false;
            for (int i = 0; i < historyEntities.size(); i++) {
                if (historyEntities.get(i).getKeyword().equals(history)) {
                    hassame = true;
                    samehistoryId = historyEntities.get(i).getHistoryId();
                    break;
                }
            }
            // Read before any deletion, from the last entry, so the new id is one above it even
            // when that entry is the one removed.
            lastId = historyEntities.get(historyEntities.size() - 1).getHistoryId();
            // A matching keyword is removed so it reappears with the newest id; a match whose id
            // is 0 falls through to the size check instead.
            if (hassame && samehistoryId > 0)
                historyStore.deleteHistory(samehistoryId);
            else if (historyEntities.size() == 5)
                historyStore.deleteHistory(historyEntities.get(0).getHistoryId());
            HistoryEntity historyEntity = new HistoryEntity(lastId + 1, history);
            historyStore.insertHistory(historyEntity);
        } else {
            lastId = 1L;
            HistoryEntity historyEntity = new HistoryEntity(lastId, history);
            historyStore.insertHistory(historyEntity);
        }
    }

    public void search(String key) {
        searchKeyword = key;
        // An empty key shows a prompt toast and starts no query, but searchKeyword has already
        // been overwritten.
        if (!key.isEmpty()) {
            performSearch(key);
        } else {
            toastData.setValue("请输入关键词");
        }
    }

    public void requestClose() {
        // getCloseEvent() must have been called before this.
        closeEvent.setValue("");
    }

    public void clearHistory() {
        // Empties the store and the in-memory list, then fires historyEvent so the view redraws;
        // getHistoryEvent must have been called first.
        historyStore.clearHistory();
        historyVisible.set(false);
        historyList.clear();
        historyEvent.setValue("");
    }

    private void performSearch(String keyword) {
        // Saves history first, then resets all paging state so the reply replaces the results and
        // the first-page indicator shows.
        saveHistory(keyword);
        loadingMore = false;
        refreshing = false;
        page = 0;
        loadResults();
        resultVisible.set(true);
    }

    public void selectHotWord(int position) {
        // A position past the end of the hot list is ignored.
        if (hotList.size() > position) {
            SearchModel m = hotList.get(position);
            searchKeyword = m.getName();
            // Also writes the word into the bound search text so the input shows what was
            // searched; null or empty names start no query.
            searchText.set(m.getName());
            if (searchKeyword != null && !searchKeyword.isEmpty()) performSearch(searchKeyword);
        }
    }

    public void applyKeyword(String keyword) {
        // Unlike search, an empty keyword only updates the text and starts no query, with no
        // toast.
        searchKeyword = keyword;
        searchText.set(keyword);
        if (keyword != null && !keyword.isEmpty()) performSearch(keyword);
    }
}
