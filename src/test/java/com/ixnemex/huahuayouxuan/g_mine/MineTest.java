/*
 * Drives the Mine tab of MainActivity under Robolectric against the server from
 * AppTestSupport.server(), once with a freshly logged-in user and once logged out, and follows a
 * logout from settings back to the tab. openMine taps the tab button and polls through mine()
 * until the MineFragment has a view, then returns that view's data binding, which every test reads
 * its views from. Robolectric launches no activity from a click, so each test reads the next
 * Intent from the activity's shadow and, where it goes further, builds that screen itself from the
 * intent.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import static com.ixnemex.huahuayouxuan.AppTestSupport.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityConfigBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityMainBinding;
import com.ixnemex.huahuayouxuan.databinding.FragmentMineBinding;
import com.ixnemex.huahuayouxuan.g_mine.config.ConfigActivity;
import com.ixnemex.huahuayouxuan.g_mine.config.ProfileActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.LoginActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab inside MainActivity and logging out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Runs before each test, so the server exists before any screen is built and makes its first
     * request.
     */
    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /** Opens the Mine tab the way a person does: tap the fifth tab of the main screen. */
    private static FragmentMineBinding openMine(MainActivity main) {
        ActivityMainBinding mainBinding = bindingOf(main);
        mainBinding.tab4Button.performClick();
        // The fragment is added and inflated only after the click, so the wait polls until the
        // MineFragment exists and has a view; reading its binding earlier would find no view.
        AppTestSupport.waitFor("the mine tab", () -> mine(main) != null && mine(main).getView() != null);
        return DataBindingUtil.getBinding(mine(main).getView());
    }

    private static Fragment mine(MainActivity main) {
        // Scans the fragments now attached to the support manager and returns the first
        // MineFragment, or null when none is added yet, which the wait in openMine depends on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f;
        }
        return null;
    }

    @Test
    public void loggedInMineShowsTheUserAndTheAdvertOpensItsPage() {
        // The login comes before MainActivity is built, so the tab reads a logged-in session when
        // it first shows.
        UserInfoModel user = AppTestSupport.loginNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = openMine(main);
        assertEquals(user.getUsername(), mine.usernameText.getText().toString());
        assertEquals(View.VISIBLE, mine.vipLabel.getVisibility());
        // A new user has no orders, so no badge shows; the advert comes from the stand-in.
        AppTestSupport.waitFor("the advert", () -> {
            // The tap is retried inside the poll until the advert has loaded and a click actually
            // starts an activity; peek leaves the intent queued for the get below.
            mine.bannerImage.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent advert = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("advert", advert.getStringExtra("data1"));
        // The advert link is expected to point at the loopback address the test server answers on.
        assertTrue(advert.getStringExtra("data2").startsWith("http://127.0.0.1"));
        mine.avatarImage.performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutMineGatesItsEntriesBehindLogin() {
        // No login in this test, so the tab opens in its logged-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = openMine(main);
        assertEquals(View.GONE, mine.vipLabel.getVisibility());
        // A gated entry shows a dialog instead of its screen; confirming the dialog starts
        // LoginActivity.
        mine.layoutCoupon.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        gate.findViewById(R.id.tv_confirm).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The header opens the login screen directly.
        mine.usernameText.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromSettingsLeavesMineLoggedOut() {
        AppTestSupport.loginNewUser();
        // The controller is kept, not just the activity, so MainActivity can be paused and resumed
        // after the logout.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentMineBinding mine = openMine(controller.get());
        mine.settingsIcon.performClick();
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ConfigActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is built here from the intent MainActivity started, since
        // Robolectric did not launch it.
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, settings).setup().get();
        ActivityConfigBinding configBinding = bindingOf(config);
        assertEquals(View.VISIBLE, configBinding.logoutLayout.getVisibility());
        configBinding.userLogout.performClick();
        assertTrue(config.isFinishing());
        assertFalse(UserSession.isLoggedIn());
        // Pausing and resuming sends MainActivity through onResume again, where the tab is
        // expected to refresh from the now logged-out session; the wait polls until the VIP label
        // hides.
        controller.pause().resume();
        AppTestSupport.waitFor("the logged-out header", () -> mine.vipLabel.getVisibility() == View.GONE);
    }
}
