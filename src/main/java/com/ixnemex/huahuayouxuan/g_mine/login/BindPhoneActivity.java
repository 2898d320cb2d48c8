/*
 * Binds a phone number to an account that signed in through a third-party platform. The launching
 * screen passes the platform key, login type, nickname and avatar URL as extras, which are kept in
 * fields and sent together with the phone and code. View-model events drive each step: requesting
 * a code, submitting, picking a country (request 4) and starting the countdown. On success it
 * saves the user, sets the push alias and returns RESULT_OK.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.CountDownButtonTimer;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindphoneBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.BindPhoneViewModel;
import com.ixnemex.huahuayouxuan.util.JPushUtil;

/**
 * 类描述: 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<BindPhoneViewModel, ActivityBindphoneBinding> {

    private String countryCode;
    private String key;
    private String loginType;
    private String avatarUrl;
    private String nickname;
    private String phone;
    private String code;
    private CountDownButtonTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected BindPhoneViewModel createViewModel() {
        return ViewModelProviders.of(this).get(BindPhoneViewModel.class);
    }

    /**
     * Both inputs are read at submit time and sent with the extras stored by disposeAll, so
     * disposeAll must have run before any submit.
     */
    private void submitBind() {
        phone = binding.codeInput.getText().toString();
        code = binding.phoneInput.getText().toString();
        viewModel.checkAndBindPhone(phone, code, key, loginType, nickname, avatarUrl);
    }

    private void requestCode() {
        phone = binding.codeInput.getText().toString();
        viewModel.checkAndSubmitPhone(phone, countryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result with data changes the code. A missing or empty data1 falls back
        // to "86", so the title always shows a code such as "+86".
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            countryCode = data.getStringExtra("data1");
            if (countryCode == null || countryCode.isEmpty()) {
                countryCode = "86";
                binding.titleText.setText("+" + countryCode);
            } else {
                binding.titleText.setText("+" + countryCode);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        disposeAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown's ticks from updating the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void disposeAll() throws NullPointerException {
        // "86" stays the country code until the picker returns another one.
        countryCode = "86";
        key = getIntent().getStringExtra("key");
        loginType = getIntent().getStringExtra("type");
        avatarUrl = getIntent().getStringExtra("tou");
        nickname = getIntent().getStringExtra("nickname");

        // Counts 60000 ms down in 1000 ms steps, giving 60 ticks on sendCodeButton; it starts only
        // when the register event fires.
        countDownTimer = new CountDownButtonTimer(binding.sendCodeButton, 60000L, 1000L);

        viewModel.getCloseLiveData().observe(this, s -> finish());

        viewModel.getSubmitLiveData().observe(this, s -> submitBind());

        viewModel.getSendCodeLiveData().observe(this, s -> requestCode());

        viewModel.getCountryPickLiveData().observe(this,
                s -> startActivityForResult(new Intent(this, CountryActivity.class), 4));

        viewModel.getRegisterLiveData().observe(this, s -> countDownTimer.start());

        // The user is saved before the alias is set. The RESULT_OK finish then lets LoginActivity,
        // which started this as request 2, close too.
        viewModel.getUserInfoLiveData().observe(this, s -> {
            UserSession.saveUserInfo(s);
            JPushUtil.setJPushAlias(this);
            setResult(RESULT_OK);
            finish();
        });
    }
}
