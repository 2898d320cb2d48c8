/*
 * Covers the settings screen and what it opens: account binding and changing the bound phone,
 * cache clearing, the night mode switch, the rating link, and About with its legal pages. setUp
 * logs a new user in and asks the server for that user's bound phone, which later checks compare
 * in masked form. Screens are built from the intents their parents start, since Robolectric
 * launches none, and results are passed back with receiveResult. binding reads each screen's data
 * binding by reflection from BaseActivity.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import static com.ixnemex.huahuayouxuan.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityAboutBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindAccountBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindTelBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityCheckTelBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityConfigBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Settings, account binding and phone change, About and legal pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private UserInfoModel user;
    /**
     * The phone the server holds for the user, read once per test in setUp.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        user = AppTestSupport.loginNewUser();
        phone = phoneOf(user.getUid());
    }

    /** The bound phone as the stand-in keeps it (User/thirdBindStatus). */
    static String phoneOf(String uid) throws Exception {
        // Sends the uid to User/thirdBindStatus under the jsonStr parameter and returns the
        // reply's phone field as a string.
        return JsonParser.parseString(AppTestSupport.get("index.php/V5/User/thirdBindStatus", "jsonStr",
                "{\"uid\":\"" + uid + "\"}")).getAsJsonObject().get("phone").getAsString();
    }

    /** The data binding a screen keeps in its base class's "binding" field. */
    static <T> T binding(Object owner) throws Exception {
        // getDeclaredField on BaseActivity finds the field even though each screen is a subclass;
        // the cast to T is unchecked, so a wrong binding type fails only where the result is
        // assigned.
        Field f = com.ixnemex.huahuayouxuan.base.BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes what it returns, so each call checks the next start in
        // order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String masked(String p) {
        // Keeps the first three characters and those at index 7 to 10, so 13812345678 becomes
        // 138****5678; a phone shorter than 11 characters throws StringIndexOutOfBoundsException.
        return p.substring(0, 3) + "****" + p.substring(7, 11);
    }

    private BindAccountActivity openAccount() throws Exception {
        ConfigActivity config = start(ConfigActivity.class, null);
        ActivityConfigBinding b = binding(config);
        b.itemBindAccount.performClick();
        // The account screen is built from the intent settings started, then polled until the bind
        // status fills titleText.
        BindAccountActivity account = start(BindAccountActivity.class, next(config, BindAccountActivity.class));
        ActivityBindAccountBinding ab = binding(account);
        AppTestSupport.waitFor("the bind status", () -> ab.titleText.getText().length() > 0);
        return account;
    }

    @Test
    public void accountScreenShowsMaskedPhone() throws Exception {
        ActivityBindAccountBinding b = binding(openAccount());
        assertEquals(masked(phone), b.titleText.getText().toString());
    }

    @Test
    public void accountWithoutPhoneOffersToBindOne() throws Exception {
        // The session user has only uid 3 and a username, no phone field.
        UserSession.saveUserInfo(new com.google.gson.Gson().fromJson("{\"uid\":\"3\",\"username\":\"老园友\"}", UserInfoModel.class));
        BindAccountActivity account = start(BindAccountActivity.class, null);
        ActivityBindAccountBinding ab = binding(account);
        // The tap is retried inside the poll until it starts an activity for result, since an
        // earlier tap may find no bind status yet.
        AppTestSupport.waitFor("the bind screen", () -> {
            ab.container.performClick();
            return shadowOf(account).peekNextStartedActivityForResult() != null;
        });
        org.robolectric.shadows.ShadowActivity.IntentForResult bind = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(ChangeBindTelActivity.class.getName(), bind.intent.getComponent().getClassName());
        // Without a bound phone the screen goes straight to ChangeBindTelActivity with request
        // code 32, not through the code check.
        assertEquals(32, bind.requestCode);
    }

    @Test
    public void changeBoundPhone() throws Exception {
        BindAccountActivity account = openAccount();
        ActivityBindAccountBinding ab = binding(account);
        ab.container.performClick();
        CheckChangeTelActivity check = start(CheckChangeTelActivity.class, next(account, CheckChangeTelActivity.class));
        ActivityCheckTelBinding cb = binding(check);
        assertEquals("当前绑定的手机号：" + masked(phone), cb.hintText.getText().toString());
        // The code goes to the current phone first; smsCode reads back from the server the code
        // issued for that number.
        cb.sendCodeButton.performClick();
        waitToast("验证码已发送");
        cb.telEdit.setText(AppTestSupport.server().smsCode(phone));
        cb.nextButton.performClick();
        // The code check answers later, so the wait polls until an activity is started.
        AppTestSupport.waitFor("the code check", () -> shadowOf(check).peekNextStartedActivity() != null);
        Intent changeIntent = next(check, ChangeBindTelActivity.class);
        ChangeBindTelActivity change = start(ChangeBindTelActivity.class, changeIntent);
        ActivityBindTelBinding tb = binding(change);
        String newPhone = AppTestSupport.newPhone();
        tb.phoneInput.setText(newPhone);
        // The first send already showed the same toast text; reset clears Robolectric's toast
        // record so only the second send's toast is left to find.
        ShadowToast.reset();
        tb.sendCodeButton.performClick();
        waitToast("验证码已发送");
        tb.codeInput.setText(AppTestSupport.server().smsCode(newPhone));
        tb.confirmButton.performClick();
        waitToast("手机号修改成功");
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
        // RESULT_OK goes up the chain and the account screen reloads the bound phone.
        shadowOf(check).receiveResult(changeIntent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // The account screen gets RESULT_OK for a freshly built intent to CheckChangeTelActivity;
        // titleText is then polled until it shows the new phone masked.
        shadowOf(account).receiveResult(new Intent(account, CheckChangeTelActivity.class), Activity.RESULT_OK, null);
        AppTestSupport.waitFor("the new phone", () -> masked(newPhone).equals(ab.titleText.getText().toString()));
    }

    @Test
    public void changeBoundPhoneChecksItsInputs() throws Exception {
        // Built directly with data1 set to the current phone, skipping the check screen.
        ChangeBindTelActivity change = start(ChangeBindTelActivity.class, new Intent().putExtra("data1", phone));
        ActivityBindTelBinding tb = binding(change);
        tb.sendCodeButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tb.phoneInput.setText("12345");
        tb.sendCodeButton.performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        // With the phone still 12345, the confirm tap is expected to report the missing code.
        tb.confirmButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheNightModeAndRate() throws Exception {
        ConfigActivity config = start(ConfigActivity.class, null);
        // Writes 300 KiB into the cache directory, then builds a second screen so its size text
        // counts the file: 307200 bytes over 1048576 is about 0.293, expected as 0.29M.
        try (FileOutputStream out = new FileOutputStream(new File(config.getCacheDir(), "junk"))) {
            out.write(new byte[300 * 1024]);
        }
        config = start(ConfigActivity.class, null);
        ActivityConfigBinding b = binding(config);
        assertEquals("0.29M", b.cacheSizeText.getText().toString());
        // Clearing happens on the click itself: size text, toast and empty directory are checked
        // with no wait.
        b.itemClearCache.performClick();
        assertEquals("0M", b.cacheSizeText.getText().toString());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, config.getCacheDir().list().length);

        // The switch flips the stored is_nightmode_before flag from its old value; the expected
        // brightness follows that old value, 10 if it was false and 50 if it was true.
        boolean before = PreferenceHelper.getBoolean(config, "is_nightmode_before", false);
        b.switchMsg.performClick();
        assertEquals(!before, PreferenceHelper.getBoolean(config, "is_nightmode_before", false));
        assertEquals(!before, b.switchMsg.isChecked());
        assertEquals(before ? 50 : 10, Settings.System.getInt(config.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        b.itemFeedback.performClick();
        // The feedback entry opens the market details URI for the app's own package.
        assertEquals("market://details?id=" + config.getPackageName(),
                shadowOf(config).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsVersionAndLegalPages() throws Exception {
        ConfigActivity config = start(ConfigActivity.class, null);
        ((ActivityConfigBinding) binding(config)).itemAbout.performClick();
        AboutActivity about = start(AboutActivity.class, next(config, AboutActivity.class));
        ActivityAboutBinding b = binding(about);
        // The title starts with the version label and a space, whatever the version.
        assertTrue(b.titleText.getText().toString().startsWith("当前版本号 "));
        // Each legal entry opens WebViewActivity with its own data1 key: user_rule, user_agreement
        // and privacy_policy.
        b.layoutUserRule.performClick();
        assertEquals("user_rule", next(about, WebViewActivity.class).getStringExtra("data1"));
        b.userAgreementText.performClick();
        assertEquals("user_agreement", next(about, WebViewActivity.class).getStringExtra("data1"));
        b.privacyText.performClick();
        assertEquals("privacy_policy", next(about, WebViewActivity.class).getStringExtra("data1"));
    }
}
