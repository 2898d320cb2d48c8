/*
 * Robolectric tests that open the post detail screen with a tid in the "data1" extra, wait for its
 * adapter rows to load, and then drive replies, likes and comment deletion through the real views
 * and dialogs. The screen loads its data asynchronously, so every check first waits on a condition
 * with AppTestSupport.waitFor rather than asserting at once. The static helpers http, ownPost,
 * open, binding, rows, tap and confirm are package-visible because CardFeedTest, CardMediaTest and
 * CardPublishTest call them, so changing their signatures affects those classes too. Tests that
 * reply or like log in a fresh user before opening the screen.
 */
package com.ixnemex.huahuayouxuan.g_card;

import static com.ixnemex.huahuayouxuan.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ActivityCardDetailBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogReplyMoreBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardCommentBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.ReplyMoreAdapter;
import com.ixnemex.huahuayouxuan.dialog.CardReplyDialog;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** A post's detail: header and replies, likes, replies with photos and to comments, deleting comments. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailTest {

    @Before
    public void setUp() {
        // Runs before every test; the http helper and the URLs checked below are served from this
        // server.
        AppTestSupport.server();
    }

    /**
     * Sends json as the jsonStr parameter to index.php/V5/ followed by path and returns the
     * response text. For example, path "User/newuserArclist" is requested as
     * index.php/V5/User/newuserArclist.
     */
    static String http(String path, String json) throws Exception {
        return AppTestSupport.get("index.php/V5/" + path, "jsonStr", json);
    }

    /** A post of the user's own, made on the stand-in as the publish service does; its tid. */
    static String ownPost(UserInfoModel user) throws Exception {
        // Publishes straight through the API into forum 29, without going through the composer.
        // The uid is spliced into the JSON by hand, so it must not contain a quote.
        http("Message/sendforum", "{\"uid\":\"" + user.getUid() + "\",\"fid\":\"29\",\"subject\":\"我的多肉开花了\",\"message\":\"正文\"}");
        // The user's posts come back grouped by day. Element 0 is taken at both levels, so this
        // relies on the newest day and the newest post being listed first.
        JsonArray days = JsonParser.parseString(http("User/newuserArclist", "{\"uid\":\"" + user.getUid() + "\",\"nowpage\":0}")).getAsJsonArray();
        // Throws if the user has no posts, because get(0) runs on an empty array.
        return days.get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("tid").getAsString();
    }

    static Activity open(String tid) {
        // The explicit class name inside the app package targets the detail screen, which reads
        // the post id from "data1".
        Intent intent = new Intent().setClassName("com.ixnemex.huahuayouxuan", CardDetailActivity.class.getName()).putExtra("data1", tid);
        // setup() takes the activity through create, start and resume, so its views and binding
        // exist when this returns.
        return Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
    }

    static ActivityCardDetailBinding binding(Activity activity) {
        // The activity's data binding, whose recyclerView and refreshLayout the tests inspect.
        return AppTestSupport.bindingOf(activity);
    }

    @SuppressWarnings("unchecked")
    static List<CardDetailVMModel> rows(ActivityCardDetailBinding b) {
        // The rows are the adapter's own model list, so the checks see the same objects the screen
        // renders.
        return ((CardDetailAdapter) b.recyclerView.getAdapter()).getItems();
    }

    /**
     * The label is found by its text and its parent is clicked, because the clickable element is
     * the container around the label, not the text view itself.
     */
    static void tap(ActivityCardDetailBinding b, String label) {
        ((View) withText(b.getRoot(), label).getParent()).performClick();
    }

    static void confirm() {
        // Waits until the newest dialog has a tv_confirm button and then clicks it, so this works
        // for any confirmation dialog that uses that id.
        AppTestSupport.waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void detailShowsHeaderImagesAndReplies() {
        // Post 1001 is a seeded post that has two images and two replies.
        ActivityCardDetailBinding b = binding(open("1001"));
        // The null check on the adapter comes first, so rows() is never called before the adapter
        // is set.
        AppTestSupport.waitFor("replies", () -> b.recyclerView.getAdapter() != null && rows(b).size() > 0);
        // On a phone-sized screen the reply list runs to the bottom; nothing is stacked under it.
        assertEquals(b.getRoot().getHeight(), b.refreshLayout.getBottom());
        // header, two images, "全部回复", two replies
        assertEquals(6, rows(b).size());
        // Row 3 is the section label that sits between the two image rows and the replies.
        assertEquals("全部回复", rows(b).get(3).getMessage());
        // Row 0 is the header, which carries the post subject.
        assertEquals("阳台的月季开了", rows(b).get(0).getSubject());
    }

    @Test
    public void missingPostToastsAndCloses() {
        // No post has this id, so the screen shows a toast and finishes by itself.
        Activity activity = open("999999");
        AppTestSupport.waitFor("close", activity::isFinishing);
        assertEquals("帖子不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyToACommentThenOpenItsThread() {
        AppTestSupport.loginNewUser();
        Activity activity = open("1001");
        ActivityCardDetailBinding b = binding(activity);
        AppTestSupport.waitFor("replies", () -> rows(b).size() == 6);
        // Under Robolectric the list has no size until it is measured and laid out. The 1080 by
        // 4000 bounds are tall enough for view holders to exist up to position 5.
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 1080, 4000);
        // Position 5 is the second reply, the last row of the six.
        ItemCardCommentBinding comment = DataBindingUtil.getBinding(b.recyclerView.findViewHolderForAdapterPosition(5).itemView);
        String author = rows(b).get(5).getAuthor();
        ((ViewGroup) comment.getRoot()).getChildAt(0).performClick();
        // The cast fails if any dialog other than the reply dialog became the latest one.
        CardReplyDialog dialog = (CardReplyDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor("the reply dialog", dialog::isShowing);
        // Replying to a comment puts the comment author's name in the hint.
        assertEquals("回复 " + author, dialog.getEditText().getHint().toString());
        dialog.getEditText().setText("同问");
        withText(dialog.getWindow().getDecorView(), "发送").performClick();
        // The reply goes into the comment's own thread, so the row count stays at 6 while that
        // comment's replycount goes from 0 to 1.
        AppTestSupport.waitFor("the count", () -> rows(b).size() == 6 && rows(b).get(5).getReplycount() == 1);

        // Laying out again rebinds the rows after the data change, so the holder fetched next
        // reflects the new count.
        b.recyclerView.layout(0, 0, 1080, 4000);
        comment = DataBindingUtil.getBinding(b.recyclerView.findViewHolderForAdapterPosition(5).itemView);
        comment.replyText.performClick();
        // The thread opens in a PopupWindow rather than a dialog, so it is fetched from the
        // application's shadow.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        DialogReplyMoreBinding thread = DataBindingUtil.getBinding(popup.getContentView());
        // Waits for more than one item in the thread list before reading item 0, the new reply.
        AppTestSupport.waitFor("the thread", () -> thread.mReplyList.getAdapter().getItemCount() > 1);
        assertEquals("同问", ((ReplyMoreAdapter) thread.mReplyList.getAdapter()).getItems().get(0).getMessage());
        // The user's own reply in the thread offers 删除, which asks before deleting.
        thread.mReplyList.measure(0, 0);
        // The popup's list needs its own measure and layout before
        // findViewHolderForAdapterPosition can return a holder.
        thread.mReplyList.layout(0, 0, 1080, 4000);
        withText(thread.mReplyList.findViewHolderForAdapterPosition(1).itemView, "删除").performClick();
        // Deleting only asks at this point; the question dialog is not confirmed, so nothing is
        // removed.
        AppTestSupport.waitFor("the delete question",
                () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要删除该评论吗？") != null);
    }

    @Test
    public void replyTextIsCutAt500AndLeavingAsksFirst() {
        // Replying needs a logged-in user.
        AppTestSupport.loginNewUser();
        Activity activity = open("1006");
        ActivityCardDetailBinding b = binding(activity);
        AppTestSupport.waitFor("post", () -> rows(b).size() > 0);
        tap(b, "回复");
        CardReplyDialog dialog = (CardReplyDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor("the reply dialog", dialog::isShowing);
        // A zero-filled char array of 600 becomes 600 copies of one character. The edit text keeps
        // 500 of them and shows the limit toast.
        dialog.getEditText().setText(new String(new char[600]).replace('\0', '花'));
        assertEquals(500, dialog.getEditText().length());
        assertEquals("最多500字", ShadowToast.getTextOfLatestToast());
        // leaving with text (and no photos) asks, then closes
        dialog.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        // Back with text in the box does not close the dialog at once; it shows a question dialog
        // whose tv_message holds this text.
        assertEquals("退出此次编辑？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // Confirming closes the reply dialog and empties its text, as the next two checks show.
        confirm();
        assertTrue(!dialog.isShowing());
        assertEquals(0, dialog.getEditText().length());
    }

    @Test
    public void likeInDetailTogglesCount() {
        AppTestSupport.loginNewUser();
        Activity activity = open("1006");
        ActivityCardDetailBinding b = binding(activity);
        // Using the activity as the owner returns the same CardDetailViewModel instance the screen
        // uses, so its card reflects the taps.
        CardDetailViewModel vm = ViewModelProviders.of((CardDetailActivity) activity).get(CardDetailViewModel.class);
        AppTestSupport.waitFor("post", () -> vm.getCard() != null);
        // The count is read before tapping, so both checks below are relative to it.
        int before = vm.getCard().getLike_count();
        tap(b, "点赞");
        // In these checks likestatus 1 means liked and 2 means not liked; each tap flips it and
        // moves like_count by one.
        AppTestSupport.waitFor("like", () -> vm.getCard().getLikestatus() == 1);
        assertEquals(before + 1, vm.getCard().getLike_count());
        tap(b, "点赞");
        AppTestSupport.waitFor("unlike", () -> vm.getCard().getLikestatus() == 2);
        assertEquals(before, vm.getCard().getLike_count());
    }

    @Test
    public void replyWithPhotoThenDeleteIt() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        // On this fresh post there are two rows before any reply, so the new reply lands at index
        // 2 and deleting it brings the count back to 2.
        String tid = ownPost(user);
        Activity activity = open(tid);
        ActivityCardDetailBinding b = binding(activity);
        AppTestSupport.waitFor("post", () -> rows(b).size() > 0);
        tap(b, "回复");
        CardReplyDialog dialog = (CardReplyDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor("the reply dialog", dialog::isShowing);
        // empty reply
        withText(dialog.getWindow().getDecorView(), "发送").performClick();
        // Sending an empty reply only shows a toast.
        assertEquals("还没有输入内容哦", ShadowToast.getTextOfLatestToast());
        // the picture button opens the picker; its result attaches a photo
        withText(dialog.getWindow().getDecorView(), "图片").performClick();
        // The picker is started for a result, and its intent is needed to hand the result back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("reply", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 4 by 4 JPEG, so the upload has actual bytes whose length can be compared
            // later.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Request code 1004 and the "extra_result_items" list of ImageItem are what the dialog's
        // owner reads as a picker result.
        shadowOf(activity).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        dialog.getEditText().setText("好看");
        withText(dialog.getWindow().getDecorView(), "发送").performClick();
        AppTestSupport.waitFor("the reply", () -> rows(b).size() > 2 && "好看".equals(rows(b).get(2).getMessage()));
        CardDetailVMModel reply = rows(b).get(2);
        // The reply carries exactly the one attached photo.
        assertEquals(1, reply.getImg().size());
        // the photo went to the OSS stand-in and is served back
        URL stored = new URL(reply.getImg().get(0).getAttachment());
        try (InputStream in = stored.openStream()) {
            assertEquals(photo.length(), in.readAllBytes().length);
        }

        // delete the comment
        b.recyclerView.measure(0, 0);
        // Laying out again after the new reply makes position 2 available.
        b.recyclerView.layout(0, 0, 1080, 4000);
        ItemCardCommentBinding row = DataBindingUtil.getBinding(b.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        // On the user's own comment, actionText is the delete action; it asks first, and confirm()
        // answers yes.
        row.actionText.performClick();
        confirm();
        AppTestSupport.waitFor("removal", () -> rows(b).size() == 2);
    }
}
