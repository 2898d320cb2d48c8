/*
 * Exercises the product detail screen under Robolectric, against the AppTestSupport server. open()
 * builds ProductsDetailActivity with the product id in data1 and waits until the product name is
 * filled in. Each test taps a control and inspects what it produced: a dialog from ShadowDialog, a
 * popup window from the application shadow, a started intent, the clipboard or a toast. Bindings
 * of dialogs and popups are recovered with DataBindingUtil.getBinding on their inflated root
 * views. The main looper is idled after each one is shown, so posted work runs before the
 * assertions.
 */
package com.ixnemex.huahuayouxuan.g_products;

import static com.ixnemex.huahuayouxuan.AppTestSupport.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.databinding.ActivityProductsBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogActiveBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogProductTypeBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogShareBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemProductTypeBinding;
import com.ixnemex.huahuayouxuan.dialog.ShareDialog;
import com.ixnemex.huahuayouxuan.g_cart.CommitOrdersActivity;
import com.ixnemex.huahuayouxuan.model.CartModel;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The product page, its tips, share, spec popup, reviews and chat. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /** The view of a tag: TagFlowLayout wraps each item's root in a TagView. */
    static TextView tag(ViewGroup tags, int i) {
        // Child i of the layout is the TagView, and its first child is the item root, whose first
        // child is the text. A different nesting makes the casts throw.
        return (TextView) ((ViewGroup) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getChildAt(0);
    }

    private ProductsDetailActivity open(String proid) {
        // The product id travels as the data1 extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsDetailActivity.class).putExtra("data1", proid);
        ProductsDetailActivity page = Robolectric.buildActivity(ProductsDetailActivity.class, intent).setup().get();
        ActivityProductsBinding b = bindingOf(page);
        // The product loads asynchronously, so a non-empty name is taken as the sign that the page
        // is filled.
        AppTestSupport.waitFor("the product", () -> b.productNameText.getText().length() > 0);
        return page;
    }

    @Test
    public void productPageShowsDetailFreightReviewsAndOpensTipsAndChat() {
        ProductsDetailActivity page = open("101");
        ActivityProductsBinding b = bindingOf(page);
        // Reviews and review tags load apart from the product and from each other, so each is
        // awaited on its own.
        AppTestSupport.waitFor("the first review", () -> b.reviewSubjectText.getText().length() > 0);
        AppTestSupport.waitFor("the review tags", () -> b.firstFlagText.getText().length() > 0);
        assertEquals("龟背竹 大型室内绿植", b.productNameText.getText().toString());
        assertEquals("1/3", b.keywordText.getText().toString());
        assertTrue(b.freightText.getText().toString().startsWith("运费："));
        assertEquals("预计付款后48小时内发货", b.shipNoticeText.getText().toString());
        assertEquals("包装完好(1)", b.firstFlagText.getText().toString());
        assertEquals("植株健壮(1)", b.secondFlagText.getText().toString());

        b.tipsLayout.performClick();
        // Idling runs the posted work that shows the dialog before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        // The dialog's layout root is the first child of its content frame, which is where its
        // binding is attached.
        DialogActiveBinding sheet = DataBindingUtil.getBinding(((ViewGroup) tips.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(sheet.titleText.getText().toString().contains("活体"));

        b.customerServiceText.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void shareSheetCopiesTheProductLink() {
        ProductsDetailActivity page = open("201");
        ActivityProductsBinding b = bindingOf(page);
        // Until the share info has loaded, a tap only fetches it.
        AppTestSupport.waitFor("the share sheet", () -> {
            b.productShareText.performClick();
            return ShadowDialog.getLatestDialog() instanceof ShareDialog;
        });
        DialogShareBinding share = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        share.copyLinkButton.performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the id of the opened product.
        assertTrue(clip.getText().toString().endsWith("/share/product/201"));
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specPopupChecksQuantityAddsToCartAndBuysNow() {
        // A logged-in user is set up before the page opens, since the cart request is sent for a
        // user.
        AppTestSupport.loginNewUser();
        ProductsDetailActivity page = open("102");
        ActivityProductsBinding b = bindingOf(page);
        b.addToCartText.performClick();
        // The spec selector is a PopupWindow, not a dialog, so it is found through the application
        // shadow.
        DialogProductTypeBinding popup = DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView());
        shadowOf(Looper.getMainLooper()).idle();
        popup.addToCartTextView.performClick();
        // Without a chosen spec, adding to the cart is refused at once.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        // Child 1 of the second tag layout is a TagView, and its first child is the root of the
        // spec item binding.
        ItemProductTypeBinding spec = DataBindingUtil.getBinding(((ViewGroup) popup.secondTagLayout.getChildAt(1)).getChildAt(0));
        // The chip shows only its spec's name, inside the part that takes the tap.
        assertNotNull(AppTestSupport.withText(spec.container, "五辫 1.3米"));
        assertNull(AppTestSupport.withText(spec.getRoot(), "绑定微信"));
        spec.container.performClick();
        popup.decreaseImageView.performClick();
        // The quantity starts at 1, so decreasing it is refused.
        assertEquals("不能再减少了哦", ShadowToast.getTextOfLatestToast());
        // Seven increases from 1 reach 8.
        for (int i = 1; i < 8; i++) {
            popup.increaseImageView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", popup.quantityTextView.getText().toString());
        popup.increaseImageView.performClick();
        // A ninth tap is refused, so 8 is the upper limit for this spec in the server data.
        assertEquals("不能再增加了哦", ShadowToast.getTextOfLatestToast());

        popup.addToCartTextView.performClick();
        AppTestSupport.waitFor("the cart answer", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        popup.buyNowTextView.performClick();
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(CommitOrdersActivity.class.getName(), order.getComponent().getClassName());
        // data1 holds a JSON array of cart items. The first item carries the chosen spec's id and
        // the quantity of 8 set above.
        CartModel[] items = new Gson().fromJson(order.getStringExtra("data1"), CartModel[].class);
        assertEquals("1022", items[0].getFmtypeid());
        assertEquals(8, items[0].getNum());
    }

    @Test
    public void allReviewsFilterByTag() {
        ProductsDetailActivity page = open("101");
        ActivityProductsBinding b = bindingOf(page);
        // The review tags load apart from the product; the reviews screen is handed them.
        AppTestSupport.waitFor("the review tags", () -> b.firstFlagText.getText().length() > 0);
        // The reviews screen is built from the started intent, which carries the loaded review
        // tags.
        b.allReviewsText.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        CommentActivity reviews = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView list = reviews.findViewById(com.ixnemex.huahuayouxuan.R.id.recyclerView);
        // Unfiltered, the list holds all three reviews.
        AppTestSupport.waitFor("all reviews", () -> list.getAdapter().getItemCount() == 3);
        ViewGroup tags = reviews.findViewById(com.ixnemex.huahuayouxuan.R.id.tagFlowLayout);
        assertTrue(tag(tags, 0).getText().toString().startsWith("全部评价"));
        // The third flag, "物流很快", is on one of the two reviews.
        tag(tags, 3).performClick();
        AppTestSupport.waitFor("the filtered reviews", () -> list.getAdapter().getItemCount() == 2);
    }
}
