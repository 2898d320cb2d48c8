/*
 * Logs a user in with a phone number and a verification code. View-model events drive five
 * actions: close the screen, log in, request a code, open the country picker, and start the
 * 60-second countdown. A user-info result saves the session and returns RESULT_OK. The chosen
 * country code is kept in a field, shown on fontText, and sent only with the code request.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.CountDownButtonTimer;
import com.ixnemex.huahuayouxuan.databinding.ActivityPhoneLoginBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.PhoneLoginViewModel;
import com.ixnemex.huahuayouxuan.util.JPushUtil;

/**
 * 手机登录界面
 */

public class PhoneLoginActivity extends BaseActivity<PhoneLoginViewModel, ActivityPhoneLoginBinding> {

    private String phone;
    private String code;
    private CountDownButtonTimer countDownTimer;
    private String countryCode;
    /**
     * onActivityResult compares against this value, and it must equal the literal 4 used when
     * launching the picker.
     */
    private static final int REQUEST_CODE_COUNTRY_CHOOSE = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化ViewModel和数据绑定
        binding.setViewModel(viewModel);
        // 初始化View数据及界面操作逻辑
        disposeAll();
    }

    @Override
    protected PhoneLoginViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PhoneLoginViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @SuppressLint("CheckResult")
    public void disposeAll() {
        // 初始化国家代码
        countryCode = "86";
        // 初始化倒计时按钮
        countDownTimer = new CountDownButtonTimer(binding.sendCodeText, 60000L, 1000L);

        // 关闭页面事件
        viewModel.getCloseRequest().observe(this, view -> finish());
        // 登录事件
        viewModel.getLoginRequest().observe(this, view -> login());
        // 发送验证码事件
        viewModel.getSendCodeRequest().observe(this, view -> sendCode());
        // 选择国家代码事件
        viewModel.getCountryPickRequest().observe(this, view -> {
            Intent intent = new Intent(this, CountryActivity.class);
            startActivityForResult(intent, 4);
        });
        // 开始倒计时事件
        viewModel.getCountdownRequest().observe(this, view -> countDownTimer.start());
        // 监听用户信息变化
        viewModel.getUserInfo().observe(this, userInfoModel -> {
            UserSession.saveUserInfo(userInfoModel);
            JPushUtil.setJPushAlias(this);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    private void sendCode() {
        // The phone number comes untrimmed from codeEdit and is sent with countryCode to request a
        // code.
        phone = binding.codeEdit.getText().toString();
        viewModel.validatePhoneAndLogin(phone, countryCode);
    }

    private void login() {
        phone = binding.codeEdit.getText().toString();
        // The code is read from phoneEdit. No country code is passed on this login call.
        code = binding.phoneEdit.getText().toString();
        viewModel.validateAndLogin(phone, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; otherwise countryCode and the fontText label keep their
        // previous values.
        if (requestCode == REQUEST_CODE_COUNTRY_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            String selectedCountryCode = data.getStringExtra("data1");
            // Example: "852" shows "+852", while a null or empty extra falls back to "+86".
            if (selectedCountryCode != null && !selectedCountryCode.isEmpty()) {
                countryCode = selectedCountryCode;
                binding.fontText.setText("+" + countryCode);
            } else {
                countryCode = "86";
                binding.fontText.setText("+" + countryCode);
            }
        }
    }
}
