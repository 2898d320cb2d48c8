/*
 * Lets the user edit their nickname. The input starts with the session's username and the cursor
 * at its end. From then on it follows the view model's events: clear, sync text, submit, finish.
 * On success, the new name is written into the session user info, saved, and RESULT_OK is returned
 * to the caller.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityNickBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel;

public class NickNameActivity extends BaseActivity<NickNameViewModel, ActivityNickBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick;
    }

    @Override
    protected NickNameViewModel createViewModel() {
        return ViewModelProviders.of(this).get(NickNameViewModel.class);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);


        String userName = UserSession.getUserInfo().getUsername();
        // A null or empty username leaves the field blank instead of filling it.
        if (userName != null && !userName.isEmpty()) {
            binding.nickNameInput.setText(userName);
            binding.nickNameInput.setSelection(userName.length());
        }


        viewModel.getFinishEvent().observe(this, aVoid -> finish());

        viewModel.getClearInputEvent().observe(this, aVoid -> binding.nickNameInput.setText(""));

        viewModel.getNickNameText().observe(this, nickName -> {
            // The text is only set when it differs from what is already there. This avoids
            // overwriting identical input and moving the cursor while the user is typing.
            if (!binding.nickNameInput.getText().toString().equals(nickName)) {
                binding.nickNameInput.setText(nickName);
                binding.nickNameInput.setSelection(nickName.length());
            }
        });

        // The text is trimmed before submitting, so "  Rose " is sent as "Rose".
        viewModel.getSubmitEvent().observe(this, aVoid -> viewModel.submitNickName(binding.nickNameInput.getText().toString().trim(), UserSession.getUid()));

        viewModel.getSuccessEvent().observe(this, nickName -> {
            //修改保存用户资料
            UserSession.getUserInfo().setUsername(nickName);
            UserSession.saveUserInfo(UserSession.getUserInfo());

            setResult(RESULT_OK);
            finish();
        });
    }
}
