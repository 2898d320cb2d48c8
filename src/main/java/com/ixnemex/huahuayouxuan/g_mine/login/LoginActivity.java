/*
 * Sign-in screen offering phone login, WeChat login, and links to the user agreement and privacy
 * policy. WeChat login runs through ShareSDK: the platform's user data supplies a unionid, an
 * avatar and a name, and the view model logs in with that id. A known account is saved and the
 * screen closes with RESULT_OK. Otherwise the user-info event sends the stored platform details to
 * BindPhoneActivity. A child screen returning RESULT_OK, or a login_suc flag found on resume, also
 * closes this screen with RESULT_OK.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityLoginBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.LoginViewModel;
import com.ixnemex.huahuayouxuan.util.JPushUtil;

import java.util.HashMap;

/**
 * 类描述: 登录
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * These are filled by the WeChat callback and read when the bind screen is launched, so they
     * must be set before the user-info event fires.
     */
    private String openId;
    private String avatarUrl;
    private String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    private void bindObservers() {
        viewModel.getCloseLiveData().observe(this, v -> finish());

        viewModel.getPhoneLoginLiveData().observe(this,
                v -> startActivityForResult(new Intent(this, PhoneLoginActivity.class), 0));

        viewModel.getAgreementLiveData().observe(this, v -> WebViewActivity.start(this, "user_agreement"));

        viewModel.getPrivacyLiveData().observe(this, v -> WebViewActivity.start(this, "privacy_policy"));

        viewModel.getUserInfoLiveData().observe(this, s -> {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("key", openId);
            intent.putExtra("type", "wx");
            intent.putExtra("nickname", nickname);
            intent.putExtra("tou", avatarUrl);
            startActivityForResult(intent, 2);
        });
        viewModel.getUserInfo().observe(this, s -> {
            UserSession.saveUserInfo(s);
            JPushUtil.setJPushAlias(this);
            setResult(RESULT_OK);
            finish();
        });

        // The login event starts the WeChat flow in disposeAll.
        viewModel.getLoginLiveData().observe(this, v -> disposeAll());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 0 (phone login), 2 (phone binding) and 3 (the old-user login control) are started
        // here. Any of them returning RESULT_OK means the user is signed in.
        if (resultCode == RESULT_OK && (requestCode == 2 || requestCode == 3 || requestCode == 0)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setViewModel(viewModel);
        bindObservers();
        findViewById(R.id.olduser_login).setOnClickListener(v -> startActivityForResult(new Intent(this, OlduserLoginActivity.class), 3));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so a login that set login_suc on another screen closes this
        // one even without an activity result.
        if (PreferenceHelper.getBoolean(this, "login_suc", false)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void disposeAll() {
        showLoading();

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform.isAuthValid()) {
            //如果已授权，移除授权信息
            platform.removeAccount(true);
        }
        // The platform listener below is set before showUser is called, so the result of this
        // request reaches it.
        platform.SSOSetting(false);

        platform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancel and error both hide the loading shown at the start of disposeAll and keep
                // the user on this screen.
                hideLoading();
                ToastUtil.show(LoginActivity.this, "登录取消");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
                platform.getDb().exportData();
                // Only ACTION_USER_INFOR results are used, and the unionid becomes the key for
                // loginWithKey. The view-model call is posted with runOnUiThread.
                if (action == Platform.ACTION_USER_INFOR) {
                    PlatformDb db = platform.getDb();
                    openId = db.get("unionid");
                    avatarUrl = db.getUserIcon();
                    nickname = db.getUserName();

                    runOnUiThread(() -> viewModel.loginWithKey(openId));
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                hideLoading();
                ToastUtil.show(LoginActivity.this, "登录失败，请重新登录");
            }
        });
        // Passing null asks for the signed-in user's own info, which starts the flow that ends in
        // one of the callbacks above.
        platform.showUser(null);
    }
}
