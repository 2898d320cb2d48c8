/*
 * Exercises browsing against the AppTestSupport server: the Home feed inside MainActivity, a
 * TypeClassActivity listing narrowed by its tabs and level-three chips, the Category tab's grouped
 * grid, and SearchActivity with its keyword history. These lists keep a header or group rows in
 * the same adapter as the products, so each expected count includes them. Loaded data is awaited
 * with AppTestSupport.waitFor, and pager or scroll changes are followed by idling the main looper
 * before views are looked up.
 */
package com.ixnemex.huahuayouxuan.g_home;

import static com.ixnemex.huahuayouxuan.AppTestSupport.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityMainBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivitySearchBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityTypeClassBinding;
import com.ixnemex.huahuayouxuan.databinding.FragmentHomeBinding;
import com.ixnemex.huahuayouxuan.databinding.FragmentTypeBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadHomeBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadTypeClassBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeT2Binding;
import com.ixnemex.huahuayouxuan.db.HistoryEntity;
import com.ixnemex.huahuayouxuan.db.database.AppDatabase;
import com.ixnemex.huahuayouxuan.g_cart.CartRecommendAdapter;
import com.ixnemex.huahuayouxuan.g_home.search.SearchActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.g_type.TypeFragment;
import com.ixnemex.huahuayouxuan.model.HomeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The Home tab, a category listing, the Category tab and search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Calls AppTestSupport.server() before each test, as the tests below read data from it.
     */
    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /**
     * Returns the first fragment in the activity's fragment manager that is an instance of type,
     * so a subclass also matches, and throws an AssertionError when none is attached.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void homeFeedShowsHeaderAndGridAndItsPromosOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = DataBindingUtil.getBinding(tab(main, HomeFragment.class).getView());
        RecyclerView list = home.productList;
        // 11 products behind the header; the first page holds 10.
        AppTestSupport.waitFor("the home feed", () -> list.getAdapter().getItemCount() == 11);
        // Child 0 is the header; its tip, category text and three recommended types are awaited
        // separately from the feed count.
        HeadHomeBinding head = DataBindingUtil.getBinding(list.getChildAt(0));
        AppTestSupport.waitFor("the header", () -> head.tipText.getText().length() > 0
                && head.typeText.getText().length() > 0 && head.recommendTypeList.getAdapter().getItemCount() == 3);
        assertTrue(head.tipText.getText().toString().startsWith("春季新品上市"));

        // The first promo image opens product 202, and the category text opens TypeClassActivity
        // with id "31" as data2 and its name as data5.
        head.activeImage1.performClick();
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("202", product.getStringExtra("data1"));
        head.typeText.performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(TypeClassActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("31", category.getStringExtra("data2"));
        assertEquals("土壤肥料", category.getStringExtra("data5"));
        home.searchIcon.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Scrolling to the end asks for the next page, which appends the last product.
        list.scrollBy(0, 100_000);
        // The next page adds the last product: header plus 11 products makes 12.
        AppTestSupport.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void categoryListingFiltersByLevelTwoAndThree() {
        // The listing gets data1 "1", data2 "12", empty data3 and data4, and its title as data5;
        // it shows three tabs with the third one selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeClassActivity.class)
                .putExtra("data1", "1").putExtra("data2", "12").putExtra("data3", "").putExtra("data4", "")
                .putExtra("data5", "桌面绿植");
        TypeClassActivity page = Robolectric.buildActivity(TypeClassActivity.class, intent).setup().get();
        ActivityTypeClassBinding b = bindingOf(page);
        RecyclerView grid = b.recyclerView;
        // Three items are the header plus two products.
        AppTestSupport.waitFor("the listing", () -> grid.getAdapter().getItemCount() == 3);
        assertEquals(3, b.tabLayout.getTabLayout().getTabCount());
        assertEquals(2, b.tabLayout.getTabLayout().getSelectedTabPosition());

        // The header row holds the chip list with four level-three chips; the empty view stays
        // hidden while products exist.
        HeadTypeClassBinding head = DataBindingUtil.getBinding(grid.getChildAt(0));
        RecyclerView chips = head.classList;
        AppTestSupport.waitFor("the level-3 chips", () -> chips.getAdapter().getItemCount() == 4);
        View empty = AppTestSupport.withText(b.getRoot(), "暂无相关商品");
        assertEquals(View.GONE, empty.getVisibility());
        // "文竹" holds one product, "吊兰" none.
        chips.scrollToPosition(2);
        // Scrolling to the chip and idling lays out its view holder;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        ((ItemTypeT2Binding) DataBindingUtil.getBinding(chips.findViewHolderForAdapterPosition(2).itemView)).label.performClick();
        // Chip 2 leaves the header plus one product, 2 items; chip 3 leaves only the header, 1
        // item, and shows the empty view.
        AppTestSupport.waitFor("the level-3 filter", () -> grid.getAdapter().getItemCount() == 2);
        chips.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        ((ItemTypeT2Binding) DataBindingUtil.getBinding(chips.findViewHolderForAdapterPosition(3).itemView)).label.performClick();
        AppTestSupport.waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(1, grid.getAdapter().getItemCount());

        // Tab 0 widens the listing to the header plus four products, 5 items, and hides the empty
        // view again.
        b.tabLayout.getTabLayout().getTabAt(0).select();
        AppTestSupport.waitFor("all of level 1", () -> grid.getAdapter().getItemCount() == 5 && empty.getVisibility() == View.GONE);
    }

    @Test
    public void categoryTabShowsGroupsOfTheChosenTopType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) bindingOf(main)).viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTypeBinding type = DataBindingUtil.getBinding(tab(main, TypeFragment.class).getView());
        RecyclerView right = type.recyclerView;
        // Two groups of two products each under "绿植盆栽".
        AppTestSupport.waitFor("the right grid", () -> right.getAdapter() != null && right.getAdapter().getItemCount() == 6);
        // typeList is clicked as an AdapterView at position 2 with id 2, choosing the third top
        // type; its grid is two group rows plus three products, 5 items.
        type.typeList.performItemClick(null, 2, 2);
        // "园艺资材": 2 products + 1 product.
        AppTestSupport.waitFor("the third type", () -> right.getAdapter().getItemCount() == 5);
    }

    @Test
    public void searchKeepsFiveNewestDistinctKeywordsAndClears() {
        ActivitySearchBinding b = bindingOf(Robolectric.buildActivity(SearchActivity.class).setup().get());
        // Blank input is refused with a toast, without a search.
        b.searchEditText.setText("  ");
        b.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // Each keyword with the products it finds ("多肉" matches two by name and category).
        String[][] searches = {{"绿萝", "103"}, {"多肉", "201 202"}, {"月季", "203"}, {"花盆", "303"},
                {"营养土", "301"}, {"龟背竹", "101"}, {"多肉", "201 202"}};
        // Seven searches with "多肉" twice; each entry holds the keyword and the product ids it
        // should show, space-separated in adapter order.
        for (String[] search : searches) {
            String key = search[0];
            b.searchEditText.setText(key);
            b.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The keyword is stored in the background before the next search reads the history.
            AppTestSupport.waitFor("the stored keyword", () -> {
                // The history is read straight from the database, where the last row is the newest
                // keyword.
                List<HistoryEntity> rows = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getAddressDao().getAll();
                return !rows.isEmpty() && key.equals(rows.get(rows.size() - 1).getKeyword());
            });
            // Nothing cancels an earlier search, so each one waits for its own results before the
            // next keyword is typed, as a person would.
            AppTestSupport.waitFor("the results for " + key, () -> search[1].equals(((CartRecommendAdapter) b.historyList.getAdapter())
                    .getItems().stream().map(HomeModel::getProid).collect(Collectors.joining(" "))));
        }

        // A fresh SearchActivity shows the stored history: of the six distinct keywords the
        // oldest, "绿萝", is gone, and the repeated "多肉" comes first, newest to oldest.
        ActivitySearchBinding again = bindingOf(Robolectric.buildActivity(SearchActivity.class).setup().get());
        AppTestSupport.waitFor("the hot words", () -> again.resultList.getAdapter().getItemCount() == 5);
        assertEquals(5, again.tagLayout.getChildCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Each tag's text sits in child 0 of child 0 of the tag view; a trailing space follows
            // each, hence the space at the end of the expected string.
            shown.append(((android.widget.TextView) ((ViewGroup) ((ViewGroup) again.tagLayout.getChildAt(i)).getChildAt(0)).getChildAt(0)).getText()).append(' ');
        }
        assertEquals("多肉 龟背竹 营养土 花盆 月季 ", shown.toString());
        ((ViewGroup) again.getRoot()).getChildAt(4).performClick();
        assertEquals(0, again.tagLayout.getChildCount());
    }
}
