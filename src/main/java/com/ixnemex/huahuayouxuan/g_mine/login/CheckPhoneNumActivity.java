/*
 * Verifies a phone number by SMS code and then hands over to setting a new password. A code is
 * requested for the entered number with the chosen country code, and a 60-second countdown runs on
 * the hint text. Once the view model confirms the code, NewPasswordActivity opens with the
 * returned uid and the phone, and this screen closes. A different country code is picked through
 * CountryActivity as request 4.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.CountDownButtonTimer;
import com.ixnemex.huahuayouxuan.databinding.ActivityCheckPhonenumBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel;

/**
 * 类描述: 验证手机号
 */
public class CheckPhoneNumActivity extends BaseActivity<CheckPhoneNumViewModel, ActivityCheckPhonenumBinding> {

    private String countryCode;
    private String phone;
    private String code;
    private CountDownButtonTimer countDownTimer;

    @Override
    protected CheckPhoneNumViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CheckPhoneNumViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_phonenum;
    }

    private void checkPhone() {
        phone = binding.phoneEdit.getText().toString();
        viewModel.checkAndSubmitPhone(phone, countryCode);
    }

    /**
     * Both values are read from the inputs at check time. The phone is kept in the field so the
     * result observer forwards the same number that was checked.
     */
    private void verifyCode() {
        phone = binding.phoneEdit.getText().toString();
        code = binding.codeEdit.getText().toString();
        viewModel.validateAndCheckCode(phone, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data changes the code, and a missing or empty data1 restores "86".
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
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void disposeAll() throws NullPointerException {
        // Default country code until the picker returns another one.
        countryCode = "86";

        // 60 one-second ticks on sendCodeText, started only by the verify event.
        countDownTimer = new CountDownButtonTimer(binding.sendCodeText, 60000L, 1000L);

        viewModel.getCloseLiveData().observe(this, s -> finish());

        viewModel.getSubmitLiveData().observe(this, s -> verifyCode());

        viewModel.getSendCodeLiveData().observe(this, s -> checkPhone());

        viewModel.getCountryPickLiveData().observe(this,
                s -> startActivityForResult(new Intent(this, CountryActivity.class), 4));

        viewModel.getVerifyLiveData().observe(this, s -> countDownTimer.start());

        // The phone passed on is the field value from the last read of the input, not a value from
        // the response. Finishing here removes this screen from the back stack.
        viewModel.getResultLiveData().observe(this, s -> {
            Intent intent = new Intent(this, NewPasswordActivity.class);
            intent.putExtra("uid", s.getUid());
            intent.putExtra("phone", phone);
            startActivity(intent);
            finish();
        });
    }
}
