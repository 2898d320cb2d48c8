/*
 * Loads a product's reviews page by page for one filter flag, keeps them in a single growing list,
 * and publishes that list through commentsLive and hasComments. reload starts over at page 0 with
 * a new flag, and loadMore moves to the next page. A load-more that fails or returns null moves
 * the page back. commentsLive and message are created only by their getters, so the screen must
 * call getCommentsLive and getMessage before any response arrives. addAllFlagItem puts a selected
 * "all" entry in front of a flag list.
 */
package com.ixnemex.huahuayouxuan.g_products.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.model.PListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentViewModel extends BackViewModel {

    private String flag;
    /**
     * Zero-based page. Page 0 is a fresh load: it shows the loading indicator and replaces the
     * list instead of adding to it.
     */
    private int page = 0;
    /**
     * Marks that the request in flight came from loadMore, so only those requests undo their page
     * step when they fail.
     */
    private boolean loadingMore = false;

    MutableLiveData<List<PListModel>> commentsLive;
    MutableLiveData<String> message;
    /**
     * Holds every page loaded so far, and this same list is set into commentsLive each time.
     */
    private List<PListModel> comments = new ArrayList<>();

    public ObservableBoolean hasComments = new ObservableBoolean();

    public CommentViewModel() {
        title2.set("商品评价");
    }

    public void loadMore(String proid) {
        // The page moves before the request is sent. For example, page 0 goes to 1, and if that
        // request fails it goes back to 0, so the next loadMore asks for page 1 again.
        page = page + 1;
        loadingMore = true;
        fetchComments(proid);
    }

    public MutableLiveData<List<PListModel>> getCommentsLive() {
        if (commentsLive == null) {
            commentsLive = new MutableLiveData<>();
        }
        return commentsLive;
    }

    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    public void fetchComments(String proid) {
        // Only the first page shows the loading indicator, so loading more pages happens without
        // it.
        if (page == 0) {
            showLoadingData.setValue("");
        }
        Map<String, Object> params = new HashMap<>();
        if (argument != null && !argument.isEmpty()) {
            params.put("HuserID", argument);
        }
        params.put("ishome", 0);
        params.put("nowpage", page);
        params.put("proid", proid);
        params.put("flag", flag);
        String json = new Gson().toJson(params);
        disposables.subscribe(new DisposableObserver<List<PListModel>>() {
            @Override
            public void onNext(List<PListModel> result) {
                hideLoadingData.setValue("");
                message.setValue("");
                if (result != null) {
                    // A fresh load replaces the old reviews, and later pages are added to the end.
                    if (page == 0) {
                        comments.clear();
                    }
                    comments.addAll(result);
                    commentsLive.setValue(comments);
                } else {
                    // A failed load-more does not advance the page
                    if (loadingMore) {
                        loadingMore = false;
                        if (page > 0) {
                            page = page - 1;
                        }
                    }
                }
                // Checks the whole list, not just this page, so an empty later page keeps
                // hasComments true.
                if (comments.size() > 0) {
                    hasComments.set(true);
                } else {
                    hasComments.set(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
                message.setValue("");
                // Rolls back the page the same way as a null result, and the page never drops
                // below 0.
                if (loadingMore) {
                    loadingMore = false;
                    if (page > 0) {
                        page = page - 1;
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().getCommentList(SignUtil.buildSignedParamsAlt(json), json));
    }

    /**
     * Clears the load-more state and starts again from page 0, so the next response replaces the
     * list.
     */
    public void reload(String flag, String proid) {
        this.flag = flag;
        page = 0;
        loadingMore = false;
        fetchComments(proid);
    }

    /**
     * The new entry has the model's all_count as its count, so a total of 12 becomes "12". It is
     * inserted at index 0 of the list from getFlaglist, and that list is returned.
     */
    public List<PFlagModel.FlaglistBean> addAllFlagItem(PFlagModel model) {
        PFlagModel.FlaglistBean first = new PFlagModel.FlaglistBean();
        first.setSelected(true);
        first.setTypename("全部评价");
        List<PFlagModel.FlaglistBean> flaglist = model.getFlaglist();
        first.setCount(String.valueOf(model.getAll_count()));
        flaglist.add(0, first);
        return flaglist;
    }

}
