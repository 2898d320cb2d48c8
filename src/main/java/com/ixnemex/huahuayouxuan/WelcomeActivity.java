/*
 * Splash screen driven by WelcomeViewModel. onCreate binds the layout, registers the view model as
 * a lifecycle observer, and routes its loading and toast events to the dialog and to toasts. It
 * then asks the view model to load data and reports a timeout after three seconds. The view model
 * answers through events: navigate-to-main and guide-action open MainActivity and close this
 * screen, guide-content opens a product detail without closing, and a tick event is turned into a
 * skip click. finish is overridden so leaving runs no transition animation.
 */
package com.ixnemex.huahuayouxuan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityWelcomeBinding;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel;

public class WelcomeActivity extends FragmentActivity {

    private ActivityWelcomeBinding binding;
    private WelcomeViewModel viewModel;
    protected LoadingDialog loadingDialog;

    @Override
    public void finish() {
        super.finish();
        //设置退出动画
        overridePendingTransition(0, 0);
    }

    protected WelcomeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(WelcomeViewModel.class);
    }

    /**
     * 显示加载前等待动画
     */
    protected void showProgress() {
        // The dialog is created on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this);
        }
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);
        StatusBarUtil.setImmersive(this, true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), true);
        // 通过 ViewModel 的事件来触发加载动画和关闭加载动画
        viewModel.getShowLoadingData().observe(this, aVoid -> showProgress());
        viewModel.getHideLoadingData().observe(this, aVoid -> hideProgress());
        viewModel.getToastData().observe(this, this::showToast);
        binding.setViewModel(viewModel);
        viewModel.loadGuide();
        // 延迟 3 秒后通知 ViewModel
        new Handler().postDelayed(()->viewModel.navigateIfNoGuide(),3000);
        // LiveData keeps its latest value and hands it to an observer once the activity is
        // started, so events posted before these registrations still arrive.
        observeViewModel();
    }

    /**
     * 关闭加载圈
     */
    protected void hideProgress() {
        // This dismisses the same dialog instance that showProgress created and showed.
        LoadingDialogUtil.dismissDialog(loadingDialog);
    }

    protected void showToast(String message) {
        ToastUtil.show(this, message);
    }

    /**
     * 观察 ViewModel 的事件源
     */
    private void observeViewModel() {
        viewModel.getNavigateToMainEvent().observe(this, integer -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        });
        // Each tick is fed back to the view model as a skip click on the UI thread, so it is
        // handled exactly as if the user had pressed skip.
        viewModel.getTickEvent().observe(this, h -> runOnUiThread(() -> viewModel.onSkipClick()));
        viewModel.getGuideActionEvent().observe(this, s -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        });
        // Product detail opens with the event value as data1, but this screen does not finish, so
        // Back returns to the splash.
        viewModel.getGuideContentEvent().observe(this, s -> {
            Intent intent = new Intent(WelcomeActivity.this, ProductsDetailActivity.class);
            intent.putExtra("data1", s);
            startActivity(intent);
        });
    }

}
