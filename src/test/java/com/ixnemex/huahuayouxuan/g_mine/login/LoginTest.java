/*
 * Drives the login screens end to end under Robolectric, against the server that
 * AppTestSupport.server() returns. Each test builds LoginActivity and taps controls through their
 * binding objects. It follows each intent a screen starts into the next activity with next(), then
 * waits on toasts or on a screen finishing. SMS codes are read back with server().smsCode(phone),
 * so every code step first sends a code for that phone and only then types it in. The outcome is
 * checked on UserSession and on the result each screen sets, and the password-reset test first
 * registers its phone through phoneLogin and then logs out.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import static com.ixnemex.huahuayouxuan.AppTestSupport.waitToast;
import static com.ixnemex.huahuayouxuan.AppTestSupport.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindphoneBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityCheckPhonenumBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityCountryBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityLoginBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityNewPasswordBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityOlduserBindphoneBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityOlduserLoginBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityPhoneLoginBinding;
import com.ixnemex.huahuayouxuan.model.CountryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Logging in (WeChat and its bind-phone step, phone, dialing code, old users, reset). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before each test so that the server object that smsCode later reads from is obtained
     * before any activity is built.
     */
    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /**
     * Pops the next started intent from `from`, checks that it targets `type`, and builds the
     * activity from that same intent so its extras arrive. getNextStartedActivity consumes the
     * intent, so a second call sees the one after it. If nothing was started, the intent is null
     * and the getComponent call throws a NullPointerException.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * setup() takes the fresh activity through create, start and resume, so its views and click
     * listeners are in place.
     */
    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs a new phone in through the phone login screen: send code, enter it, log in. */
    private static PhoneLoginActivity phoneLogin(LoginActivity login, String phone) {
        ActivityLoginBinding lb = bindingOf(login);
        lb.phoneLoginText.performClick();
        PhoneLoginActivity screen = next(login, PhoneLoginActivity.class);
        ActivityPhoneLoginBinding b = bindingOf(screen);
        // The phone number goes into codeEdit and the SMS code into phoneEdit, which is the same
        // pairing the other tests use.
        b.codeEdit.setText(phone);
        b.sendCodeText.performClick();
        // The code is read only after the sent toast appears, so the server holds a code for this
        // phone when smsCode asks for it.
        waitToast("验证码已发送");
        b.phoneEdit.setText(AppTestSupport.server().smsCode(phone));
        b.loginText.performClick();
        // Returns once the phone screen finishes; the LoginActivity passed in is never handed the
        // result here.
        AppTestSupport.waitFor("the login", screen::isFinishing);
        return screen;
    }

    @Test
    public void weChatLoginFailsWithoutWeChatAndItsBindPhoneStepLogsIn() {
        LoginActivity login = login();
        ActivityLoginBinding lb = bindingOf(login);
        // With no WeChat to hand off to, the tap ends in the failure toast and the login screen
        // stays open.
        lb.wechatLoginButton.performClick();
        waitToast("登录失败，请重新登录");
        assertFalse(login.isFinishing());
        // The bind step as the login screen starts it for an unknown WeChat account.
        Intent intent = new Intent(login, BindPhoneActivity.class).putExtra("key", "wx" + SystemClock.uptimeMillis())
                .putExtra("type", "wx").putExtra("nickname", "微信花友").putExtra("tou", "http://img.example/wx.png");
        // The key has SystemClock.uptimeMillis appended, so each run presents a WeChat account the
        // server has not seen before. The nickname and tou extras are what the session must show
        // after binding.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ActivityBindphoneBinding b = bindingOf(bind);
        String phone = AppTestSupport.newPhone();
        b.codeInput.setText(phone);
        b.sendCodeButton.performClick();
        waitToast("验证码已发送");
        // The countdown runs on the send-code button; submitting stays possible.
        assertTrue(b.sendCodeButton.getText().toString().endsWith("秒后重新获取"));
        assertTrue(b.submitButton.isClickable());
        b.phoneInput.setText(AppTestSupport.server().smsCode(phone));
        b.submitButton.performClick();
        AppTestSupport.waitFor("the bound login", bind::isFinishing);
        // The bind screen reports RESULT_OK, and the user info takes its name and avatar from the
        // WeChat extras rather than from the phone.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("微信花友", UserSession.getUserInfo().getUsername());
        assertEquals("http://img.example/wx.png", UserSession.getUserInfo().getAvatar());
    }

    @Test
    public void phoneLoginChecksItsInputsAndTheCode() {
        LoginActivity login = login();
        ActivityLoginBinding lb = bindingOf(login);
        lb.phoneLoginText.performClick();
        // Peeking leaves the intent queued for next(), and the test keeps it so the result can be
        // handed back to the login screen at the end.
        Intent started = shadowOf(login).peekNextStartedActivity();
        PhoneLoginActivity screen = next(login, PhoneLoginActivity.class);
        ActivityPhoneLoginBinding b = bindingOf(screen);
        b.sendCodeText.performClick();
        // Read without waiting, because an empty phone number is rejected before any request is
        // made.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.codeEdit.setText("12345");
        b.sendCodeText.performClick();
        // "12345" is too short to be accepted as a phone number, so sending is refused at once.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        String phone = AppTestSupport.newPhone();
        b.codeEdit.setText(phone);
        b.loginText.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        b.sendCodeText.performClick();
        waitToast("验证码已发送");
        // The countdown runs on the send-code button; logging in stays possible.
        assertTrue(b.sendCodeText.getText().toString().endsWith("秒后重新获取"));
        assertTrue(b.loginText.isClickable());
        String code = AppTestSupport.server().smsCode(phone);
        // Appending "1" always yields a code different from the one sent, so the server rejects it
        // and the screen stays open.
        b.phoneEdit.setText(code + "1");
        b.loginText.performClick();
        waitToast("验证码错误");
        assertFalse(screen.isFinishing());
        b.phoneEdit.setText(code);
        b.loginText.performClick();
        AppTestSupport.waitFor("the login", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(UserSession.isLoggedIn());
        // The default name is a fixed prefix plus the phone from index 7 on; for example,
        // 13800001234 gives "1234".
        assertEquals("花友" + phone.substring(7), UserSession.getUserInfo().getUsername());
        assertFalse(UserSession.getUserId().isEmpty());
        // Delivering RESULT_OK for the peeked intent is what makes the login screen finish itself.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void dialingCodePickerJumpsByLetterAndReturnsTheCode() {
        LoginActivity login = login();
        ((ActivityLoginBinding) bindingOf(login)).phoneLoginText.performClick();
        // Pops the intent directly instead of going through next(), so the phone screen is built
        // from it without the class check.
        Intent phoneIntent = shadowOf(login).getNextStartedActivity();
        PhoneLoginActivity phoneScreen = Robolectric.buildActivity(PhoneLoginActivity.class, phoneIntent).setup().get();
        ActivityPhoneLoginBinding pb = bindingOf(phoneScreen);
        pb.countryCodeLayout.performClick();
        // Kept so that the picker's result can later be fed back to the phone screen for this
        // exact request.
        Intent pick = shadowOf(phoneScreen).peekNextStartedActivity();
        CountryActivity country = next(phoneScreen, CountryActivity.class);
        ActivityCountryBinding b = bindingOf(country);
        // The codes load asynchronously; six items are expected from the server data.
        AppTestSupport.waitFor("the codes", () -> b.countryList.getAdapter() != null && b.countryList.getAdapter().getItemCount() == 6);
        // Groups A, M, R, T, X, Z: a touch on the fifth sixth of the bar jumps to X (中国香港).
        int h = b.indexLayout.getIndexBar().getHeight();
        // The bar must already have a height; with zero the touch would land at y 0 and pick the
        // first group.
        assertTrue(h > 0);
        // A y of 4.5/6 of the height falls in the middle of the fifth sixth. For example, h = 600
        // gives y = 450, between 400 and 500, which selects X.
        b.indexLayout.getIndexBar().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, h * 4.5f / 6, 0));
        // A list one row high shows where the jump landed.
        b.countryList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // Laying the list out only 40 pixels high leaves one visible row, so
        // findFirstVisibleItemPosition reports the position the jump scrolled to.
        b.countryList.layout(0, 0, 480, 40);
        LinearLayoutManager lm = (LinearLayoutManager) b.countryList.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        List<CountryModel.ItemBean> items = ((CountryAdapter) b.countryList.getAdapter()).getItems();
        assertEquals("852", items.get(first).getCode());
        // Tapping the row sets RESULT_OK with the code in data1, which the next lines read.
        b.countryList.findViewHolderForAdapterPosition(first).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(country).getResultCode());
        Intent result = shadowOf(country).getResultIntent();
        assertEquals("852", result.getStringExtra("data1"));
        // The phone screen shows the returned code with a "+" in front.
        shadowOf(phoneScreen).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+852", pb.fontText.getText().toString());
    }

    @Test
    public void oldUserLogsInWithPasswordAndBindsAPhone() {
        LoginActivity login = login();
        // The agreement link opens the user agreement page; the old-user control its own screen.
        ((ActivityLoginBinding) bindingOf(login)).agreementText.performClick();
        // Popping the agreement intent here keeps it from being taken as the old-user screen
        // later.
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("user_agreement", agreement.getStringExtra("data1"));
        login.findViewById(R.id.olduser_login).performClick();
        // The old-user screen is started for a result with request code 3.
        assertEquals(3, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        OlduserLoginActivity old = next(login, OlduserLoginActivity.class);
        ActivityOlduserLoginBinding b = bindingOf(old);
        b.loginView.performClick();
        // Empty account and empty password are each rejected without a request, so the toast can
        // be read at once.
        assertEquals("请输入账号信息", ShadowToast.getTextOfLatestToast());
        b.phoneInput.setText("老园友");
        b.loginView.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        b.passwordInput.setText("wrong");
        b.loginView.performClick();
        // A wrong password goes to the server and comes back as a toast, so the test waits for it.
        waitToast("用户名或密码错误");
        b.passwordInput.setText("oldpass1");
        b.loginView.performClick();
        // The seeded old user has no phone, so the bind-phone screen opens with its uid.
        AppTestSupport.waitFor("the bind screen", () -> shadowOf(old).peekNextStartedActivity() != null);
        // The old-user screen closes itself when it hands over to binding.
        assertTrue(old.isFinishing());
        OldUserBindPhoneActivity bind = next(old, OldUserBindPhoneActivity.class);
        ActivityOlduserBindphoneBinding bb = bindingOf(bind);
        String phone = AppTestSupport.newPhone();
        bb.codeInput.setText(phone);
        bb.sendCodeView.performClick();
        waitToast("验证码已发送");
        bb.phoneInput.setText(AppTestSupport.server().smsCode(phone));
        bb.bindButton.performClick();
        AppTestSupport.waitFor("the bound login", bind::isFinishing);
        assertEquals("老园友", UserSession.getUserInfo().getUsername());
        // Read with default false, so the check fails if the flag was never written.
        assertTrue(PreferenceHelper.getBoolean(bind, "login_suc", false));
    }

    @Test
    public void forgottenPasswordIsResetAfterTheSmsCheck() {
        String phone = AppTestSupport.newPhone();
        // Registers the phone through a code login, then logs out so the reset flow starts logged
        // out.
        phoneLogin(login(), phone);
        UserSession.logout();
        LoginActivity login = login();
        login.findViewById(R.id.olduser_login).performClick();
        OlduserLoginActivity old = next(login, OlduserLoginActivity.class);
        ((ActivityOlduserLoginBinding) bindingOf(old)).registerView.performClick();
        CheckPhoneNumActivity check = next(old, CheckPhoneNumActivity.class);
        ActivityCheckPhonenumBinding b = bindingOf(check);
        b.phoneEdit.setText(phone);
        b.sendCodeText.performClick();
        waitToast("验证码已发送");
        String code = AppTestSupport.server().smsCode(phone);
        b.codeEdit.setText(code + "1");
        b.submitText.performClick();
        waitToast("验证码错误");
        // A rejected code must not open the new-password screen.
        assertEquals(null, shadowOf(check).peekNextStartedActivity());
        b.codeEdit.setText(code);
        b.submitText.performClick();
        AppTestSupport.waitFor("the new-password screen", () -> shadowOf(check).peekNextStartedActivity() != null);
        NewPasswordActivity reset = next(check, NewPasswordActivity.class);
        ActivityNewPasswordBinding nb = bindingOf(reset);
        nb.etPassword.setText("newpass1");
        nb.etConfirmPassword.setText("newpass2");
        nb.tvSubmit.performClick();
        // A mismatch is caught on the device before any request, so the toast is read at once.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        nb.etConfirmPassword.setText("newpass1");
        nb.tvSubmit.performClick();
        AppTestSupport.waitFor("the login with the new password", reset::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        // Finishing the reset also closes the old-user screen that started the chain.
        assertTrue(old.isFinishing());
        // The new password now logs in on the old-user screen.
        OlduserLoginActivity again = Robolectric.buildActivity(OlduserLoginActivity.class).setup().get();
        ActivityOlduserLoginBinding ab = bindingOf(again);
        ab.phoneInput.setText(phone);
        ab.passwordInput.setText("newpass1");
        ab.loginView.performClick();
        AppTestSupport.waitFor("the password login", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
