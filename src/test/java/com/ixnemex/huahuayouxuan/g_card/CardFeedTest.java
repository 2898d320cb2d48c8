/*
 * Robolectric tests of the community tab in MainActivity and of the user's post list in
 * MySendActivity. They switch to the tab by clicking the parent of tv_tab_consumption, find the
 * feed's CardChildFragment by walking nested fragment managers, and act on the rows of its
 * RecyclerView. Position 1 is used as the first card in every feed check, because new posts appear
 * at index 1 and index 0 holds another row. Posts are created and opened with CardDetailTest's
 * helpers, and the detail screen is built from the intent that the feed actually started.
 */
package com.ixnemex.huahuayouxuan.g_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardBinding;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardChildBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityCardDetailBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityMySendBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogShareBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardBinding;
import com.ixnemex.huahuayouxuan.dialog.DelCardDialog;
import com.ixnemex.huahuayouxuan.dialog.ShareDialog;
import com.ixnemex.huahuayouxuan.g_mine.MySendAdapter;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.CardModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The community tab: forum tabs, feeds, likes and shares from the feed, and my own posts. */
@RunWith(RobolectricTestRunner.class)
public class CardFeedTest {

    @Before
    public void setUp() {
        // Runs before each test so the screens and CardDetailTest.http have a server to reach.
        AppTestSupport.server();
    }

