/*
 * Loads the forum tab list from getHotForumTabs through a V5ApiClient. It puts two fixed tabs with
 * fids -1 and -2 in front and drops the server's first entry. It then publishes each tab's fid and
 * name one after another through LiveData and signals loadDone. A load starts from
 * onNetworkChanged(true) or retryLoad(true). selectTab records a tab's fid by list position, and
 * publishSelectedFid emits it.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CardTabModel;

import java.util.ArrayList;
import java.util.List;

public class CardViewModel extends BaseViewModel {

    /**
     * These stay null until their getters run, and a successful load calls setValue on them, so
     * the getters must be called before any load finishes.
     */
    MutableLiveData<String> newTabName;
    MutableLiveData<String> tabName;
    MutableLiveData<String> tabFid;
    MutableLiveData<String> loadDone;

    /**
     * onNetworkChanged sets this before a load so that a successful load also clears showError;
     * retryLoad clears showError itself before loading.
     */
    private boolean loading = false;

    /**
     * Starts at the first fixed tab's fid, so publishing before any selection reports that tab.
     */
    private String selectedFid = "-1";

    private V5ApiClient disposables2 = new V5ApiClient();
    /**
     * Rebuilt on each successful load; its indices are the positions that selectTab reads.
     */
    private List<CardTabModel> tabs = new ArrayList<>();
    public ObservableBoolean showError = new ObservableBoolean();

    private void loadTabs() {
        showLoadingData.setValue("");
        disposables2.subscribe(new DisposableObserver<List<CardTabModel>>() {
            @Override
            public void onNext(List<CardTabModel> tabList) {
                hideLoadingData.setValue("");
                if (loading) {
                    loading = false;
                    showError.set(false);
                }
                // A null list leaves tabs and all LiveData untouched and sends no loadDone.
                if (tabList != null) {
                    // Cleared first so that a reload does not append duplicates.
                    tabs.clear();
                    CardTabModel recommendTab = new CardTabModel();
                    recommendTab.setShow(true);
                    recommendTab.setName("推荐");
                    recommendTab.setFid("-1");
                    CardTabModel bestTab = new CardTabModel();
                    bestTab.setShow(true);
                    bestTab.setName("精选");
                    bestTab.setFid("-2");
                    // The fixed tabs take indices 0 and 1, so server tabs begin at 2: a response
                    // of A, B, C becomes fixed, fixed, B, C.
                    tabs.add(0, recommendTab);
                    tabs.add(1, bestTab);
                    // The size check avoids an IndexOutOfBoundsException, and an empty response
                    // yields just the two fixed tabs; remove(0) changes the very list passed into
                    // onNext.
                    if (tabList.size() > 0) {
                        //接口返回的第一条数据总是被删除
                        if (!"27".equals(tabList.get(0).getFid())) {
                            "悬赏问答".equals(tabList.get(0).getName());
                        }
                        tabList.remove(0);
                    }
                    tabs.addAll(tabList);
                    for (int i = 0; i < tabs.size(); i++) {
                        // The fid is emitted before the name of the same tab so an observer can
                        // pair them; a tab whose isnew is "1" goes to newTabName, any other to
                        // tabName.
                        tabFid.setValue(tabs.get(i).getFid());
                        if ("1".equals(tabs.get(i).getIsnew())) {
                            newTabName.setValue(tabs.get(i).getName());
                        } else {
                            tabName.setValue(tabs.get(i).getName());
                        }
                    }
                    // Sent only after every tab has been emitted.
                    loadDone.setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                // After an error, tabs keeps whatever the last successful load put there.
                showError.set(true);
            }

            @Override
            public void onComplete() {

            }
        }, ((ApiService) (disposables2.getService())).getHotForumTabs(SignUtil.buildSignedParams("")));
    }

    /**
     * 帖子板块id
     */
    MutableLiveData<String> selectedFidData;

    /**
     * Requires getSelectedFidData to have run first, or selectedFidData is still null.
     */
    public void publishSelectedFid() {
        selectedFidData.setValue(selectedFid);
    }

    public MutableLiveData<String> getSelectedFidData() {
        if (selectedFidData == null) {
            selectedFidData = new MutableLiveData<>();
        }
        return selectedFidData;
    }

    public MutableLiveData<String> getLoadDone() {
        if (loadDone == null) {
            loadDone = new MutableLiveData<>();
        }
        return loadDone;
    }

    public MutableLiveData<String> getTabFid() {
        if (tabFid == null) {
            tabFid = new MutableLiveData<>();
        }
        return tabFid;
    }

    public MutableLiveData<String> getNewTabName() {
        if (newTabName == null) {
            newTabName = new MutableLiveData<>();
        }
        return newTabName;
    }

    public MutableLiveData<String> getTabName() {
        if (tabName == null) {
            tabName = new MutableLiveData<>();
        }
        return tabName;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Disposal is delegated to dispose on the client; the field is never reassigned, so
        // the null check never fails.
        if (disposables2 != null) {
            disposables2.dispose();
        }
    }

    /**
     * Only a connected state triggers a load; otherwise a toast is shown and tabs stay as they
     * are.
     */
    public void onNetworkChanged(boolean netWork) {
        if (netWork) {
            loading = true;
            loadTabs();
        } else {
            toastData.setValue("无网络连接");
        }
    }

    /**
     * 记录选中位置的板块id
     */
    public void selectTab(int position) {
        // A position outside tabs throws IndexOutOfBoundsException, which includes any position
        // before the first successful load; only the fid is kept.
        CardTabModel tab = tabs.get(position);
        selectedFid = tab.getFid();
        if ("推荐".equals(tab.getName())) {

        } else if ("精选".equals(tab.getName())) {
        } else {
            tab.getName();
        }
    }

    public void retryLoad(boolean visible) {
        // true hides the error and reloads; false shows the error state without sending a request.
        if (visible) {
            showError.set(false);
            loadTabs();
        } else {
            showError.set(true);
        }
    }
}
