/*
 * Backs one comment row. bindDetail supplies the comment model and its list position. Each row
 * action reports that position through its own LiveData so the list can hide the row, show replies
 * or remove it. loadImages turns the comment's image models into attachment strings. deleteReply
 * calls the deleteReply endpoint; on success it lowers the parent post's reply count and reports
 * the row as deleted.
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
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.api.ApiService;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.model.CardImgModel;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemCardCommentViewModel extends BaseViewModel {

    MutableLiveData<Integer> replyShowPosition;

    MutableLiveData<Integer> hidePosition;
    MutableLiveData<Integer> deleteRequestPosition;
    MutableLiveData<Integer> deletedPosition;

    MutableLiveData<ArrayList<String>> imageList;

    /**
     * True only while the bound comment has at least one image; loadImages sets it.
     */
    public ObservableBoolean hasImages = new ObservableBoolean();

    private V5ApiClient disposables3 = new V5ApiClient();
    /**
     * detail and position are both set by bindDetail; detail is null until then, so loadImages,
     * notifyReplyShown and deleteReply must come after it.
     */
    private CardDetailVMModel detail;
    private int position;

    /**
     * Only reports the position; no request is sent here, because deleteReply sends it.
     */
    public void requestDelete() {
        deleteRequestPosition.setValue(position);
    }

    public MutableLiveData<Integer> getDeleteRequestPosition() {
        if (deleteRequestPosition == null) {
            deleteRequestPosition = new MutableLiveData<>();
        }
        return deleteRequestPosition;
    }

    public MutableLiveData<ArrayList<String>> getImageList() {
        if (imageList == null) {
            imageList = new MutableLiveData<>();
        }
        return imageList;
    }

    public MutableLiveData<Integer> getDeletedPosition() {
        if (deletedPosition == null) {
            deletedPosition = new MutableLiveData<>();
        }
        return deletedPosition;
    }

    public MutableLiveData<Integer> getHidePosition() {
        if (hidePosition == null) {
            hidePosition = new MutableLiveData<>();
        }
        return hidePosition;
    }

    public MutableLiveData<Integer> getReplyShowPosition() {
        if (replyShowPosition == null) {
            replyShowPosition = new MutableLiveData<>();
        }
        return replyShowPosition;
    }

    public void hideComment() {
        hidePosition.setValue(position);
    }

    public void notifyReplyShown() {
        // A comment with zero replies emits nothing.
        if (detail.getReplycount() > 0) {
            replyShowPosition.setValue(position);
        }
    }

    public void loadImages() {
        // Reset first so that rebinding to a comment without images clears the flag; in that case
        // imageList keeps its previous value.
        hasImages.set(false);
        if (detail.getImg() == null || detail.getImg().size() == 0) {
            return;
        }
        hasImages.set(true);
        ArrayList<String> imgs = new ArrayList<>();
        List<CardImgModel> imgDatas = detail.getImg();
        // Keeps the server order: two image models give a two-item list of their attachment
        // strings.
        for (int i = 0; i < imgDatas.size(); i++) {
            imgs.add(imgDatas.get(i).getAttachment());
        }
        imageList.setValue(imgs);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (disposables3 != null) {
            disposables3.dispose();
        }
    }

    public void bindDetail(CardDetailVMModel detail, int position) {
        this.detail = detail;
        this.position = position;
    }

    public void deleteReply(CardModel bean, String uid) {
        showLoadingData.setValue("");
        // The reply id comes from the bound detail's rid and is sent as pid together with the
        // caller's uid, as a JSON body that is also passed to the signing step.
        String pid = detail.getRid();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pid", pid);
        paramsMap.put("uid", uid);
        String params = new Gson().toJson(paramsMap);
        disposables3.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel data) {
                // The server message is shown whatever the status.
                toastData.setValue(data.getMsg());
                hideLoadingData.setValue("");
                // Only status 1 counts as deleted. The bean's reply count then drops by one, for
                // example from 5 to 4, and the row position is reported; a null bean skips the
                // count.
                if (data.getStatus() == 1) {
                    if (bean != null) {
                        int replies = bean.getReplies();
                        bean.setReplies(replies - 1);
                    }
                    deletedPosition.setValue(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading indicator is cleared; no message or position is
                // emitted.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {

            }
        }, ((ApiService) disposables3.getService()).deleteReply(SignUtil.buildSignedParams(params), params));
    }
}
