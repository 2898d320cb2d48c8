/*
 * Lets a user set a new password and finish signing in. The view model signals clicks through
 * LiveData, and the activity reads both password fields. It passes them, with the uid and phone
 * from the launching intent, to the view model. The user-info result saves the session and ends
 * the screen with RESULT_OK.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityNewPasswordBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.NewPasswordViewModel;
import com.ixnemex.huahuayouxuan.util.JPushUtil;

public class NewPasswordActivity extends BaseActivity<NewPasswordViewModel, ActivityNewPasswordBinding> {

    private String password;
    private String uid;
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图模型和数据绑定
        binding.setViewModel(viewModel);
        // 执行主要初始化逻辑
        disposeAll();
    }

    @Override
    protected NewPasswordViewModel createViewModel() {
        return ViewModelProviders.of(this).get(NewPasswordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_password;
    }

    public void disposeAll() {
        // 获取uid和手机号
        uid = getIntent().getStringExtra("uid");
        phone = getIntent().getStringExtra("phone");
        // 关闭页面事件
        viewModel.getCloseLiveData().observe(this, o -> {
            finish();
        });
        // 提交新密码事件
        viewModel.getSubmitLiveData().observe(this, o -> {
            // Both entries are trimmed, so leading or trailing spaces never reach the check.
            password = binding.etPassword.getText().toString().trim();
            String confirmPassword = binding.etConfirmPassword.getText().toString().trim();
            viewModel.checkAndResetPassword(password, confirmPassword, phone, uid);
        });
        // 监听重置密码成功事件
        viewModel.getSuccessLiveData().observe(this, aBoolean -> {
            // Stores whatever flag the view model reports under login_succ-style key "login_suc"
            // in preferences; it does not close the screen.
            PreferenceHelper.putBoolean(MyApplication.getAppContext(), "login_suc", aBoolean);
        });
        // 监听用户信息变化
        viewModel.getUserInfo().observe(this, userInfoModel -> {
            UserSession.saveUserInfo(userInfoModel);
            JPushUtil.setJPushAlias(this);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