    /**
     * Walks fragments breadth-first: the list grows as child fragments are appended, so the index
     * loop reaches every depth. It returns the index-th match of the type (0-based) that has a
     * view, or null if there is none. For example, index 0 returns the first CardChildFragment
     * with a view.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type, int index) {
        // The feed pages are the community tab's own children.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        int k = 0;
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // Appending while looping by index is fine for an ArrayList; a for-each loop here
            // would throw ConcurrentModificationException.
            all.addAll(f.getChildFragmentManager().getFragments());
            // k counts only matching fragments that have a view, and it is compared before it is
            // incremented.
            if (type.isInstance(f) && f.getView() != null && k++ == index) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static RecyclerView feedOf(MainActivity main) {
        ((View) main.findViewById(R.id.tv_tab_consumption).getParent()).performClick();
        // The fragment is created only after the tab switch, so this waits for it instead of
        // looking it up once.
        AppTestSupport.waitFor("the feed", () -> fragment(main, CardChildFragment.class, 0) != null);
        FragmentCardChildBinding feed = DataBindingUtil.getBinding(fragment(main, CardChildFragment.class, 0).getView());
        // More than one item means at least one card beyond index 0 has loaded.
        AppTestSupport.waitFor("cards", () -> feed.recyclerView.getAdapter().getItemCount() > 1);
        feed.recyclerView.measure(0, 0);
        // Without this layout findViewHolderForAdapterPosition returns null; 4000 pixels leaves
        // room for the first rows.
        feed.recyclerView.layout(0, 0, 1080, 4000);
        return feed.recyclerView;
    }

    @Test
    public void tappingTheTabAgainRefreshesTheFeedAndADeletedPostLeavesIt() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feedOf(main);
        // The post is made after the feed has loaded, so it can only appear through a refresh.
        String tid = CardDetailTest.ownPost(user);
        ((View) main.findViewById(R.id.tv_tab_consumption).getParent()).performClick();
        // Clicking the tab that is already showing reloads the feed, and the new post must come
        // first, at index 1.
        AppTestSupport.waitFor("the new post on top", () -> list.getAdapter().getItemCount() > 1
                && tid.equals(((CardAdapter) list.getAdapter()).getItems().get(1).getTid()));
        // Saved so the final check can prove that exactly one card was removed.
        int count = list.getAdapter().getItemCount();

        // open it and delete it from its author menu
        list.measure(0, 0);
        // The refresh replaced the rows, so the list is laid out again before the click.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row click starts the detail screen, and that intent, with its extras, is used to
        // build it.
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, toDetail).setup().get();
        ActivityCardDetailBinding b = CardDetailTest.binding(detail);
        AppTestSupport.waitFor("the post", () -> CardDetailTest.rows(b).size() > 0);
        CardDetailTest.tap(b, "更多");
        // 更多 on the user's own post opens the author menu, a DelCardDialog.
        AppTestSupport.waitFor("the author menu", () -> ShadowDialog.getLatestDialog() instanceof DelCardDialog);
        // 取消 only closes the menu; 删除 asks to confirm.
        AppTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        // After 取消 the latest dialog is still the hidden author menu, so no confirmation dialog
        // was opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DelCardDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        CardDetailTest.tap(b, "更多");
        AppTestSupport.waitFor("the author menu", () -> ShadowDialog.getLatestDialog().isShowing());
        AppTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // 删除 opens a confirmation dialog, and confirm() accepts it.
        CardDetailTest.confirm();
        // The feed in MainActivity drops the card without being opened again, and the detail
        // screen finishes.
        AppTestSupport.waitFor("the feed to drop it", () -> list.getAdapter().getItemCount() == count - 1);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tappingTheTabAgainAfterTheScreenIsRestoredRefreshesTheFeed() {
        // The process is gone and the screen comes back from its saved state.
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        // The feed is loaded once so its fragments exist when the state is saved.
        feedOf(before.get());
        Bundle state = new Bundle();
        // The first activity's state goes into the bundle before the activity is torn down.
        before.saveInstanceState(state).pause().stop().destroy();
        // setup(state) builds a new MainActivity from that bundle, so its fragments are restored
        // rather than newly added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        // feedOf works on the restored fragments too; the later tab click must still refresh them.
        RecyclerView list = feedOf(main);
        ((View) main.findViewById(R.id.tv_tab_consumption).getParent()).performClick();
        AppTestSupport.waitFor("cards", () -> list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void likeFromTheFeedNeedsLoginThenCounts() {
        // Logged out, so the first like meets the login gate.
        UserSession.logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feedOf(main);
        ItemCardBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        // The same CardModel object the adapter holds; the checks below see its changes in place.
        CardModel card = ((CardAdapter) list.getAdapter()).getItems().get(1);
        // In this row, clicking contentLayout toggles the like.
        row.contentLayout.performClick();
        // the login gate
        assertEquals("登录后执行相关操作", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        AppTestSupport.loginNewUser();
        // Read after login, so both checks are relative to the logged-in state.
        int before = card.getLike_count();
        row.contentLayout.performClick();
        // likestatus 1 is liked and 2 is not liked; each click moves like_count by one.
        AppTestSupport.waitFor("the like", () -> card.getLikestatus() == 1);
        assertEquals(before + 1, card.getLike_count());
        row.contentLayout.performClick();
        AppTestSupport.waitFor("the unlike", () -> card.getLikestatus() == 2);
        assertEquals(before, card.getLike_count());
    }

    @Test
    public void shareFromTheFeed() {
        AppTestSupport.loginNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feedOf(main);
        ItemCardBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        ((View) AppTestSupport.withText(row.getRoot(), "分享").getParent()).performClick();
        AppTestSupport.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The sheet's binding comes from the first child of the dialog's content frame.
        DialogShareBinding sheet = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        // a platform whose app this phone lacks: the sheet closes, nothing is shared
        sheet.wechatButton.performClick();
        // Waits until the sheet is hidden; the latest dialog is still that sheet.
        AppTestSupport.waitFor("the sheet to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        ((View) AppTestSupport.withText(row.getRoot(), "分享").getParent()).performClick();
        // The sheet binding from the first opening is reused for the next click.
        AppTestSupport.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog().isShowing());
        sheet.copyLinkButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String tid = ((CardAdapter) list.getAdapter()).getItems().get(1).getTid();
        // Copying the link puts a URL ending in /share/post/ and the card's tid on the clipboard.
        assertTrue(clipboard.getText().toString().endsWith("/share/post/" + tid));
    }

    @Test
    public void myPostsListsMineAndOpensOne() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        // The post exists before the screen opens, so the first load contains it.
        String tid = CardDetailTest.ownPost(user);
        MySendActivity activity = Robolectric.buildActivity(MySendActivity.class).setup().get();
        // The binding comes from the first child of the activity's content frame.
        ActivityMySendBinding b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // A freshly registered user has exactly this one post.
        AppTestSupport.waitFor("my posts", () -> b.recyclerView.getAdapter().getItemCount() == 1);
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 1080, 4000);
        View row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The row click starts the detail screen with the post's tid in "data1".
        assertEquals(tid, detail.getStringExtra("data1"));
        // The row's 点赞 likes the post and its 分享 opens the share sheet.
        ((View) AppTestSupport.withText(row, "点赞").getParent()).performClick();
        // A new post starts with no likes, so one tap brings like_count from 0 to 1.
        AppTestSupport.waitFor("the like", () -> ((MySendAdapter) b.recyclerView.getAdapter()).getItems().get(0).getLike_count() == 1);
        ((View) AppTestSupport.withText(row, "分享").getParent()).performClick();
        // Waits until the newest dialog is a ShareDialog and is showing.
        AppTestSupport.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void communityTabShowsForumTabsAndCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.findViewById(R.id.tv_tab_consumption).getParent()).performClick();
        AppTestSupport.waitFor("the feed", () -> fragment(main, CardChildFragment.class, 0) != null);
        // CardFragment holds the forum tabs, while the cards are in its CardChildFragment child.
        FragmentCardBinding tabs = DataBindingUtil.getBinding(fragment(main, CardFragment.class, 0).getView());
        // 推荐 and 精选, then the seeded forums less the first one.
        assertEquals(5, tabs.tabLayout.getTabLayout().getTabCount());
        FragmentCardChildBinding feed = DataBindingUtil.getBinding(fragment(main, CardChildFragment.class, 0).getView());
        AppTestSupport.waitFor("cards", () -> feed.recyclerView.getAdapter().getItemCount() > 1);
        RecyclerView list = feed.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Position 1 is the first card, whose title must be non-empty.
        ItemCardBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(row.titleText.getText().length() > 0);

        row.getRoot().performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Only the target class is checked, not the extras.
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
