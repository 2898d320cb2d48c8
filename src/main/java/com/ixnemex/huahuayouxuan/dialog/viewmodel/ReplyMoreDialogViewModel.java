/*
 * Backs a dialog that lists the replies to one post page by page and lets the user delete one,
 * turning network results into LiveData values the view observes. loadReplies builds a JSON
 * parameter map from topicId, postId, a page size of 10 and pageIndex, signs it and subscribes
 * through the shared client. Page 0 replaces the accumulated replies, while later pages append to
 * them. nextPage and reloadFirstPage move pageIndex before loading, and deleteReply removes rows
 * from the same list by position. Signal LiveData are built lazily by their getters, so each
 * getter must run before anything sets that signal.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyMoreDialogViewModel extends BaseViewModel {

    /**
     * Signals
     */
    MutableLiveData<String> closeEvent;
    public MutableLiveData<Integer> removedPosition;
    public MutableLiveData<List<CardDetailModel>> replyList;
    public MutableLiveData<String> errorMessage;
    MutableLiveData<String> replyEvent;

    /**
     * Data and Network
     */
    private String postId;
    private String topicId;
    /**
     * Zero-based page number sent as nowpage. A value of 0 also selects the loading indicator and
     * the list reset.
     */
    private int pageIndex = 0;
    /**
     * Rows accumulated across pages. The same list instance is posted to replyList on every
     * success, so observers receive a list that grows in place.
     */
    private List<CardDetailModel> replies = new ArrayList<>();
    private V5ApiClient httpManager = new V5ApiClient();

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public MutableLiveData<String> getCloseEvent() {
        if (closeEvent == null) {
            closeEvent = new MutableLiveData<>();
        }
        return closeEvent;
    }

    public MutableLiveData<Integer> getRemovedPosition() {
        if (removedPosition == null) {
            removedPosition = new MutableLiveData<>();
        }
        return removedPosition;
    }

    public MutableLiveData<List<CardDetailModel>> getReplyList() {
        if (replyList == null) {
            replyList = new MutableLiveData<>();
        }
        return replyList;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    public MutableLiveData<String> getReplyEvent() {
        if (replyEvent == null) {
            replyEvent = new MutableLiveData<>();
        }
        return replyEvent;
    }

    public void loadReplies() {
        // Only the first page shows the loading indicator, so further pages load without it.
        if (pageIndex == 0) showLoadingData.setValue("");
        Map<String, Object> params = new HashMap<>();
        params.put("tid", topicId);
        // uid is added only when the inherited title is non-empty, so an empty or null title
        // leaves the key out of the request.
        if (title != null && !title.isEmpty())
            params.put("uid", title);
        params.put("pid", postId);
        params.put("pagecount", 10);
        params.put("nowpage", pageIndex);
        // Records which page this request asked for, so the error path can tell whether pageIndex
        // has moved since.
        final int requestedPage = pageIndex;
        String paramsJson = new Gson().toJson(params);

        httpManager.subscribe(new DisposableObserver<List<CardDetailModel>>() {
            @Override
            public void onNext(List<CardDetailModel> list) {
                // Clears the old rows before adding page 0, so reloadFirstPage starts from an
                // empty list.
                if (pageIndex == 0) {
                    replies.clear();
                    hideLoadingData.setValue("");
                }
                if (list != null) {
                    replies.addAll(list);
                }
                replyList.setValue(replies);
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back the nextPage increment only while pageIndex still points at the
                // failed page. For example, nextPage moves 2 to 3 and the request fails while
                // pageIndex is still 3, so it returns to 2. A failed page 0 is never decremented.
                if (requestedPage > 0 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                errorMessage.setValue("");
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, httpManager.getService()
                .getRewardCommentReplies(SignUtil.buildSignedParams(paramsJson), paramsJson));
    }

    /**
     * pageIndex advances before the request is sent and is rolled back if that page fails.
     */
    public void nextPage() {
        pageIndex++;
        loadReplies();
    }

    /**
     * Resetting to 0 makes the success path clear replies before adding the fresh first page.
     */
    public void reloadFirstPage() {
        pageIndex = 0;
        loadReplies();
    }

    public void emitReply() {
        replyEvent.setValue("");

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // Disposing the client on destroy drops any pending reply or delete subscriptions.
        if (httpManager != null) httpManager.dispose();
    }

    /**
     * replyId is sent as pid, and position is an index into replies. On status 1 that entry is
     * removed and the same index is posted to removedPosition, so observers can drop the matching
     * row.
     */
    public void deleteReply(final int replyId, final int position) {
        showLoadingData.setValue("");
        Map<String, Object> params = new HashMap<>();
        params.put("pid", replyId);
        if (title != null && !title.isEmpty())
            params.put("uid", title);
        String paramsJson = new Gson().toJson(params);

        httpManager.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel resultModel) {
                hideLoadingData.setValue("");
                // The server message is toasted whether or not the deletion succeeded.
                toastData.setValue(resultModel.getMsg());
                if (resultModel.getStatus() == 1) {
                    replies.remove(position);
                    removedPosition.setValue(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network failure the loading indicator is hidden and replies stays
                // unchanged.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, httpManager.getService().deleteReply(SignUtil.buildSignedParams(paramsJson), paramsJson));
    }

    public void emitCloseSignal() {
        closeEvent.setValue("");
    }

    /**
     * Posts to the same closeEvent as emitCloseSignal, so observers cannot tell the two apart.
     */
    public void emitDismissSignal() {
        closeEvent.setValue("");
    }
}
