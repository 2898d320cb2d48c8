/*
 * Drives the order screens against the server that AppTestSupport provides: the payment-success
 * page, the tabbed order list, the order detail with its pay, cancel, tracking and review actions,
 * and the tracking and review screens that the detail opens. Most tests log in a fresh user, place
 * orders through AppTestSupport and move them between statuses on the server. Each test then opens
 * a screen with string extras named data1, data2 and so on. Checks on loaded data go through
 * AppTestSupport.waitFor, and clicks that only post work to the main thread are followed by
 * idle(). Started screens are read from the shadow activity and, where the flow goes on, built
 * again from that same intent.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import static com.ixnemex.huahuayouxuan.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ActivityOrdersDetailBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityTranBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogPayBinding;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel;
import com.ixnemex.huahuayouxuan.g_mine.AllOrdersActivity;
import com.ixnemex.huahuayouxuan.g_mine.PingActivity;
import com.ixnemex.huahuayouxuan.g_mine.ServeActivity;
import com.ixnemex.huahuayouxuan.g_mine.TranInfoActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.wxapi.WXPayEntryActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

/** Pay success, my orders, order detail, tracking and review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Calls AppTestSupport.server() before each test; the tests use the same accessor later to set
     * order statuses.
     */
    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /**
     * Runs every task queued on the main looper, so the work a click posts (a dialog, a toast, a
     * started screen) has happened before the next assertion reads it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the list an exact size of 1000 by 20000 pixels and lays it out, so the layout manager
     * binds every row that fits in that height; findViewByPosition returns null for a position
     * that was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the clipboard's current text, so callers compare it right after a copy button was
     * clicked.
     */
    private static String clipboard() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /**
     * Puts each string under a numbered key starting at data1, in argument order, so start(X, "a",
     * "9.90") gives data1 "a" and data2 "9.90"; setup() takes the activity through create, start
     * and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i++) {
            intent.putExtra("data" + (i + 1), extras[i]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the detail for orderId and returns only once the status view shows statusText, which
     * is how callers know the order's data has arrived; the description passed to waitFor names
     * that status.
     */
    private static OrdersDetailActivity detail(String orderId, String statusText) throws Exception {
        OrdersDetailActivity screen = start(OrdersDetailActivity.class, orderId);
        ActivityOrdersDetailBinding view = (ActivityOrdersDetailBinding) CartTest.binding(screen);
        AppTestSupport.waitFor("the order " + statusText, () -> view.mtvOrderStatus.getText().toString().equals(statusText));
        return screen;
    }

    private static ActivityOrdersDetailBinding view(Activity screen) throws Exception {
        return (ActivityOrdersDetailBinding) CartTest.binding(screen);
    }

    /**
     * The success page gets the order id as data1 and the paid amount as data2; its list starts
     * with a header row that carries the amount and the buttons, followed by recommended products,
     * so a count above one means the recommendations are in.
     */
    @Test
    public void paySuccessScreen() throws Exception {
        PayOKActivity screen = start(PayOKActivity.class, "20260101000000001", "59.70");
        RecyclerView list = ((com.ixnemex.huahuayouxuan.databinding.ActivityPayOkBinding) CartTest.binding(screen)).recyclerView;
        AppTestSupport.waitFor("recommendations", () -> list.getAdapter().getItemCount() > 1);
        // Row 0 is the header, and its copy, view-order and back-home buttons are found inside it
        // by their text.
        View head = row(list, 0);
        assertNotNull(withText(head, "59.70"));
        withText(head, "复制").performClick();
        idle();
        assertEquals("wx_service_0001", clipboard());
        assertEquals("微信号：wx_service_0001复制成功", ShadowToast.getTextOfLatestToast());
        // Row 1 is the first recommended product, and clicking it starts the product detail
        // screen.
        row(list, 1).performClick();
        assertEquals(ProductsDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // "查看订单" passes the same order id on as data1 of the order detail.
        withText(head, "查看订单").performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrdersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20260101000000001", next.getStringExtra("data1"));
        withText(head, "返回首页").performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The user gets eleven orders of product 302 and then one of product 104, which the server
     * sets to status 3, twelve orders in all; the 104 order is placed last, which decides the row
     * positions checked further down.
     */
    @Test
    public void myOrdersByTabWithPullLoadMoreAndCancel() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        for (int i = 0; i < 11; i++) {
            AppTestSupport.placeOrder(user, "302", "3021", 1);
        }
        String shipped = AppTestSupport.placeOrder(user, "104", "1041", 1);
        AppTestSupport.server().setOrderStatus(shipped, 3);
        // The Mine tab's "待收货" entry opens tab 3.
        AllOrdersActivity screen = Robolectric.buildActivity(AllOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class).putExtra("data1", 3)).setup().get();
        // The list comes from the fragment of the page selected at launch, page 3, which holds
        // only the status-3 order.
        RecyclerView shippedList = visibleList(screen);
        AppTestSupport.waitFor("the shipped order", () -> shippedList.getAdapter().getItemCount() == 1);
        // On a status-3 card the review button is hidden, and the tracking button starts
        // TranInfoActivity with the order id as data1.
        View card = row(shippedList, 0);
        assertNotNull(withText(card, "订单号：" + shipped));
        assertEquals(View.GONE, withText(card, "评价").getVisibility());
        withText(card, "查看物流").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TranInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shipped, next.getStringExtra("data1"));
        // Once received it leaves 待收货 on a pull.
        AppTestSupport.server().setOrderStatus(shipped, 4);
        ((com.ixnemex.huahuayouxuan.databinding.FragmentAllOrdersBinding) CartTest.binding(fragment(screen))).refreshLayout.autoRefresh();
        // With the order at status 4, a refresh of the same tab drops it, so the count falls to
        // zero.
        AppTestSupport.waitFor("the tab to empty", () -> shippedList.getAdapter().getItemCount() == 0);
        // 全部: ten a page; scrolling to the end loads the rest.
        View tab = withText(((com.ixnemex.huahuayouxuan.databinding.ActivityAllOrdersBinding) CartTest.binding(screen)).tabLayout, "全部");
        // The view found for "全部" sits somewhere inside the tab; the loop climbs until the view's
        // parent is a TabLayout.TabView, and clicking that parent selects the tab.
        while (!(tab.getParent() instanceof com.google.android.material.tabs.TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        ((View) tab.getParent()).performClick();
        // Idling lets the pager switch pages before visibleList looks up the fragment for the new
        // current item.
        idle();
        RecyclerView all = visibleList(screen);
        // Twelve orders at ten a page: the first load shows 10.
        AppTestSupport.waitFor("the first page", () -> all.getAdapter().getItemCount() == 10);
        // Shrinking the list to 600 pixels and scrolling far past its end brings the last row into
        // view, which makes the list ask for the next page and grow to all 12.
        all.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1000, 600);
        all.scrollBy(0, 100000);
        AppTestSupport.waitFor("the second page", () -> all.getAdapter().getItemCount() == 12);
        // Cancel the newest unpaid order from its row: confirm, then the row goes.
        String first = ((com.ixnemex.huahuayouxuan.g_mine.AllOrdersAdapter) all.getAdapter()).getItems().get(1).getNewOID();
        assertEquals(View.GONE, withText(row(all, 1), "评价").getVisibility());
        withText(row(all, 1), "取消订单").performClick();
        idle();
        // The confirm dialog's button is looked up in its window's decor view; once it is
        // confirmed the row is removed, leaving 11, and the server holds status 6 for that order.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppTestSupport.waitFor("the row to go", () -> all.getAdapter().getItemCount() == 11);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(6, AppTestSupport.orderInfo(first).get("status").getAsInt());
        // Pulling down reloads the first page, newest first; the received order offers 评价, not 查看物流.
        String newest = AppTestSupport.placeOrder(user, "302", "3021", 1);
        AppTestSupport.server().setOrderStatus(shipped, 4);
        ((com.ixnemex.huahuayouxuan.databinding.FragmentAllOrdersBinding) CartTest.binding(fragment(screen))).refreshLayout.autoRefresh();
        AppTestSupport.waitFor("the new order on top", () -> ((com.ixnemex.huahuayouxuan.g_mine.AllOrdersAdapter) all.getAdapter())
                .getItems().get(0).getNewOID().equals(newest));
        assertEquals(View.VISIBLE, withText(row(all, 1), "评价").getVisibility());
        assertEquals(View.GONE, withText(row(all, 1), "查看物流").getVisibility());
        // Tapping the card itself, not one of its buttons, opens the order detail.
        row(all, 0).performClick();
        assertEquals(OrdersDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the RecyclerView of the fragment for the pager's current page, as picked by
     * fragment().
     */
    private static RecyclerView visibleList(AllOrdersActivity screen) throws Exception {
        return ((com.ixnemex.huahuayouxuan.databinding.FragmentAllOrdersBinding) CartTest.binding(fragment(screen))).recyclerView;
    }

    /** The orders fragment of the current tab. */
    private static androidx.fragment.app.Fragment fragment(AllOrdersActivity screen) throws Exception {
        // Each page fragment carries its tab index as the int argument data1; the first fragment
        // whose index equals the pager's current item and whose view exists is taken, because a
        // fragment without a view has no list to read, and an AssertionError is thrown when none
        // qualifies.
        int current = ((com.ixnemex.huahuayouxuan.databinding.ActivityAllOrdersBinding) CartTest.binding(screen)).viewPager.getCurrentItem();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("data1") == current && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no list for tab " + current);
    }

    /**
     * Three units of product 103 make an unpaid order whose detail shows cancel and pay buttons
     * and a payable amount of ¥69.70; the same amount later reaches the success page as "69.70",
     * without the currency sign.
     */
    @Test
    public void payPendingOrderFromDetail() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        String order = AppTestSupport.placeOrder(user, "103", "1031", 3);
        OrdersDetailActivity screen = detail(order, "未付款");
        ActivityOrdersDetailBinding view = view(screen);
        assertEquals("取消订单", view.tvPrimaryButton.getText().toString());
        assertEquals("支付", view.tvActionButton.getText().toString());
        assertEquals("张三", view.mtvName.getText().toString());
        assertEquals("应付款：¥69.70", view.mtvPayAmount.getText().toString());
        withText(view.getRoot(), "复制").performClick();
        assertEquals("微信号：wx_service_0001复制成功", ShadowToast.getTextOfLatestToast());
        // The two permissions are granted on the application before the pay button is pressed, and
        // the pay dialog is read right after that click.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.tvActionButton.performClick();
        idle();
        // The dialog's first child under android.R.id.content is its data-bound root, from which
        // DataBindingUtil returns the DialogPayBinding with its two payment rows and the close
        // image.
        DialogPayBinding pay = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("支付宝支付", ((TextView) pay.firstLayout.findViewById(R.id.firstText)).getText().toString());
        pay.firstLayout.performClick();
        // The served Alipay SDK answers unpaid.
        AppTestSupport.waitFor("the pay result", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A second press opens a new pay dialog, and getLatestDialog returns that new one.
        view.tvActionButton.performClick();
        idle();
        pay = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        // Closing the dialog reopens the order's detail.
        pay.imageView.performClick();
        // The close image starts the order detail again for the same order as data1.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrdersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getStringExtra("data1"));
        // Paid with WeChat on the reopened detail (its answer 0): the payment-success screen opens.
        OrdersDetailActivity again = detail(order, "未付款");
        view(again).tvActionButton.performClick();
        idle();
        pay = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        pay.secondLayout.performClick();
        // The second row requests a WeChat payment; the test waits for getWechatPayResult() to
        // hold a value before it hands a PayResp with errCode 0 to a newly built
        // WXPayEntryActivity, and the detail screen then starts PayOKActivity.
        OrdersDetailViewModel model = ViewModelProviders.of(again).get(OrdersDetailViewModel.class);
        AppTestSupport.waitFor("the WeChat pay request", () -> model.getWechatPayResult().getValue() != null);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        // peekNextStartedActivity looks without taking the intent, so the getNextStartedActivity
        // that follows still returns it.
        AppTestSupport.waitFor("the success screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(PayOKActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getStringExtra("data1"));
        assertEquals("69.70", next.getStringExtra("data2"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Under the German locale decimals are written with a comma; the detail must still reach the
     * unpaid state and show its cancel button. The default locale is restored in finally, so later
     * tests run under the original one even when the assertion fails.
     */
    @Test
    public void orderDetailLoadsUnderACommaLocale() throws Exception {
        String order = AppTestSupport.placeOrder(AppTestSupport.loginNewUser(), "302", "3021", 2);
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("取消订单", view(detail(order, "未付款")).tvPrimaryButton.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void cancelUnpaidOrderFromDetail() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        String order = AppTestSupport.placeOrder(user, "302", "3021", 2);
        OrdersDetailActivity screen = detail(order, "未付款");
        // The primary button of an unpaid order first shows a confirm dialog with the cancel
        // question before anything is sent.
        view(screen).tvPrimaryButton.performClick();
        idle();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "要取消该订单吗？"));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // view() throws a checked Exception that the waitFor condition cannot pass on, so it is
        // rethrown inside an AssertionError.
        AppTestSupport.waitFor("the cancelled order", () -> {
            try {
                return view(screen).mtvOrderStatus.getText().toString().equals("已取消");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // After the cancel, the loading layout is hidden again.
        assertEquals(View.GONE, view(screen).loadingLayout.getVisibility());
    }

    @Test
    public void trackShippedOrder() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        String order = AppTestSupport.placeOrder(user, "104", "1041", 1);
        AppTestSupport.server().setOrderStatus(order, 3);
        // At status 3 the detail shows "已发货", offers only tracking and hides the action button.
        OrdersDetailActivity screen = detail(order, "已发货");
        assertEquals("查看物流", view(screen).tvPrimaryButton.getText().toString());
        assertEquals(View.GONE, view(screen).tvActionButton.getVisibility());
        view(screen).tvPrimaryButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TranInfoActivity.class.getName(), next.getComponent().getClassName());
        // The intent the detail started is used to build TranInfoActivity, so the tracking screen
        // gets exactly the extras the detail sent.
        TranInfoActivity tran = Robolectric.buildActivity(TranInfoActivity.class, next).setup().get();
        ActivityTranBinding view = (ActivityTranBinding) CartTest.binding(tran);
        // The expected tracking number is "SF" followed by the order id's last ten characters; an
        // id ending in 0000000042 gives SF0000000042.
        String expnum = "SF" + order.substring(order.length() - 10);
        // The carrier line is the carrier's name, a space and the number, and the list then holds
        // two tracking entries.
        AppTestSupport.waitFor("the carrier", () -> view.expressText.getText().toString().equals("顺丰速运 " + expnum));
        assertEquals(2, view.recyclerView.getAdapter().getItemCount());
        // The number's copy button fills the clipboard and toasts "复制成功"; separate buttons copy a
        // service WeChat id and open ServeActivity.
        view.copyExpnumText.performClick();
        assertEquals(expnum, clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        withText(view.getRoot(), "复制微信号").performClick();
        assertEquals("微信号：service_wx_001复制成功", ShadowToast.getTextOfLatestToast());
        withText(view.getRoot(), "联系客服").performClick();
        assertEquals(ServeActivity.class.getName(), shadowOf(tran).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewReceivedOrderWithStarsTagAndPhoto() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        String order = AppTestSupport.placeOrder(user, "203", "2031", 1);
        AppTestSupport.server().setOrderStatus(order, 4);
        // At status 4 the detail shows "已完成" with a "评价" action, which passes the product's name
        // as data2 and its id as data3 to PingActivity.
        OrdersDetailActivity screen = detail(order, "已完成");
        assertEquals("评价", view(screen).tvActionButton.getText().toString());
        view(screen).tvActionButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("藤本月季 大苗", next.getStringExtra("data2"));
        assertEquals("203", next.getStringExtra("data3"));

        PingActivity ping = Robolectric.buildActivity(PingActivity.class, next).setup().get();
        com.ixnemex.huahuayouxuan.databinding.ActivityPingBinding view =
                (com.ixnemex.huahuayouxuan.databinding.ActivityPingBinding) CartTest.binding(ping);
        // The tags load after the screen opens, so the test waits for "物流很快" to exist before
        // clicking it.
        AppTestSupport.waitFor("the tags", () -> withText(view.tagLayout, "物流很快") != null);
        withText(view.tagLayout, "物流很快").performClick();
        // Views without an id get only private mboundViewN fields in a generated binding, so the
        // star is reached by reflection; getDeclaredField throws NoSuchFieldException if the
        // binding names it otherwise.
        java.lang.reflect.Field star = view.getClass().getDeclaredField("mboundView4");
        star.setAccessible(true);
        ((View) star.get(view)).performClick();
        view.contentEdit.setText(" 花开得很好 ");
        // Add a photo through the picker.
        ((com.ixnemex.huahuayouxuan.databinding.ItemPingBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(view.recyclerView, 0))).image.performClick();
        // Tapping the image in row 0 starts ImageGridActivity for a result; the test answers
        // through the shadow with result code 1004 and a one-item ImageItem list under
        // "extra_result_items" pointing at a small temporary .jpg.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(ping).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = File.createTempFile("rose", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(ping).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        idle();
        // After idling, the photo list holds two items.
        assertEquals(2, view.recyclerView.getAdapter().getItemCount());
        withText(view.getRoot(), "提交").performClick();
        // Submitting finishes the screen with RESULT_OK, and the server then marks the order with
        // isping "1".
        AppTestSupport.waitFor("the review to be saved", () -> ping.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ping).getResultCode());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", AppTestSupport.orderInfo(order).get("isping").getAsString());

        // A reviewed order offers a follow-up review, which goes to the review it extends.
        OrdersDetailActivity again = detail(order, "已完成");
        // Once reviewed, the same detail labels its action "追加评价", read through view() and wrapped
        // as in the cancel test.
        AppTestSupport.waitFor("the follow-up label", () -> {
            try {
                return view(again).tvActionButton.getText().toString().equals("追加评价");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        view(again).tvActionButton.performClick();
        Intent follow = shadowOf(again).getNextStartedActivity();
        // The follow-up passes the server's tid for this order as data4 to PingActivity.
        assertEquals(AppTestSupport.orderInfo(order).get("tid").getAsString(), follow.getStringExtra("data4"));
        PingActivity ping2 = Robolectric.buildActivity(PingActivity.class, follow).setup().get();
        com.ixnemex.huahuayouxuan.databinding.ActivityPingBinding view2 =
                (com.ixnemex.huahuayouxuan.databinding.ActivityPingBinding) CartTest.binding(ping2);
        // The follow-up is sent with text only, no tag, star or photo, and still succeeds.
        view2.contentEdit.setText("又开了两朵");
        withText(view2.getRoot(), "提交").performClick();
        AppTestSupport.waitFor("the follow-up to be saved", () -> ping2.isFinishing());
        assertEquals("追评成功", ShadowToast.getTextOfLatestToast());
    }
}
