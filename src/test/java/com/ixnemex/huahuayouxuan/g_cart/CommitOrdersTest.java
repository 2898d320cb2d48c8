/*
 * Robolectric tests for the order-confirmation screen, which is started with the checked cart rows
 * as JSON in data1, in the same way the cart's settle button starts it. Each test builds server
 * state through AppTestSupport: a new user, usually one address and one cart line. It then opens
 * the screen and waits for the loaded total before it acts. Views without their own binding names,
 * the view model and the order id are reached by reflection. The tests cover the shipping,
 * promotion and coupon arithmetic, choosing an address through AddressManagerActivity's result,
 * the checks made on submit, and both payment paths through the pay dialog up to the screen that
 * follows.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.databinding.ActivityCommitOrdersBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogPayBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogYhqBinding;
import com.ixnemex.huahuayouxuan.g_mine.AddressManagerActivity;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;

/** Confirm order, submit and pay and the way to the payment-success screen. */
@RunWith(RobolectricTestRunner.class)
public class CommitOrdersTest {
    /**
     * Set by open; the submitChecks test calls open twice and so replaces both.
     */
    private CommitOrdersActivity screen;
    private ActivityCommitOrdersBinding view;

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /** Starts the screen as the cart's "去结算" does, with the checked rows as JSON. */
    private void open(String cartJson) throws Exception {
        // The intent is the only input: data1 holds the cart rows as a JSON array string.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommitOrdersActivity.class);
        intent.putExtra("data1", cartJson);
        screen = Robolectric.buildActivity(CommitOrdersActivity.class, intent).setup().get();
        // The binding is read with CartTest's lookup, which also finds a field declared on a base
        // class.
        view = (ActivityCommitOrdersBinding) CartTest.binding(screen);
    }

    /**
     * The address is added before the cart line, and as the user's only address it is the one the
     * screen shows.
     */
    private UserInfoModel userWithCart(String proid, String fmid, int num) {
        UserInfoModel user = AppTestSupport.loginNewUser();
        AppTestSupport.addAddress(user, "张三", "3", "301", "30101");
        AppTestSupport.addToCart(user, proid, fmid, num);
        return user;
    }

    private void waitTotal(String total) {
        // The total is filled in asynchronously, so its text is polled rather than read once.
        AppTestSupport.waitFor("the total " + total, () -> view.amountText.getText().toString().equals(total));
    }

    private static View field(Object owner, String name) throws Exception {
        // Unlike CartTest.binding, this looks only at the exact runtime class. That is enough for
        // the binding's own unnamed view fields.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(owner);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewOrderWithDefaultAddressFeeAndBestCoupon() throws Exception {
        UserInfoModel user = userWithCart("103", "1031", 3);
        open(AppTestSupport.cartJson(user));
        // 3 × 19.90 = 59.70 goods, + 10.00 shipping under 99, − 10.00 best coupon (满50).
        waitTotal("59.70");
        // The 59.70 comes from 59.70 + 10.00 shipping − 10.00 coupon.
        assertEquals("张三", view.recipientName.getText().toString());
        assertEquals(1, view.recyclerView.getAdapter().getItemCount());
        // The shipping and coupon texts have no named binding fields, so they are reached by their
        // field names.
        assertEquals("邮费：10.00元", ((TextView) field(view, "mboundView9")).getText().toString());
        assertEquals("-¥10.00", ((TextView) field(view, "mboundView13")).getText().toString());
        // Under 199 there is no promotion, so no discount row.
        assertEquals(View.GONE, field(view, "mboundView10").getVisibility());
    }

