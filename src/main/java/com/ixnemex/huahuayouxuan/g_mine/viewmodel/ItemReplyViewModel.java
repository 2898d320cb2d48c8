/*
 * Fills the observable fields of one notification row from a ReplyMeModel. It sets whether the row
 * shows an image, its subject text, and an action label joined with the date. For replies to a
 * comment that are not likes, it also pushes the model out through the replies LiveData.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.model.ReplyMeModel;

/**
 * 通知项 View【Model（多样式  图片、文字】
 */
public class ItemReplyViewModel extends BaseViewModel {

    public ObservableBoolean hasImage = new ObservableBoolean();
    public ObservableField<String> subjectText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    MutableLiveData<ReplyMeModel> replies;


    public void bindReply(ReplyMeModel reply) {

        // A non-empty image string only flips hasImage, and subjectText keeps its earlier value,
        // so the subject is set only on the text-only path.
        if (reply.getImg() != null && !reply.getImg().isEmpty()) {
            hasImage.set(true);
        } else {
            hasImage.set(false);

            String subject = reply.getSubject();

            if (subject != null && !subject.isEmpty()) {
                subjectText.set(subject);
            } else {
                subjectText.set("暂无内容...");
            }
        }

        // Type 0 gets post labels and types 2 and 3 get comment labels; any other type leaves
        // dateText unchanged, and iszan 1 picks the like label.
        int type = reply.getType();
        if (type == 0) {

            if (reply.getIszan() == 1) {
                dateText.set("赞了我的帖子 · " + reply.getDateline());
            } else {
                dateText.set("评论了我的帖子 · " + reply.getDateline());
            }

        } else if ((2 == type) || (3 == type)) {

            if (reply.getIszan() == 1) {
                dateText.set("赞了我的评论 · " + reply.getDateline());
            } else {
                // getReplies must have been called before this runs, since replies is only created
                // there.
                replies.setValue(reply);
                dateText.set("回复了我的评论 · " + reply.getDateline());
            }

        }


    }

    public MutableLiveData<ReplyMeModel> getReplies() {

        if (replies == null) {
            replies = new MutableLiveData<>();
        }

        return replies;
    }
}
