/*
 * Backs a category browsing screen that loads goods for the filter codes t1 to t4 page by page and
 * builds the second- and third-level selectors from the first reply. loadGoods is the single
 * request path: loadNextPage advances page before calling it, and selectLevel2 resets page and
 * marks the third level for rebuilding. A sequence counter drops replies from any request that is
 * not the latest. The initialLevel2 and initialLevel3 flags build each selector once, and
 * selectLevel2 re-arms only the third. The LiveData fields exist only after their getters run, so
 * the view must call them before loadGoods posts.
 */
package com.ixnemex.huahuayouxuan.g_home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.TypeClassModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeClassViewModel extends BackViewModel {
    MutableLiveData<List<HomeModel>> resultData;
    //////////////////Level2////////////////////
    private List<TypeClassModel.Level2Bean> level2List;
    MutableLiveData<Integer> level2Index;
    /**
     * True until an accepted reply has built that selector; a reply without entries still clears
     * the flag.
     */
    private boolean initialLevel3 = true, initialLevel2 = true;

    MutableLiveData<List<TypeClassModel.Level3Bean>> level3List;
    MutableLiveData<Integer> level3Index;
    MutableLiveData<String> level2Names;
    /**
     * True when the last built third level had entries, so the view can decide whether to show
     * that row.
     */
    private boolean level3Available;
    private int page;
    MutableLiveData<String> finishEvent;
    private List<HomeModel> resultList = new ArrayList<>();
    public ObservableBoolean hasResults = new ObservableBoolean();

    public TypeClassViewModel() {
        hasResults.set(true);
    }

    public MutableLiveData<List<HomeModel>> getResultData() {
        if (resultData == null) {
            resultData = new MutableLiveData<>();
        }
        return resultData;
    }

    public List<TypeClassModel.Level2Bean> getLevel2List() {
        return level2List;
    }

    public MutableLiveData<Integer> getLevel2Index() {
        if (level2Index == null) {
            level2Index = new MutableLiveData<>();
        }
        return level2Index;
    }

    public MutableLiveData<List<TypeClassModel.Level3Bean>> getLevel3List() {
        if (level3List == null) {
            level3List = new MutableLiveData<>();
        }
        return level3List;
    }

    public MutableLiveData<Integer> getLevel3Index() {
        if (level3Index == null) {
            level3Index = new MutableLiveData<>();
        }
        return level3Index;
    }

    public MutableLiveData<String> getLevel2Names() {
        if (level2Names == null) {
            level2Names = new MutableLiveData<>();
        }
        return level2Names;
    }

    public MutableLiveData<String> getFinishEvent() {
        if (finishEvent == null) {
            finishEvent = new MutableLiveData<>();
        }
        return finishEvent;
    }

    public boolean getLevel3Available() {
        return level3Available;
    }

    public void setHeaderText(String text) {
        title2.set(text);
    }

    /**
     * Page advances here; a failed load rolls the counter back.
     */
    public void loadNextPage(String t1, String t2, String t3, String t4) {
        page++;
        loadGoods(t1, t2, t3, t4);
    }

    /**
     * Sequence number of the latest goods request; only its reply updates the list.
     */
    private int goodsRequestSeq;

    public void loadGoods(String t1, String t2, String t3, String t4) {
        // The loading indicator shows only for page 0.
        if (page == 0) showLoadingData.setValue("");
        Map<String, Object> map = new HashMap<>();
        map.put("t1", t1);
        map.put("t2", t2);
        map.put("t3", t3);
        map.put("t4", t4);
        map.put("p", page);
        // Captured so onError rolls back only if no other call has moved page since this request
        // was made.
        final int requestPage = page;
        // Pre-increment numbers each request. If two calls get 1 and 2, the reply to 1 arrives
        // after 2 was issued and is dropped.
        final int requestSeq = ++goodsRequestSeq;
        String json = new Gson().toJson(map);
        disposables.subscribe(new DisposableObserver<TypeClassModel>() {
            @Override
            public void onNext(TypeClassModel typeClassModel) {
                // The indicator is cleared before the staleness check, so even a dropped reply
                // hides it.
                hideLoadingData.setValue("");
                if (requestSeq != goodsRequestSeq) {
                    return;
                }
                // Prepends an "全部" entry carrying the first entry's t1 and empty t2 and t4; this
                // changes the list returned by the reply, which then becomes level2List.
                if (initialLevel2) {
                    List<TypeClassModel.Level2Bean> level2s = typeClassModel.getLevel_2();
                    if (level2s != null && !level2s.isEmpty()) {
                        TypeClassModel.Level2Bean allLevel2 = new TypeClassModel.Level2Bean();
                        allLevel2.setT1(level2s.get(0).getT1());
                        allLevel2.setT2(""); // 全部 对应的二级分类 id 为空
                        allLevel2.setT4("");
                        allLevel2.setTypename("全部");
                        level2s.add(0, allLevel2); // 添加到列表首位
                        level2List = level2s;

                        int level2Position = 0;
                        for (int i = 0; i < level2s.size(); i++) {
                            // setValue runs once per name, so an active observer receives every
                            // name in turn, and only the last stays stored.
                            level2Names.setValue(level2s.get(i).getTypename()); // 填充二级分类
                            // An empty t2 keeps position 0, the "全部" entry; there is no break, so
                            // the last entry whose t2 matches wins.
                            if (!t2.isEmpty()) {
                                if (level2s.get(i).getT2().equals(t2)) {
                                    level2Position = i;
                                }
                            }
                        }
                        level2Index.setValue(level2Position);
                    }
                    initialLevel2 = false;
                }
                // Rebuilt after selectLevel2; the "全部" entry takes t1 and t2 from the first entry
                // and an empty t3, and the first t3 match is selected.
                if (initialLevel3) {
                    List<TypeClassModel.Level3Bean> level3Lists = typeClassModel.getLevel_3();
                    if (level3Lists != null && !level3Lists.isEmpty()) {
                        level3Available = true;
                        TypeClassModel.Level3Bean bean = new TypeClassModel.Level3Bean();
                        bean.setT1(level3Lists.get(0).getT1()); // 获取位置 0  数据中的 t1 && t2 作为全部分类的 t1&t2
                        bean.setT2(level3Lists.get(0).getT2());
                        bean.setT3("");
                        bean.setTypename("全部");
                        level3Lists.add(0, bean);

                        int level3Position = 0;
                        for (int i = 0; i < level3Lists.size(); i++) {
                            if(!t3.isEmpty()) {
                                if (level3Lists.get(i).getT3().equals(t3)) {
                                    level3Position = i;
                                    break;
                                }
                            }
                        }

                        // The chosen entry is marked checked before the list and then its index
                        // are posted.
                        level3Lists.get(level3Position).setChecked(true);

                        level3List.setValue(level3Lists);
                        level3Index.setValue(level3Position);;
                    } else {
                        // With no third level, only the flag changes; level3List keeps whatever
                        // value it held.
                        level3Available = false;
                    }
                    initialLevel3 = false;
                }
                // finishEvent fires for every accepted reply and every error, ending any refresh
                // or load-more state in the view.
                finishEvent.setValue("");
                List<HomeModel> lists = typeClassModel.getLists();
                // Checks the current page field rather than requestPage, so page 0 replaces the
                // results and later pages append.
                if (page == 0)
                    resultList.clear();
                resultList.addAll(lists);
                // Judged on the accumulated list, so an empty later page keeps hasResults true.
                if (resultList.isEmpty())
                    hasResults.set(false);
                else hasResults.set(true);
                resultData.setValue(resultList);
            }

            @Override
            public void onError(Throwable e) {
                // For example, if page 3 fails while page is still 3, it returns to 2; if
                // selectLevel2 reset page to 0 first, it stays 0. Errors are not filtered by
                // sequence.
                if (requestPage > 0 && page == requestPage) page--;
                hideLoadingData.setValue("");
                finishEvent.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getTypeClassBySearch(SignUtil.buildSignedParamsAlt(json), json));
    }

    public void selectLevel2(TypeClassModel.Level2Bean level2Bean) {
        // Restarts at page 0 with an empty t3, so the rebuilt third level selects its "全部" entry;
        // the second-level selector is not rebuilt.
        page = 0;
        initialLevel3 = true; // 二级分类变更时需要重新刷新三级
        loadGoods(level2Bean.getT1(), level2Bean.getT2(), "", level2Bean.getT4());
    }
}
