/*
 * About screen. It binds AboutViewModel and puts the VersionUtil version label in the title. It
 * turns view-model events into navigation: the finish event closes the screen, and three text
 * events each open WebViewActivity with a fixed page key. The check-update event is observed but
 * does nothing.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.VersionUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityAboutBinding;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel;

public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutBinding> {

    @Override
    protected AboutViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AboutViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setTitle(VersionUtil.getVersionLabel());
        viewModel.getCloseEvent().observe(this, s -> finish());
        viewModel.getCheckUpdateText().observe(this, s -> {
        });

        // Each emission starts a new WebViewActivity. The key string is the only thing that
        // differs among these three observers.
        viewModel.getUserRuleText().observe(this, s -> {
            WebViewActivity.start(this, "user_rule");
        });

        viewModel.getAgreementText().observe(this, s -> {
            WebViewActivity.start(this, "user_agreement");
        });

        viewModel.getPrivacyText().observe(this, s -> {
            WebViewActivity.start(this, "privacy_policy");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
