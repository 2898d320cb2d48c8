/*
 * Handles password login for existing accounts and routes to the phone-check or phone-binding
 * screens. It listens on an RxBus channel keyed by its simple class name and closes when an event
 * with id 0 arrives. onDestroy unregisters from that channel under the same key. View-model
 * signals close the screen, start login or open other screens. A user-info result on
 * getUserInfoResult opens OldUserBindPhoneActivity with that uid. The user-info LiveData saves the
 * session and finishes with RESULT_OK.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.databinding.ActivityOlduserLoginBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OlduserLoginViewModel;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.util.JPushUtil;

/**
 * 老用户登录/账号绑定
 */

public class OlduserLoginActivity extends BaseActivity<OlduserLoginViewModel, ActivityOlduserLoginBinding> {

    private String phone;
    private String password;
    /**
     * Held so onDestroy can unregister this exact subscriber.
     */
    private Observable<EventModel> eventSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图模型和数据绑定
        binding.setViewModel(viewModel);
        // 执行主要初始化逻辑
        disposeAll();
    }

    @Override
    protected OlduserLoginViewModel createViewModel() {
        return ViewModelProviders.of(this).get(OlduserLoginViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_olduser_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventSubscription != null) {
            RxBus.getInstance().unregister(OlduserLoginActivity.class.getSimpleName(), eventSubscription);
        }
    }

    public void disposeAll() {
        // 监听事件总线
        eventSubscription = RxBus.getInstance().toObservable(OlduserLoginActivity.class.getSimpleName(), EventModel.class);
        eventSubscription.observeOn(AndroidSchedulers.mainThread()).subscribe(eventModel -> {
            // Only id 0 closes the screen; any other event id is ignored here.
            if (eventModel.getId() == 0) {
                finish();
            }
        });
        // 关闭页面事件
        viewModel.getCloseRequest().observe(this, view -> {
            finish();
        });
        // 登录事件
        viewModel.getLoginRequest().observe(this, view -> {
            login();
        });
        // 跳转到手机号验证界面事件
        viewModel.getPhoneCheckRequest().observe(this, view -> {
            // This screen stays open beneath the phone-check screen, unlike the bind-phone route,
            // which finishes it.
            Intent intent = new Intent(this, CheckPhoneNumActivity.class);
            startActivity(intent);
        });
        // 跳转到老用户绑定手机界面
        viewModel.getUserInfoResult().observe(this, userInfoModel -> {
            String uid = userInfoModel.getUid();
            Intent intent = new Intent(this, OldUserBindPhoneActivity.class);
            // The bind screen reads this extra as its uid, so the key must stay "uid".
            intent.putExtra("uid", uid);
            startActivity(intent);
            finish();
        });
        // 监听用户信息变化
        viewModel.getUserInfo().observe(this, userInfoModel -> {
            UserSession.saveUserInfo(userInfoModel);
            JPushUtil.setJPushAlias(this);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    private void login() {
        // Both fields are trimmed before validation.
        phone = binding.phoneInput.getText().toString().trim();
        password = binding.passwordInput.getText().toString().trim();
        viewModel.validateAndLogin(phone, password); // 调用ViewModel进行验证
    }
}
