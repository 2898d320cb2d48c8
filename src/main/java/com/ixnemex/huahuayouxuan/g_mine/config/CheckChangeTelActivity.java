/*
 * Verifies the currently bound phone before it is changed. onCreate masks the number from the
 * intent and shows it. View-model events then drive the steps: one opens the country picker
 * (request 4), one starts the 60-second countdown and sends a code to the old phone, and one
 * checks the entered code. Success opens ChangeBindTelActivity with the old number (request 32),
 * and when that returns RESULT_OK this screen passes RESULT_OK back and finishes.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.CountDownButtonTimer;
import com.ixnemex.huahuayouxuan.databinding.ActivityCheckTelBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.CountryActivity;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel;

public class CheckChangeTelActivity extends BaseActivity<CheckChangeTelViewModel, ActivityCheckTelBinding> {

    private String countryCode;
    private CountDownButtonTimer countDownTimer;

    @Override
    protected CheckChangeTelViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CheckChangeTelViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_tel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a picker result, a null or empty extra falls back to 86 before "+code" is shown. A
        // null data intent changes nothing.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                countryCode = data.getStringExtra("data1");
                if (countryCode == null || countryCode.isEmpty()) {
                    countryCode = "86";
                }
                binding.setTel("+" + countryCode);
            }
        } else {
            // Any other result, including a cancelled picker, closes this screen. Only request 32
            // with RESULT_OK forwards success to the caller.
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
        binding.setTel("+" + countryCode);
        String phone = getIntent().getStringExtra("data1");
        countDownTimer = new CountDownButtonTimer(binding.sendCodeButton, 60000, 1000);
        // Keeps the first three and last four characters, so 13812345678 becomes 138****5678. The
        // extra must be a non-null string of at least 11 characters.
        String ph = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        binding.hintText.setText("当前绑定的手机号：" + ph);
        viewModel.getCountryPickEvent().observe(this, v -> {
            startActivityForResult(new Intent(this, CountryActivity.class), 4);
        });
        viewModel.getSendCodeEvent().observe(this, v -> {
            //开始倒计时
            countDownTimer.start();
            viewModel.sendCode(phone, countryCode);
        });
        viewModel.getCheckCodeEvent().observe(this, v -> {
            // Sends the trimmed telEdit text together with the old phone for checking.
            viewModel.checkCode(binding.telEdit.getText().toString().trim(), phone);
        });
        viewModel.getCheckSuccess().observe(this, v -> {
            Intent intent = new Intent(this, ChangeBindTelActivity.class);
            intent.putExtra("data1", phone);
            startActivityForResult(intent, 32);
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
