/*
 * Account-binding screen. onCreate gives the view model the current user and loads the account
 * state, then reacts to events. A phone event opens CheckChangeTelActivity with that number
 * (request 25), and a no-phone event opens ChangeBindTelActivity with an empty number (request
 * 32). Platform data calls unbindAccount with 0, and an error event shows a confirm dialog that
 * repeats the call with 1. New user info is saved to UserSession.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindAccountBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.BindAccountViewModel;

public class BindAccountActivity extends BaseActivity<BindAccountViewModel, ActivityBindAccountBinding> {
    /**
     * Taken from the latest platform data and reused by the confirm dialog; it stays null until
     * platform data has arrived.
     */
    private String unionId;

    @Override
    protected BindAccountViewModel createViewModel() {
        return ViewModelProviders.of(this).get(BindAccountViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    private void loadAccount() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 25 or 32 reloads the account. Results for any
        // other code are ignored here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 25:
                case 32:
                    viewModel.loadAccount();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        loadAccount();
        // loadAccount passes the uid only when logged in; this call passes the stored user info
        // every time.
        viewModel.setCurrentUser(UserSession.getUserInfo());
        viewModel.loadAccount();
        viewModel.getCloseEvent().observe(this, s -> finish());
        viewModel.getPhoneEvent().observe(this, s -> {
            Intent intent = new Intent(this, CheckChangeTelActivity.class);
            intent.putExtra("data1",s);
            startActivityForResult(intent, 25);
        });
        viewModel.getNoPhoneEvent().observe(this, s -> {
            Intent intent = new Intent(this, ChangeBindTelActivity.class);
            intent.putExtra("data1", "");
            startActivityForResult(intent, 32);
        });
        viewModel.getPlatformDb().observe(this, v -> {
            ToastUtil.show(BindAccountActivity.this, "登录消息成功");
            unionId = v.get("unionid");
            viewModel.unbindAccount(unionId, 0);
        });
        viewModel.getErrorEvent().observe(this, s -> {
            LoginDialogUtil.showConfirmDialog(this, "提示",
                    "已绑定其他账户，是否强制绑定？",
                    "取消", "绑定", null,
                    () -> viewModel.unbindAccount(unionId, 1));
        });
        viewModel.getUserInfoEvent().observe(this, v -> {
            // Stores whatever user info the view model last delivered, so UserSession matches it.
            UserSession.saveUserInfo(v);
        });
    }
}
