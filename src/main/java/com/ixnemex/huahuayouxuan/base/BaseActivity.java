/*
 * Base for data-bound activities that pair a layout with a BaseViewModel. onCreate inflates the
 * layout from getLayoutId, builds the view model through createViewModel, registers it as a
 * lifecycle observer and then subscribes to its loading and toast LiveData. Any value posted to
 * the show or hide loading channel opens or closes a single LoadingDialog, and toast text is shown
 * through ToastUtil. Entries added to disposables are disposed in onDestroy, and fixed enter and
 * exit animations are applied on create and on finish.
 */
package com.ixnemex.huahuayouxuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;

import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;

import java.util.ArrayList;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends SwipeBackActivity {

    protected VM viewModel;
    protected VB binding;
    protected LoadingDialog loadingDialog;

    /**
     * 所有要释放的disposables
     */
    protected ArrayList<Disposable> disposables = new ArrayList<>();

    /**
     * Skips null entries and ones already disposed; the list itself is never cleared, so entries
     * stay referenced after this runs.
     */
    private void disposeAll() {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public void finish() {
        super.finish();
        overridePendingTransition(com.ixnemex.huahuayouxuan.R.anim.slide_in_left, com.ixnemex.huahuayouxuan.R.anim.slide_out_right);
    }

    /**
     * 显示toast
     */
    protected void showToast(String message) {
        ToastUtil.show(BaseActivity.this, message);
    }


    /**
     * 隐藏全局loading
     */
    protected void hideLoading() {
        LoadingDialogUtil.dismissDialog(loadingDialog);
    }

    /**
     * 显示glogbalLoading
     */
    protected void showLoading() {
        // The dialog is built on the first show and reused for every later one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this);
        }
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Activity 动画定制
        overridePendingTransition(com.ixnemex.huahuayouxuan.R.anim.slide_in_right, com.ixnemex.huahuayouxuan.R.anim.slide_out_left);

        // The binding is set before createViewModel runs, and the view model must exist before the
        // observers below are attached, or the getter calls would hit null.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);

        //修改状态栏字体颜色及状态栏颜色
        StatusBarUtil.setLightMode(this, true);
        StatusBarUtil.setColor(this, getResources().getColor(com.ixnemex.huahuayouxuan.R.color.white), true);

        //全局加载框
        viewModel.getShowLoadingData().observe(this, s -> {
            // The posted string is ignored on both loading channels; only the arrival of a value
            // matters.
            showLoading();
        });
        viewModel.getHideLoadingData().observe(this, s -> {
            hideLoading();
        });

        viewModel.getToastData().observe(this, this::showToast);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
        disposeAll();
    }

    /**
     * Shows or hides the window's action bar; screens with their own title bar hide it.
     */
    protected void setToolbarVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * 抽象父类用于返回layoutId
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 抽象父类用于初始化viewModel
     *
     * @return 泛型
     */
    protected abstract VM createViewModel();
}
