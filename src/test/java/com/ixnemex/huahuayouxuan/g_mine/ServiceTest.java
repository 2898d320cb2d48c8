/*
 * Exercises the coupon list, notifications, the service assistant chat, the after-sales form and
 * the plant care article, with a new user logged in before each test. call sends requests straight
 * to the server, as a second client would, to create what a screen then shows: an order through
 * placeOrder, and a post with a like and a reply for the notifications test. Screens are built by
 * start from an intent, and next removes the next started intent and checks its target class. The
 * assistant tests share the serve binding field, which openServe sets and ask and pick then read,
 * so openServe must run first.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import static com.ixnemex.huahuayouxuan.g_mine.AddressTest.binding;
import static com.ixnemex.huahuayouxuan.g_mine.AddressTest.find;
import static com.ixnemex.huahuayouxuan.g_mine.AddressTest.row;
import static com.ixnemex.huahuayouxuan.g_mine.AddressTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityAfterSalesBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityCuringBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityMessageBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityServeBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityYhqBinding;
import com.ixnemex.huahuayouxuan.g_card.CardDetailActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Coupons, notifications, the service assistant with after-sales, plant care. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * Set anew in setUp for every test; its uid and unionID tie server calls to the logged-in
     * user.
     */
    private UserInfoModel user;

    @Before
    public void setUp() {
        AppTestSupport.server();
        user = AppTestSupport.loginNewUser();
    }

    /** One request to the stand-in, as another client or device would send it. */
    static JsonElement call(String path, String json) throws Exception {
        // The parameter name follows the path: v3.php/Orders/addOk is sent as jsonstr, while
        // index.php/V5/... paths are sent as jsonStr.
        String param = path.startsWith("v3.php") ? "jsonstr" : "jsonStr";
        return JsonParser.parseString(AppTestSupport.get(path, param, json));
    }

    private String placeOrder() throws Exception {
        // Orders one item with proid 101 and guigeid 1011 for the current user and returns the
        // reply's newOID, which later steps compare with what the screens show.
        return call("v3.php/Orders/addOk", "{\"Husername\":\"" + user.getUnionID() + "\",\"ShouhuaName\":\"张三\","
                + "\"ShouhuaPhone\":\"13800001111\",\"shengid\":\"3\",\"shiid\":\"301\",\"quid\":\"30101\","
                + "\"items\":[{\"proid\":\"101\",\"guigeid\":\"1011\",\"Quantity\":1}]}").getAsJsonObject().get("newOID").getAsString();
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is
        // ready for clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row check two
        // different starts; if nothing was started it returns null and the next line throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(RecyclerView rv) {
        // Reports 0 while no adapter is set, so the polling waits can run before a list is filled
        // without throwing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void myCouponsListAndOpenHome() throws Exception {
        YHQActivity yhq = start(YHQActivity.class, null);
        ActivityYhqBinding b = binding(yhq);
        // The wait polls until the adapter holds exactly three rows; row 0 must then carry the
        // new-user coupon title.
        AppTestSupport.waitFor("the coupons", () -> count(b.recyclerView) == 3);
        // The row text doubles as the assertion message, so a failure shows what the row did say.
        assertTrue(text(row(b.recyclerView, 0)), text(row(b.recyclerView, 0)).contains("新人专享券"));
        row(b.recyclerView, 0).performClick();
        // Tapping a coupon is expected to open MainActivity and finish the coupon screen.
        next(yhq, MainActivity.class);
        assertTrue(yhq.isFinishing());
    }

    @Test
    public void notificationsShowLikesAndRepliesAndOpenThePost() throws Exception {
        // The post, the like and the reply are made through the server before the screen opens, so
        // it has notifications to list.
        call("index.php/V5/Message/sendforum", "{\"uid\":\"" + user.getUid() + "\",\"fid\":\"28\",\"subject\":\"我的绿萝\"}");
        // The new post's tid is read from list[0] of the first element of the user's article list.
        String tid = call("index.php/V5/User/newuserArclist", "{\"uid\":\"" + user.getUid() + "\",\"nowpage\":0}")
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("tid").getAsString();
        // uids 1 and 2 act on the post, one like and one reply, which gives the two rows the
        // screen waits for.
        call("index.php/V5/Message/like", "{\"uid\":\"1\",\"tid\":\"" + tid + "\"}");
        call("index.php/V5/Message/replyforum", "{\"uid\":\"2\",\"tid\":\"" + tid + "\",\"message\":\"真好看\"}");

        MessageActivity messages = start(MessageActivity.class, null);
        ActivityMessageBinding b = binding(messages);
        // The second option holds the notifications; both rows' texts are joined because their
        // order is not asserted.
        b.layoutOptionTwo.performClick();
        AppTestSupport.waitFor("the notifications", () -> count(b.messageList) == 2);
        String all = text(row(b.messageList, 0)) + text(row(b.messageList, 1));
        assertTrue(all, all.contains("评论了我的帖子 · ") && all.contains("赞了我的帖子 · ") && all.contains("真好看"));
        row(b.messageList, 0).performClick();
        Intent open = next(messages, CardDetailActivity.class);
        // The first row opens the post scrolled to its comments: data1 carries the tid and data2
        // the scroll_comment flag.
        assertEquals(tid, open.getStringExtra("data1"));
        assertEquals("scroll_comment", open.getStringExtra("data2"));
    }

    /**
     * Set by openServe and read by ask and pick; null until openServe runs in the current test.
     */
    private ActivityServeBinding serve;

    private ServeActivity openServe() throws Exception {
        ServeActivity activity = start(ServeActivity.class, null);
        serve = binding(activity);
        // The bottom button list is ready once it holds four rows, one per button listed for ask.
        AppTestSupport.waitFor("the greeting", () -> count(serve.recyclerView) == 4);
        return activity;
    }

    /** Taps a bottom button (0 查物流, 1 订单信息, 2 养护指南, 3 申请售后) and waits for the bubbles it adds. */
    private View ask(int button, int bubbles) {
        // The count is taken before the click so the wait knows how many bubbles the answer added;
        // with 3 children and bubbles 2 the wait ends at 5 and child 4, the newest, is returned.
        int before = serve.contentLayout.getChildCount();
        row(serve.recyclerView, button).performClick();
        AppTestSupport.waitFor("the answer", () -> serve.contentLayout.getChildCount() == before + bubbles);
        return serve.contentLayout.getChildAt(serve.contentLayout.getChildCount() - 1);
    }

    private View pick(View bubble, int position, int bubbles) {
        int before = serve.contentLayout.getChildCount();
        // Like ask, but clicks a row of the RecyclerView that find returns from inside a bubble
        // instead of a bottom button.
        row(find(bubble, RecyclerView.class), position).performClick();
        AppTestSupport.waitFor("the answer", () -> serve.contentLayout.getChildCount() == before + bubbles);
        return serve.contentLayout.getChildAt(serve.contentLayout.getChildCount() - 1);
    }

    @Test
    public void serviceAssistantAnswersFaqOrdersLogisticsAndPlants() throws Exception {
        ServeActivity activity = openServe();
        assertTrue(text(serve.contentLayout.getChildAt(0)).contains("请问有什么可以帮您"));
        // With no order placed yet, the order-info button answers with a toast.
        row(serve.recyclerView, 1).performClick();
        AppTestSupport.waitFor("no orders", () -> "未查到您的订单".equals(ShadowToast.getTextOfLatestToast()));

        // The order is placed only after the no-orders case has been seen.
        String oid = placeOrder();
        // Row 2 of the greeting bubble's own list is a FAQ entry whose answer adds two bubbles.
        View faq = pick(serve.contentLayout.getChildAt(0), 2, 2);
        assertTrue(text(faq).contains("人工客服工作时间为每天9:00-21:00。"));
        View orders = ask(1, 2);
        assertTrue(text(orders), text(orders).contains("请选择订单："));
        assertTrue(text(pick(orders, 0, 2)).contains("订单号：" + oid));
        // Logistics: ask adds the order chooser, pick row 0 adds the reply for that order.
        assertTrue(text(pick(ask(0, 2), 0, 2)).contains("暂无物流信息"));
        View plants = pick(ask(2, 2), 0, 2);
        assertTrue(text(plants).contains("请选择想要查询的植物："));
        // A plant row starts CuringActivity instead of adding a bubble.
        row(find(plants, RecyclerView.class), 0).performClick();
        assertEquals("1", next(activity, CuringActivity.class).getStringExtra("data1"));
        // The after-sales choice adds just one bubble and then opens AfterSalesActivity for the
        // chosen order, the only one placed.
        pick(ask(3, 2), 0, 1);
        assertEquals(oid, next(activity, AfterSalesActivity.class).getStringExtra("data1"));
    }

    @Test
    public void afterSalesFormChecksThenUploadsPhotosAndSubmits() throws Exception {
        String oid = placeOrder();
        AfterSalesActivity form = start(AfterSalesActivity.class, new Intent().putExtra("data1", oid));
        ActivityAfterSalesBinding b = binding(form);
        // Each row is reason, content, phone and the toast expected on submit; the rows fill one
        // more field each, so every submit stops at the next missing or wrong value, with content
        // checked as the name and 12345 rejected as a phone.
        String[][] steps = {
                {"", "", "", "请描述遇到的问题..."},
                {"叶子发黄", "", "", "请输入您的姓名"},
                {"叶子发黄", "张三", "", "请填写您的联系方式"},
                {"叶子发黄", "张三", "12345", "您的联系方式填写有误"},
        };
        for (String[] s : steps) {
            b.reasonEditText.setText(s[0]);
            b.contentEditText.setText(s[1]);
            b.phoneEditText.setText(s[2]);
            clickSubmit(b);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        b.phoneEditText.setText("13800001111");
        b.imageLayout.performClick();
        Intent pick = next(form, ImageGridActivity.class);
        // A temp file with a short byte sequence gives the picker reply a real path for the form
        // to upload.
        File photo = File.createTempFile("leaf", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker is not run, so its reply is delivered here with result code 1004 and the
        // chosen items under extra_result_items.
        shadowOf(form).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        clickSubmit(b);
        // The submission finishes the form only once it completes, so the wait polls isFinishing.
        AppTestSupport.waitFor("the submission", form::isFinishing);
        assertEquals("提交成功，客服会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }

    /** The submit text of the form (bound to requestSubmit). */
    private static void clickSubmit(ActivityAfterSalesBinding b) throws Exception {
        // getDeclaredField looks only at the binding's own class, so a binding without a
        // submitText field fails the test with NoSuchFieldException.
        java.lang.reflect.Field f = b.getClass().getDeclaredField("submitText");
        f.setAccessible(true);
        ((View) f.get(b)).performClick();
    }

    @Test
    public void plantCareArticleShowsBodyAndProducts() throws Exception {
        // data1 "1" is the same value the assistant's plant list passes to this screen.
        CuringActivity curing = start(CuringActivity.class, new Intent().putExtra("data1", "1"));
        ActivityCuringBinding b = binding(curing);
        // Two product rows show the article has loaded; its body is read from the WebView shadow's
        // last loadDataWithBaseURL call.
        AppTestSupport.waitFor("the article", () -> count(b.recyclerView) == 2);
        assertTrue(shadowOf(b.webView).getLastLoadDataWithBaseURL().data.contains("见干见湿"));
        row(b.recyclerView, 0).performClick();
        assertEquals("301", next(curing, ProductsDetailActivity.class).getStringExtra("data1"));
    }
}
