/*
 * Fragment base that delays creating its view model and calling initData until the view exists and
 * the fragment is visible to the user. onCreateView inflates the binding, marks a load as pending
 * and tries lazyLoad; setUserVisibleHint and onResume update visibility and try again. The first
 * pass with all three conditions met wires the view model's loading and toast LiveData and runs
 * initData. Later visible passes call onUserVisible, and hidden ones call onUserInvisible.
 * onDestroyView resets the flags and disposes tracked entries.
 */
package com.ixnemex.huahuayouxuan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;

import java.util.ArrayList;

public abstract class BaseLazyFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {

    protected View rootView;
    protected VM viewModel;
    /**
     * True means a load is pending: it is set in onCreateView and cleared once initData has run.
     */
    private boolean dataLoaded = false;

    protected VB binding;

    private boolean visibleToUser;

    protected LoadingDialog loadingDialog;

    /**
     * 所有要释放的disposables
     */
    protected ArrayList<Disposable> disposables = new ArrayList<>();

    private void disposeAll() {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * 显示toast
     */
    protected void showToast(String message) {
        ToastUtil.show(getContext(), message);
    }

    protected void lazyLoad() {
        // Example, for a fragment shown at start: setUserVisibleHint(true) arrives before the view
        // and returns early. onCreateView sets the pending flag, but visibleToUser is still false.
        // onResume then re-sends true, so visibleToUser becomes true and this call builds the view
        // model and runs initData. A later visible pass finds the flag cleared and calls
        // onUserVisible instead.
        if (!viewCreated) return;
        if (dataLoaded && visibleToUser) {
            // 真正要执行的代码
            viewModel = createViewModel();

            // A new view model is created and registered for each newly created view, because
            // onCreateView sets a fresh pending load every time.
            getLifecycle().addObserver(viewModel);

            //全局加载框
            viewModel.getShowLoadingData().observe(getViewLifecycleOwner(), s -> {
                showLoading();
            });
            viewModel.getHideLoadingData().observe(getViewLifecycleOwner(), s -> {
                hideLoading();
            });

            viewModel.getToastData().observe(getViewLifecycleOwner(), this::showToast);

            initData();
            // 加载后 清除，防止重复执行
            dataLoaded = false; // 数据已经加载完毕,恢复标记,防止重复加载
        } else if (!dataLoaded && visibleToUser) {
            // 到这里说明数据没有加载成功 那么去加载数据
            onUserVisible();
        }
    }


    private boolean viewCreated;

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getContext());
        }
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    /**
     * 获取根布局
     *
     * @param inflater  inflater
     * @param container container
     * @return 返回根布局view
     */
    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 抽象父类用于创建viewModel
     *
     * @return viewModel
     */
    protected abstract VM createViewModel();

    /**
     * 初始化数据用，用于数据加载
     */
    protected abstract void initData();

    protected abstract void onUserInvisible();

    protected abstract void onUserVisible();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is nulled in onDestroyView, so the layout is inflated again for each new view;
        // binding is set before createView is called, so createView can use it.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = createView(inflater, container);
        }
        viewCreated = true;
        // 标记为待加载
        dataLoaded = true;
        //先处理加载
        lazyLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
        rootView = null;

        disposeAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断Fragment对用户是否可见并处理相关逻辑
        if (getUserVisibleHint()) {
            // Re-sending a visible hint runs the visibility branch again on each resume, which
            // lets the first load happen when the hint arrived before the view.
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, only the hint is stored, and visibleToUser keeps its old value.
        if (rootView == null) {
            return;
        }
        //setUserVisibleHint 是优先于View的创建的，此处一定要判断rootView是否为null。
        //可见且已创建
        if (getUserVisibleHint()) {
            this.visibleToUser = true;
            //处理逻辑
            lazyLoad();
        } else {
            this.visibleToUser = false;
            //不可见时处理逻辑
            onUserInvisible();
        }
    }

    /**
     * 隐藏全局loading
     */
    protected void hideLoading() {
        LoadingDialogUtil.dismissDialog(loadingDialog);
    }
}
