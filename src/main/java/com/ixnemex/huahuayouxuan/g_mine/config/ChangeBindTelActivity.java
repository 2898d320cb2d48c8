/*
 * Binds a new phone number. A country picker (request 4) sets the dial code shown as "+code",
 * which defaults to 86. View-model events form a chain: one opens the picker, one requests a code
 * with the trimmed phone-input text and the country code, and one starts a 60-second countdown on
 * the confirm button. Another submits the caller's phone with the code and new phone, and success
 * returns RESULT_OK. Any other activity result closes the screen.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.CountDownButtonTimer;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindTelBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.CountryActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ChangeBindTelViewModel;

public class ChangeBindTelActivity extends BaseActivity<ChangeBindTelViewModel, ActivityBindTelBinding> {

    /**
     * Dial code without "+". It stays 86 until the picker returns a non-empty value.
     */
    private String countryCode;
    /**
     * Created in onCreate and cancelled and cleared in onDestroy, so it stops updating the button
     * once the activity is gone.
     */
    private CountDownButtonTimer countDownTimer;

    @Override
    protected ChangeBindTelViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ChangeBindTelViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_tel;
    }

    private void loadUser() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a picker result, a null or empty extra falls back to 86, so an empty string shows
        // "+86". A null data intent changes nothing.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                countryCode = data.getStringExtra("data1");
                if (countryCode == null || countryCode.isEmpty()) {
                    countryCode = "86";
                }
                binding.setMobile("+" + countryCode);
            }
        } else {
            // Every other result lands here, including a cancelled picker, and closes the screen.
            // Only request 32 with RESULT_OK passes success back.
            if (resultCode == RESULT_OK && requestCode == 32) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        countryCode = "86";
        loadUser();
        // The caller's phone number. BindAccountActivity's no-phone path passes an empty string.
        String phone = getIntent().getStringExtra("data1");
        // 60000 ms in total with 1000 ms ticks, giving a 60-step countdown on sendCodeButton.
        countDownTimer = new CountDownButtonTimer(binding.sendCodeButton, 60000, 1000);
        viewModel.getCountryPickEvent().observe(this, v -> startActivityForResult(new Intent(this, CountryActivity.class), 4));
        viewModel.getSendCodeEvent().observe(this, v -> viewModel.requestCode(binding.phoneInput.getText().toString().trim(), countryCode));
        viewModel.getCountdownEvent().observe(this, v -> {
            //开始倒计时
            countDownTimer.start();
        });
        viewModel.getSubmitEvent().observe(this, v -> {
            viewModel.changeBindTel(phone, binding.phoneInput.getText().toString().trim(), binding.codeInput.getText().toString().trim());
        });
        viewModel.getChangeSuccess().observe(this, v -> {
            // RESULT_OK lets CheckChangeTelActivity or BindAccountActivity know the change
            // succeeded.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
