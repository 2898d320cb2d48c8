/*
 * Binds a phone number to an existing account whose uid arrives in the intent. View-model events
 * become actions: request a code for the entered number and country code, open the country picker,
 * start the resend countdown, or submit number, code and uid. A user-info result saves the session
 * and closes with RESULT_OK.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.CountDownButtonTimer;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityOlduserBindphoneBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel;
import com.ixnemex.huahuayouxuan.util.JPushUtil;

/**
 * 老用户绑定手机界面
 */

public class OldUserBindPhoneActivity extends BaseActivity<OldUserBindPhoneViewModel, ActivityOlduserBindphoneBinding> {

    private String phone;
    private String code;
    private String uid;
    private String countryCode;
    /**
     * Created in disposeAll and cancelled and cleared in onDestroy.
     */
    private CountDownButtonTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图模型和数据绑定
        binding.setViewModel(viewModel);
        // 执行主要初始化逻辑
        disposeAll();
    }

    @Override
    protected OldUserBindPhoneViewModel createViewModel() {
        return ViewModelProviders.of(this).get(OldUserBindPhoneViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_olduser_bindphone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Relies on binding and viewModel being ready, which is why onCreate calls it only after
     * setting the binding's view model.
     */
    public void disposeAll() throws NullPointerException {
        // 初始化国家代码为默认值
        countryCode = "86";
        // 初始化倒计时器
        countDownTimer = new CountDownButtonTimer(binding.sendCodeView, 60000L, 1000L);
        // 获取uid
        uid = getIntent().getStringExtra("uid");
        // 关闭页面事件
        viewModel.getCloseLiveData().observe(this, view -> {
            finish();
        });
        // 获取验证码事件
        viewModel.getSendCodeLiveData().observe(this, view -> {
            sendCode();
        });
        // 选择国家代码事件
        viewModel.getCountryPickLiveData().observe(this, view -> {
            Intent intent = new Intent(this, CountryActivity.class);
            startActivityForResult(intent, 4);
        });
        // 绑定手机事件
        viewModel.getSubmitLiveData().observe(this, view -> {
            bindPhone();
        });
        // 开始倒计时事件
        viewModel.getVerifyLiveData().observe(this, view -> {
            // The countdown starts only on this view-model signal, not directly from sendCode.
            countDownTimer.start();
        });
        // 监听绑定成功事件
        viewModel.getSuccessLiveData().observe(this, aBoolean -> {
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

    private void sendCode() {
        // The phone number is read from codeInput without trimming and sent with the current
        // countryCode.
        phone = binding.codeInput.getText().toString();
        viewModel.checkAndSubmitPhone(phone, countryCode);
    }

    private void bindPhone() {
        phone = binding.codeInput.getText().toString();
        // The verification code is read from phoneInput, and both values go to the view model with
        // the uid from the intent.
        code = binding.phoneInput.getText().toString();
        viewModel.checkAndBindPhone(phone, code, uid); // 调用ViewModel进行验证
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the picker launch above. A cancelled pick or a null intent leaves
        // countryCode and the label unchanged.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK && data != null) { // 确保data不为null
                String code = data.getStringExtra("data1");
                // Example: a returned "44" shows "+44" on confirmButton, while a null or empty
                // extra resets the label to "+86".
                if (code != null && !code.isEmpty()) { // 确保code不为null且不为空字符串
                    countryCode = code;
                    binding.confirmButton.setText("+" + countryCode); // 更新UI
                } else {
                    // 提供一个默认值
                    countryCode = "86"; // 默认为中国
                    binding.confirmButton.setText("+" + countryCode);
                }
            }
        }
    }
}
