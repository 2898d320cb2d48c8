/*
 * Lets the user change their nickname. The input is prefilled from the stored session, and
 * view-model events drive submission. A successful change is written back into the session, and
 * the screen then closes with RESULT_OK. The input is read only at submit time and trimmed there,
 * so leading or trailing spaces never reach submitNickName.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityNickBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.NickNameViewModel;

/**
 * 类描述: 修改昵称
 */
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

        String username = UserSession.getUserInfo().getUsername();
        // Prefilling is skipped for a null or empty stored name. Otherwise the cursor goes after
        // the last character, e.g. "Rose" puts it at index 4.
        if (username != null && !username.isEmpty()) {
            binding.nickNameInput.setText(username);
            binding.nickNameInput.setSelection(username.length());
        }

        viewModel.getCloseEvent().observe(this, s -> finish());

        viewModel.getClearInputEvent().observe(this, s -> binding.nickNameInput.setText(""));

        viewModel.getNickNameText().observe(this, s -> {
            // The comparison stops the observer from rewriting identical text, which would move
            // the cursor while the user types. Only a real change replaces the text and moves the
            // cursor to the end.
            if (!binding.nickNameInput.getText().toString().equals(s)) {
                binding.nickNameInput.setText(s);
                binding.nickNameInput.setSelection(s.length());
            }
        });

        viewModel.getRightClickEvent().observe(this,
                s -> viewModel.submitNickName(binding.nickNameInput.getText().toString().trim(),
                        UserSession.getUid()));

        viewModel.getSuccessEvent().observe(this, s -> {
            // The session user is updated and then persisted so later reads see the new name.
            // RESULT_OK lets ProfileActivity, which started this screen as request 5, rebind its
            // view.
            UserSession.getUserInfo().setUsername(s);
            UserSession.saveUserInfo(UserSession.getUserInfo());
            setResult(RESULT_OK);
            finish();
        });
    }
}
