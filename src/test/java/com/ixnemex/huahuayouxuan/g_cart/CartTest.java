/*
 * Robolectric tests for the cart tab, driven from MainActivity against the server that
 * AppTestSupport sets up. Each test first fixes the session: it logs out, or it logs in a new user
 * and adds cart lines on the server. Only then does openCart open the tab, so the first load sees
 * that state. The tests then wait for the asynchronous loads, tap views through the fragment's
 * binding, and check the total, the settle button label, toasts, the delete dialog and the
 * activities that get started. The reflective binding helper is package-visible, and
 * CommitOrdersTest uses it too.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.FragmentCartBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCartBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Cart tab: load, quantity, selection and total, delete, check out. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Both fields are set only by openCart, so a test must call openCart before it touches cart,
     * row or rows.
     */
    private MainActivity main;
    private FragmentCartBinding cart;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any session or cart setup the test does through
        // AppTestSupport.
        AppTestSupport.server();
    }

    /** Opens the main screen and taps the Cart tab as a person would. */
    private void openCart() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.ixnemex.huahuayouxuan.databinding.ActivityMainBinding) binding(main)).cartTabLayout.performClick();
        // Idling runs the fragment work that the tab click posted, so the CartFragment is attached
        // when it is searched for. If none is attached, findFirst().get() throws instead of
        // returning null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CartFragment fragment = (CartFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartFragment).findFirst().get();
        cart = (FragmentCartBinding) binding(fragment);
    }

    /** The data binding a screen or fragment keeps in its base class's "binding" field. */
    static Object binding(Object owner) throws Exception {
        // Walks from the runtime class up through each superclass and returns the first field
        // named "binding", so a field declared on a shared base class is still found.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("binding");
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        // Reached only when no class up to Object declares the field.
        throw new NoSuchFieldException("binding");
    }

    private ItemCartBinding row(int i) {
        RecyclerView list = cart.cartList;
        // Measuring and laying out the list before each lookup makes the RecyclerView create child
        // views for the current adapter data. Without it, findViewByPosition returns null under
        // Robolectric. The 5000-pixel height leaves room for every row these tests add.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Gives null if position i was not laid out, and the caller's next dereference then fails.
        return androidx.databinding.DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(i));
    }

    private int rows() {
        // Counts adapter items rather than child views, so the count works while the list is
        // hidden and without a layout pass.
        return cart.cartList.getAdapter().getItemCount();
    }

    @Test
    public void loggedOutCartIsEmpty() throws Exception {
        UserSession.logout();
        openCart();
        // A logged-out user has no cart rows to wait for, so the recommendation list filling is
        // taken as the sign that loading has finished.
        AppTestSupport.waitFor("recommendations", () -> cart.recommendList.getAdapter().getItemCount() > 0);
        assertEquals(0, rows());
        assertEquals(View.GONE, cart.cartList.getVisibility());
        // The header's search button and the "go shopping" button.
        cart.searchButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only what
        // the back button started.
        assertEquals(com.ixnemex.huahuayouxuan.g_home.search.SearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        cart.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectItemsTotalAndCheckOut() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        AppTestSupport.addToCart(user, "103", "1031", 3);
        AppTestSupport.addToCart(user, "202", "2021", 2);
        openCart();
        // The cart and the recommendations are two requests.
        AppTestSupport.waitFor("the cart rows and recommendations", () -> rows() == 2 && cart.recommendList.getAdapter().getItemCount() > 0);
        // Nothing is checked yet, so the total is zero and the settle count is 0.
        assertEquals("0.00", cart.totalPriceFont.getText().toString());
        assertEquals("去结算(0)", cart.settleButton.getText().toString());
        row(0).checkBox.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String one = cart.totalPriceFont.getText().toString();
        // The row order is not fixed, so either row may be first: product 103 gives 3 × 19.90 =
        // 59.70, and product 202 gives 2 × 12.80 = 25.60.
        assertTrue(one, one.equals("59.70") || one.equals("25.60"));
        assertEquals("去结算(1)", cart.settleButton.getText().toString());
        assertFalse(cart.checkAll.isChecked());
        // With one row already checked, check-all selects both rows: 59.70 + 25.60 = 85.30.
        cart.checkAll.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("85.30", cart.totalPriceFont.getText().toString());
        assertEquals("去结算(2)", cart.settleButton.getText().toString());
        cart.settleButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CommitOrdersActivity.class.getName(), next.getComponent().getClassName());
        // data1 carries the checked rows as JSON, so the first added product's id must appear in
        // it.
        assertTrue(next.getStringExtra("data1").contains("\"proid\":\"103\""));
    }

    @Test
    public void changeQuantity() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        AppTestSupport.addToCart(user, "104", "1041", 1);
        openCart();
        AppTestSupport.waitFor("the cart row", () -> rows() == 1);
        // The quantity is 1, so the decrease is refused with a toast.
        row(0).decreaseButton.performClick();
        assertEquals("不能再少了哦", ShadowToast.getTextOfLatestToast());
        row(0).increaseButton.performClick();
        // The increase goes to the server, so the row's quantity text is polled until it shows 2.
        AppTestSupport.waitFor("the new quantity", () -> row(0).quantityText.getText().toString().equals("2"));
        row(0).checkBox.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One item at 25.00 per unit, so 2 × 25.00 = 50.00.
        assertEquals("50.00", cart.totalPriceFont.getText().toString());
    }

    @Test
    public void refusedDecreaseLeavesTheRowUsable() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        AppTestSupport.addToCart(user, "104", "1041", 3);
        openCart();
        AppTestSupport.waitFor("the cart row", () -> rows() == 1);
        // Another device swaps the line for another product: the server refuses the decrease.
        String id = new com.google.gson.Gson().fromJson(AppTestSupport.cartJson(user), com.google.gson.JsonArray.class)
                .get(0).getAsJsonObject().get("id").getAsString();
        AppTestSupport.get("v3.php/Cartinfo/del", "jsonstr", "{\"cartids\":[\"" + id + "\"]}");
        AppTestSupport.addToCart(user, "302", "3021", 3);
        // This tap still targets the deleted line, so the server refuses it.
        row(0).decreaseButton.performClick();
        // The refresh loads the replacement line into row 0.
        cart.refreshLayout.autoRefresh();
        AppTestSupport.waitFor("the new line", () -> row(0).productNameText.getText().toString().startsWith("缓释肥"));
        // Taps while the refused request is still out are ignored; once it is answered, one goes through.
        AppTestSupport.waitFor("the decrease", () -> {
            // The decrease is tapped only while the quantity still reads 3, so a decrease that has
            // already gone through is never repeated.
            if ("3".equals(row(0).quantityText.getText().toString())) {
                row(0).decreaseButton.performClick();
            }
            return "2".equals(row(0).quantityText.getText().toString());
        });
    }

    @Test
    public void deleteSelected() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        AppTestSupport.addToCart(user, "104", "1041", 1);
        AppTestSupport.addToCart(user, "302", "3021", 1);
        openCart();
        AppTestSupport.waitFor("the cart rows", () -> rows() == 2);
        // Edit mode hides the total, relabels the edit button, and turns the settle button into a
        // delete button.
        cart.editButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cart.totalPriceFont.getVisibility());
        assertEquals("完成", cart.editButton.getText().toString());
        cart.settleButton.performClick();
        // Delete with nothing checked only shows a toast.
        assertEquals("您还没有选择宝贝哦", ShadowToast.getTextOfLatestToast());
        row(0).checkBox.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("删除(1)", cart.settleButton.getText().toString());
        cart.settleButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertEquals("要删除所选的商品", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        dialog.performClick();
        // The delete reloads the cart, which is why the test waits for the row count to drop
        // rather than idling.
        AppTestSupport.waitFor("the reloaded cart", () -> rows() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row left after the delete is not checked, so the total reads zero.
        assertEquals("0.00", cart.totalPriceFont.getText().toString());
        // Deleting the last row empties the list as well as hiding it.
        row(0).checkBox.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        cart.settleButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor("the emptied cart", () -> rows() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An empty cart hides the list as well as leaving the total at zero.
        assertEquals(View.GONE, cart.cartList.getVisibility());
        assertEquals("0.00", cart.totalPriceFont.getText().toString());
    }
}
