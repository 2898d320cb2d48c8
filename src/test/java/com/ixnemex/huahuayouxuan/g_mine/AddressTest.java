/*
 * Tests the shipping-address screens: AddressManagerActivity lists a fresh user's addresses and
 * starts AddAddressActivity for adding or editing, and the region picker dialog and
 * swipe-to-delete are driven through clicks and raw touch events. setUp keeps the manager's
 * controller so a test can pause and resume it, which reloads the list after a form closes.
 * Helpers reach each screen's data binding by reflection and match list rows by their joined
 * texts.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ActivityAddAddressBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityAddressManagerBinding;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddressManagerViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Shipping addresses: list, add with the region picker, edit, swipe to delete, form checks. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Kept as a controller, not just the activity, so save() can pause and resume the screen.
     */
    private ActivityController<AddressManagerActivity> manager;
    private ActivityAddressManagerBinding list;

    @Before
    public void setUp() throws Exception {
        // The login comes before setup(), whose resume starts the list's first load.
        AppTestSupport.server();
        AppTestSupport.loginNewUser();
        manager = Robolectric.buildActivity(AddressManagerActivity.class).setup();
        list = binding(manager.get());
    }

    /**
     * Reads the private "binding" field declared on BaseActivity, so it works for any subclass;
     * the cast is unchecked and the caller picks the type, and a missing field throws
     * NoSuchFieldException.
     */
    static <T> T binding(Object owner) throws Exception {
        Field f = com.ixnemex.huahuayouxuan.base.BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** All texts of a view tree, joined. */
    static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }

    /**
     * Searches depth-first and returns the first view of that type in child order, the root itself
     * included, or null when none matches.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static View row(RecyclerView rv, int i) {
        // A height spec of 0 is UNSPECIFIED mode, so the list measures to its content before it is
        // laid out 3000 pixels tall.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private int rows() {
        return list.recyclerView.getAdapter().getItemCount();
    }

    /** Opens the form the manager started, for its result. */
    private AddAddressActivity form() {
        // Asserts that the manager's last started screen is the form and builds it from that
        // intent, so the form gets its extras.
        Intent intent = shadowOf(manager.get()).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    /** Saves the form and returns to the reloaded list. */
    private void save(AddAddressActivity form, ActivityAddAddressBinding b, String shown) {
        // The form must finish with RESULT_OK; pausing and resuming the manager reruns its
        // on-resume load, and the wait needs one row whose joined text contains the expected
        // values.
        b.saveText.performClick();
        AppTestSupport.waitFor("the save", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        manager.pause().resume();
        AppTestSupport.waitFor("the list", () -> rows() == 1 && text(row(list.recyclerView, 0)).contains(shown));
    }

    private void pickRegion(ActivityAddAddressBinding b) {
        b.areaText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        AppTestSupport.waitFor("the provinces", () -> rv.getAdapter().getItemCount() > 0);
        // Level 0 taps row 2 and levels 1 and 2 tap row 0; after the first two taps the test waits
        // until row 0's text changes, which shows the next level has loaded.
        for (int level = 0; level < 3; level++) {
            String before = text(row(rv, 0));
            row(rv, level == 0 ? 2 : 0).performClick(); // 广东省, its first city, its first district
            if (level < 2) {
                AppTestSupport.waitFor("the next level", () -> !text(row(rv, 0)).equals(before));
            }
        }
        AppTestSupport.waitFor("the region", () -> "广东省广州市天河区".equals(b.areaText.getText().toString()));
        // The picked region fills the area text and closes the picker.
        assertTrue(!dialog.isShowing());
    }

    private void swipeDelete(int position) {
        RecyclerView rv = list.recyclerView;
        // Touches go five pixels below the row's top edge, so they land on that row.
        int y = row(rv, position).getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // A leftward drag from x 900 to 500 in 30 ms swipes the row open.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 700, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, y, 0));
        // Idling for 500 ms lets the swipe settle before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // A tap at x 980, near the right edge, hits the revealed delete control, which asks for
        // confirmation.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_DOWN, 980, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 610, MotionEvent.ACTION_UP, 980, y, 0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("要删除该地址吗？", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        // The list loads on resume; that answer must land before an address is added.
        AddressManagerViewModel model = ViewModelProviders.of(manager.get()).get(AddressManagerViewModel.class);
        // getAddressList() holds null until the first answer arrives.
        AppTestSupport.waitFor("the empty list", () -> model.getAddressList().getValue() != null);
        assertEquals(0, rows());
        list.addAddressText.performClick();
        AddAddressActivity add = form();
        ActivityAddAddressBinding b = binding(add);
        b.nameEditText.setText("张三");
        b.phoneEditText.setText("13800001111");
        pickRegion(b);
        String region = b.areaText.getText().toString();
        assertTrue(region.length() > 0);
        b.addressEditText.setText("花园路1号");
        b.checkImage.performClick(); // not default; the first address becomes default anyway
        save(add, b, "张三|13800001111|" + region + "花园路1号");

        // Tapping the row opens the form filled with that address.
        row(list.recyclerView, 0).performClick();
        AddAddressActivity edit = form();
        ActivityAddAddressBinding e = binding(edit);
        assertEquals("张三", e.nameEditText.getText().toString());
        assertEquals(region, e.areaText.getText().toString());
        assertEquals("花园路1号", e.addressEditText.getText().toString());
        e.nameEditText.setText("李四");
        save(edit, e, "李四|13800001111|" + region + "花园路1号");

        swipeDelete(0);
        AppTestSupport.waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows());
    }

    @Test
    public void addressFormChecksItsInputs() throws Exception {
        list.addAddressText.performClick();
        ActivityAddAddressBinding b = binding(form());
        // Each step sets name and phone, and the save toast names the first check that fails, in
        // order: name, phone, phone format, region.
        String[][] steps = {
                {"", "", "", "请填写收货人"},
                {"张三", "", "", "请填写收货人手机"},
                {"张三", "12345", "", "手机号输入有误"},
                {"张三", "13800001111", "", "请选择所在地区"},
        };
        for (String[] s : steps) {
            b.nameEditText.setText(s[0]);
            b.phoneEditText.setText(s[1]);
            b.saveText.performClick();
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        // With a region picked, only the street address is still missing.
        pickRegion(b);
        b.saveText.performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
    }
}
