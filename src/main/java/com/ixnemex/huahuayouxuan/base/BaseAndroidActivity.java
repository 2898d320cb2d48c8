/*
 * Same setup as BaseActivity, but bound to a BaseAndroidViewModel, which holds the Application.
 * onCreate inflates the layout, creates and registers the view model, then observes its
 * show-loading, hide-loading and toast channels. A single lazily built LoadingDialog is opened or
 * closed on each loading value, and toast text goes through ToastUtil. Tracked entries in
 * disposables are disposed on destroy, and fixed animations run on create and on finish.
 */
package com.ixnemex.huahuayouxuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;

import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;

import java.util.ArrayList;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseAndroidActivity<VM extends BaseAndroidViewModel, VB extends ViewDataBinding> extends SwipeBackActivity {

    protected VM viewModel;
    protected VB binding;
    protected LoadingDialog loadingDialog;

    /**
     * 所有要释放的disposables
     */
    protected ArrayList<Disposable> disposables = new ArrayList<>();

    /**
     * Leaves null and already disposed entries alone; the list is not emptied afterwards.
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
        ToastUtil.show(this, message);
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
        // Created once on first use, then reused for each later show.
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

        // createViewModel is called after the binding exists, and the observers below need the
        // view model, so these three steps must keep this order.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);

        //修改状态栏字体颜色及状态栏颜色
        StatusBarUtil.setLightMode(this, true);
        StatusBarUtil.setColor(this, getResources().getColor(com.ixnemex.huahuayouxuan.R.color.white), true);

        //全局加载框
        viewModel.getShowLoadingData().observe(this, s -> {
            // The payload of either loading channel is ignored; any set value toggles the dialog.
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