    @Test
    public void pickAnotherAddressRecomputesShipping() throws Exception {
        UserInfoModel user = userWithCart("103", "1031", 3);
        AppTestSupport.addAddress(user, "李四", "5", "501", "50101");
        open(AppTestSupport.cartJson(user));
        waitTotal("59.70");
        view.addressLayout.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The request code that the screen uses for choosing an address.
        assertEquals(24, pick.requestCode);
        // The picker in select mode lists the addresses; tapping 李四 returns it.
        AddressManagerActivity picker = Robolectric.buildActivity(AddressManagerActivity.class, pick.intent).setup().get();
        // The picker is built from the screen's own intent, so it starts in the mode where a tap
        // selects an address.
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(com.ixnemex.huahuayouxuan.R.id.recyclerView);
        AppTestSupport.waitFor("the addresses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Position 1 is the second address added, 李四.
        list.getLayoutManager().findViewByPosition(1).performClick();
        idle();
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and intent back to the screen, as the system would when
        // the picker finishes.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A lambda cannot throw the checked reflection exception, so it is rethrown as an
        // AssertionError, which fails the test.
        AppTestSupport.waitFor("the stop tip", () -> {
            try {
                return ((TextView) field(view, "mboundView8")).getVisibility() == View.VISIBLE;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("李四", view.recipientName.getText().toString());
        // Shipping to a stopped region: submit does nothing.
        assertFalse(view.submitButton.isClickable());
    }

    @Test
    public void applyAnotherCoupon() throws Exception {
        UserInfoModel user = userWithCart("101", "1012", 2);
        open(AppTestSupport.cartJson(user));
        // 318.00 − 20.00 promotion (满199), free shipping, − 30.00 best coupon (满150).
        waitTotal("268.00");
        // 318.00 is 2 × 159.00, at least 199, so the promotion row shows.
        assertEquals(View.VISIBLE, field(view, "mboundView10").getVisibility());
        assertEquals("-¥20.00", ((TextView) field(view, "mboundView11")).getText().toString());
        // This view opens the coupon dialog, or shows a toast when no coupon applies.
        field(view, "mboundView12").performClick();
        idle();
        // The dialog's layout is the first child of its content view. The null check on the
        // content view keeps getChildAt from running on null.
        DialogYhqBinding dialog = androidx.databinding.DataBindingUtil.getBinding(
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content) == null ? null
                        : ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(dialog);
        assertEquals(2, dialog.bottomLayout.getChildCount());
        // Rows come in the server's order: 新人专享券 10.00, then 绿植满减券 30.00.
        dialog.bottomLayout.getChildAt(0).performClick();
        idle();
        // Choosing the 10.00 coupon instead of the 30.00 one gives 318.00 − 20.00 − 10.00 =
        // 288.00.
        assertEquals("288.00", view.amountText.getText().toString());
    }

    @Test
    public void submitChecks() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        // An empty cart array gives no usable coupon.
        open("[]");
        field(view, "mboundView12").performClick();
        assertEquals("暂无可用优惠券", ShadowToast.getTextOfLatestToast());
        // A user without an address: 19.90 + 10.00 shipping, and submit asks for the address.
        AppTestSupport.addToCart(user, "103", "1031", 1);
        // Opens a second screen, now with the cart line. The total is 19.90 + 10.00 shipping, and
        // no coupon applies.
        open(AppTestSupport.cartJson(user));
        waitTotal("29.90");
        view.submitButton.performClick();
        assertEquals("请填写收地址", ShadowToast.getTextOfLatestToast());
        AddressManagerModel address = new com.google.gson.Gson().fromJson(
                "{\"hname\":\"王五\",\"htel\":\"12345\",\"shengid\":\"1\",\"shiid\":\"101\"}", AddressManagerModel.class);
        // The returned address is passed in data1, and its five-digit phone number makes the phone
        // check fail on submit.
        Intent data = new Intent().putExtra("data1", address);
        view.actionText.performClick();
        // The picker intent is taken from the one the tap on the action text started, and the
        // result is then delivered straight to the screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        view.submitButton.performClick();
        assertEquals("您的联系方式填写有误", ShadowToast.getTextOfLatestToast());
        // A good phone but no street or district still asks for the address.
        AddressManagerModel partial = new com.google.gson.Gson().fromJson(
                "{\"hname\":\"王五\",\"htel\":\"13800001111\",\"shengid\":\"1\",\"shiid\":\"101\"}", AddressManagerModel.class);
        view.actionText.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data1", partial));
        view.submitButton.performClick();
        assertEquals("请填写收地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void totalsUnderACommaLocale() throws Exception {
        UserInfoModel user = userWithCart("103", "1031", 3);
        Locale locale = Locale.getDefault();
        // The German locale formats decimals with a comma, and the total must still read with a
        // dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(AppTestSupport.cartJson(user));
            waitTotal("59.70");
        } finally {
            // Restored in finally, so a failed wait cannot leave the German locale for later
            // tests.
            Locale.setDefault(locale);
        }
    }

    private DialogPayBinding submitAndGetPayDialog(UserInfoModel user) throws Exception {
        open(AppTestSupport.cartJson(user));
        waitTotal("59.70");
        // The surrounding spaces are expected to be trimmed, as the stored order later shows.
        view.editText.setText("  请轻放 ");
        view.submitButton.performClick();
        // Submit creates the order before the pay dialog opens, so the tests after this can read
        // its id.
        AppTestSupport.waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void submitAndPayWithAlipayFailsToOrderDetail() throws Exception {
        UserInfoModel user = userWithCart("103", "1031", 3);
        // Granted before submit so that the pay path does not stop on these permissions.
        shadowOf((Application) org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DialogPayBinding pay = submitAndGetPayDialog(user);
        assertEquals("支付宝支付", ((TextView) pay.firstLayout.findViewById(com.ixnemex.huahuayouxuan.R.id.firstText)).getText().toString());
        String orderId = orderIdOf(screen);
        // The special request is stored on the server order without its spaces.
        assertEquals("请轻放", AppTestSupport.orderInfo(orderId).get("Teshuyaoqiu").getAsString());
        pay.firstLayout.performClick();
        // The served Alipay SDK answers unpaid: the failure toast and the order detail.
        AppTestSupport.waitFor("the order detail", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrdersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("data1"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Only the Alipay path ran: its value is set, and the WeChat one stays null.
        assertNotNull(model(screen).getPayLive().getValue());
        assertEquals(null, model(screen).getWeChatPayLive().getValue());
    }

    @Test
    public void payWithWeChatSucceedsToPayOk() throws Exception {
        UserInfoModel user = userWithCart("103", "1031", 3);
        DialogPayBinding pay = submitAndGetPayDialog(user);
        String orderId = orderIdOf(screen);
        assertEquals("微信支付", ((TextView) pay.secondLayout.findViewById(com.ixnemex.huahuayouxuan.R.id.secondText)).getText().toString());
        pay.secondLayout.performClick();
        // Choosing WeChat fills the WeChat request value and leaves the Alipay one null.
        AppTestSupport.waitFor("the WeChat pay request", () -> model(screen).getWeChatPayLive().getValue() != null);
        assertEquals(null, model(screen).getPayLive().getValue());
        // Test-only: WeChat's answer "paid" (errCode 0) reaches the app's pay entry screen.
        AppTestSupport.server().setOrderStatus(orderId, 2);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // onResp is called directly on a freshly built entry screen. The server's order status is
        // changed just before, so any status check made after the answer already sees it.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        AppTestSupport.waitFor("the success screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOKActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("data1"));
        // data2 carries the paid amount, the same 59.70 total.
        assertEquals("59.70", next.getStringExtra("data2"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    private static String orderIdOf(CommitOrdersActivity screen) {
        return model(screen).getOrderId();
    }

    private static com.ixnemex.huahuayouxuan.g_cart.viewmodel.CommitOrdersViewModel model(CommitOrdersActivity screen) {
        try {
            // The field is declared on BaseActivity, so it is looked up there; getDeclaredField on
            // the screen's own class would not find it.
            Field f = com.ixnemex.huahuayouxuan.base.BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return (com.ixnemex.huahuayouxuan.g_cart.viewmodel.CommitOrdersViewModel) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
