/*
 * Checks the app's launch flow under Robolectric: splash to main screen, the main screen's tabs
 * and back-twice exit, the first-run guide and the privacy dialog. Screens are chained as the app
 * chains them: next() waits for an activity's started intent and the next activity is built from
 * it, while started() drains all pending starts so later checks see only new ones. Views are
 * located by their exact shown text through find(), and dialogs through dialogWith(), which idles
 * the main looper first. setUp() starts the shared local server so the app's requests reach it.
 */
package com.ixnemex.huahuayouxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityWelcomeBinding;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start of the program: the splash ad with its countdown, skip and ad tap; the main
 * screen's five tabs, the Home tab filled from the stand-in and the back-twice exit; the guide on
 * a first run; the privacy dialog's agree, refuse and close.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Tab labels in the order of their pager indices; tabsSwitchAndBackTwiceExits compares index i
     * with the pager's current item, so this order must match the app's.
     */
    private static final String[] TABS = {"首页", "分类", "社区", "购物车", "我的"};

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @Test
    public void launcherReachesMainActivityWithItsTabs() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The splash ad loads from the stand-in; its three-second countdown then opens the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(welcome, MainActivity.class)).setup().get();
        // Starting the main screen also finishes the splash.
        assertTrue(welcome.isFinishing());
        // The theme has no action bar, so nothing sits above the content.
        assertNull(main.getSupportActionBar());
        // Each label must be shown in the main window, because find() ignores hidden views.
        for (String label : TABS) {
            assertNotNull(label, find(main.getWindow().getDecorView(), label));
        }
        // The first tab starts out selected.
        assertTrue(find(main.getWindow().getDecorView(), "首页").isSelected());
        // This feed text comes from the server's seeded data, so the wait ends only once the Home
        // request has answered and been bound.
        AppTestSupport.waitFor("the home feed", () -> find(main.getWindow().getDecorView(), "春季新品上市，全场满199减20，满99包邮") != null);
    }

    @Test
    public void splashSkipOpensMainOnceAndTheAdOpensItsProduct() {
        Activity skip = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView countdown = waitForAd(skip);
        // Clicking the countdown label is the skip.
        countdown.performClick();
        // The countdown stops with the skip (or has already ended), so the main screen opens once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // started() drains all starts, so the list holds every activity this splash opened.
        assertEquals(Arrays.asList(MainActivity.class.getName()), started(skip));

        // A fresh splash for the ad tap; the ad view is the first child of the countdown's parent.
        Activity ad = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((ViewGroup) waitForAd(ad).getParent()).getChildAt(0).performClick();
        // The seeded ad is of type 5: it opens the main screen and its product (cont 101).
        assertEquals(Arrays.asList(MainActivity.class.getName(), ProductsDetailActivity.class.getName() + " 101"), started(ad));
        // Opening the ad also finishes the splash.
        assertTrue(ad.isFinishing());
    }

    @Test
    public void guideShowsOnTheFirstRunAndLeadsToMain() {
        // The privacy flag is set first so the main screen starts with privacy already agreed and
        // goes on to the guide.
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "user_privacy", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next(main, GuideActivity.class)).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager_activity_guide);
        // Three pages, and the next-step label is not shown until the last one, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertNull(find(guide.getWindow().getDecorView(), "下一步"));
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the starts made so far, so started(guide) below sees only the start made by the
        // guide's button.
        started(main);
        find(guide.getWindow().getDecorView(), "下一步").performClick();
        // The guide's next-step opens the main screen and finishes the guide.
        assertEquals(Arrays.asList(MainActivity.class.getName()), started(guide));
        assertTrue(guide.isFinishing());
        // The same version starts without the guide.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second main screen in the same sandbox starts no guide.
        assertFalse(started(again).contains(GuideActivity.class.getName()));
    }

    @Test
    public void privacyDialogLinksRefuseCloseAndAgree() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first dialog is identified by its refuse label.
        Dialog first = dialogWith("不同意");
        TextView content = first.findViewById(R.id.contentText);
        Spanned text = (Spanned) content.getText();
        Map<String, String> pages = new HashMap<>();
        // Each clickable span in the content is clicked, and its linked text is mapped to the
        // data1 extra of the activity it starts.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(content);
            pages.put(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString(),
                    shadowOf(main).getNextStartedActivity().getStringExtra("data1"));
        }
        // Exactly two links, each starting an activity with its own page key.
        assertEquals(Map.of("《用户协议》", "user_agreement", "《隐私政策》", "privacy_policy"), pages);
        // Refusing asks once more in short; closing then ends the app.
        click(first, "不同意");
        // Refusing closes the first dialog.
        assertFalse(first.isShowing());
        Dialog second = dialogWith("花花优选仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。"
                + "若您不同意本隐私协议，很遗憾我们将无法为您提供服务。");
        ((ViewGroup) content(second)).getChildAt(0).performClick();
        // After the close control in the second dialog is clicked, idle() lets it finish the main
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // A new main screen shows the first dialog again, since the refusal stored no agreement.
        MainActivity agreeing = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(dialogWith("不同意"), "同意");
        // Agreeing stores the privacy flag and then requests permissions, external storage among
        // them.
        assertTrue(PreferenceHelper.getBoolean(agreeing, "user_privacy", false));
        assertTrue(Arrays.asList(shadowOf(agreeing).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Tabs are clicked from last to first so every click changes the selection, the first
        // click moving it away from the starting tab; the label's parent holds the click listener.
        for (int i = TABS.length - 1; i >= 0; i--) {
            TextView tab = find(main.getWindow().getDecorView(), TABS[i]);
            ((View) tab.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tab.isSelected());
        }
        // Having ended on the first tab, the last one is no longer selected.
        assertFalse(find(main.getWindow().getDecorView(), "我的").isSelected());

        // The first back press only shows the warning toast.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出花花优选", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second back press right after it finishes the screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** The activities started so far, oldest first, with their data1 extra (and forgets them). */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        // The shadow hands back the most recent start first, so each name is inserted at the front
        // to give oldest first; intents without a component are named by their action.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            String name = i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
            // A data1 extra is appended after a space, so the ad test can expect the product
            // screen followed by " 101".
            names.add(0, i.hasExtra("data1") ? name + " " + i.getStringExtra("data1") : name);
        }
        return names;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Waits until the activity has started something, removes the most recent start and
        // asserts its class before returning it for the next build.
        AppTestSupport.waitFor(expected.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The splash's countdown once the ad has loaded and shows it. It ticks each wall-clock second,
     * so it may show "3 跳过" down to "0 跳过".
     */
    private static TextView waitForAd(Activity welcome) {
        TextView countdown = AppTestSupport.<ActivityWelcomeBinding>bindingOf(welcome).countdownText;
        // Any value from 3 down to 0 is accepted, since real time passes while waiting for the ad.
        AppTestSupport.waitFor("the splash ad", () -> countdown.isShown() && countdown.getText().toString().matches("[0-3] 跳过"));
        return countdown;
    }

    private static View content(Dialog dialog) {
        // The dialog's own layout is the first child of its content frame.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Dialog dialogWith(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Only dialogs still showing count, since dismissed ones stay in the shown-dialog list;
        // get() throws if none has the text.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && find(d.getWindow().getDecorView(), text) != null).findFirst().get();
    }

    private static void click(Dialog dialog, String text) {
        // find() returns null when nothing matches, so a missing label throws a
        // NullPointerException here.
        find(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view whose whole text is the given one, or null. */
    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the exact-text check drops
        // longer labels that contain the text; the cast assumes every match is a TextView.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        return null;
    }
}
