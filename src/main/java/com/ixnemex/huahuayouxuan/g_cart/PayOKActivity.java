/*
 * Shown after a successful payment. It takes the order id from "data1" and a text shown in the
 * header from "data2". A header view, built once, sits above a two-column grid of products that
 * the view model loads. Header actions copy a text to the clipboard, go to MainActivity, or reopen
 * OrdersDetailActivity for the same order. A product tap opens its detail screen, with the index
 * shifted past the header.
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityPayOkBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadPayOkBinding;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.HeadPayOkViewModel;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.PayOKViewModel;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.wedgit.RecyclerItemDecorations;

public class PayOKActivity extends BaseActivity<PayOKViewModel, ActivityPayOkBinding>
        implements BaseMultiLayoutAdapter.OnItemClickListener {
    private PayOkAdapter adapter;
    private HeadPayOkViewModel headViewModel;
    private String orderId;
    private String orderNo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderId = getIntent().getStringExtra("data1");
        orderNo= getIntent().getStringExtra("data2");

        // Position 0, the header, spans both columns, and every product takes one. For example,
        // positions 1 and 2 share the first product row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        //设置Item之间的间隔
        RecyclerItemDecorations decoration = new RecyclerItemDecorations(true, DensityUtil.dp2px(8.0F), 2);
        binding.recyclerView.addItemDecoration(decoration);
        // The adapter must exist before disposeAll, because disposeAll hands the header binding to
        // it.
        adapter = new PayOkAdapter(PayOKActivity.this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        disposeAll();
        viewModel.loadHomeList();
        // Must follow disposeAll, which creates `headViewModel`; calling it earlier would
        // dereference null.
        bindObservers();
    }


    @Override
    protected PayOKViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PayOKViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ok;
    }

    private void disposeAll() {
        // Inflated once here; PayOkAdapter reuses this single binding as its only header view.
        HeadPayOkBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_pay_ok, null, false);
        headViewModel = new HeadPayOkViewModel();
        headBinding.setViewModel(headViewModel);
        Spannable content = new SpannableString("点击右侧按钮，复制花花微信号微信加好友 获取1对1种植指导");
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red1)), 20, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        headBinding.orderCodeText.setText(content);
        // Shows the "data2" extra, which is null if the caller did not supply it.
        headBinding.imgPayOk.setText(orderNo);
        adapter.setHeadBinding(headBinding);
    }

    private void bindObservers() {
        viewModel.getCloseEvent().observe(this, s -> finish());// 关闭页面
        viewModel.getHomeList().observe(this, adapter::setItems);
        headViewModel.getShareLive().observe(this, o -> {
            ClipboardManager cm = (ClipboardManager) PayOKActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("wx_service_0001");
            ToastUtil.show(PayOKActivity.this, "微信号：wx_service_0001复制成功");
        });
        headViewModel.getBackHomeLive().observe(this, s -> {
            // The PRODUCT_HOME preference is written before MainActivity starts; finish() then
            // drops this screen.
            PreferenceHelper.putBoolean(this, "PRODUCT_HOME", true);
            Intent intent = new Intent(PayOKActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        headViewModel.getViewOrderLive().observe(this, s -> {
            // Reopens the detail screen for the same order, then closes this one so the two
            // screens do not stack.
            Intent intent = new Intent(PayOKActivity.this, OrdersDetailActivity.class);
            intent.putExtra("data1", orderId);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onItemClick2(View view, int position) {
        Intent intent = new Intent(PayOKActivity.this, ProductsDetailActivity.class);
        // Subtracts 1 because adapter position 0 is the header. For example, a tap at position 3
        // opens the product at list index 2.
        intent.putExtra("data1", adapter.getItems().get(position -1).getProid());
        startActivity(intent);
    }
}
