/*
 * Shows tracking steps for one order. The screen reads the order ID from the "data1" extra, asks
 * TranInfoViewModel to fetch, and fills TranInfoAdapter when getListsLiveData emits. The other
 * LiveData drive one-off actions: finishing, opening ServeActivity, and copying either the
 * tracking number or a fixed account ID to the clipboard with a toast. fetchTrack is called before
 * the observers exist. Because LiveData hands its latest value to an observer when it attaches, a
 * result posted early still reaches the list.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityTranBinding;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel;

public class TranInfoActivity extends BaseActivity<TranInfoViewModel, ActivityTranBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tran;
    }

    @Override
    protected TranInfoViewModel createViewModel() {
        return ViewModelProviders.of(this).get(TranInfoViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // Null when the extra is missing; it is passed on unchanged.
        String oid = getIntent().getStringExtra("data1");
        viewModel.fetchTrack(oid);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        TranInfoAdapter adapter = new TranInfoAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        Spannable str = new SpannableString("点击右侧按钮，复制花花微信号微信加好友 获取1对1种植指导");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_31B96E));
        // The tip string has 29 characters and the space sits at index 19, so the range 20 to 29
        // colours the last nine characters, the phrase after the space. If the text is edited,
        // these indices must be recounted: an end past the length makes setSpan throw
        // IndexOutOfBoundsException.
        str.setSpan(span, 20, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tipView.setText(str);
        viewModel.getCloseEvent().observe(this, value -> finish());
        // ServeActivity opens on top, and this screen stays in the back stack.
        viewModel.getServiceLiveData().observe(this, value -> startActivity(new Intent(this, ServeActivity.class)));
        viewModel.getExpnumLiveData().observe(this, expnum -> {
            ClipboardManager manager1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            manager1.setText(expnum);
            ToastUtil.show(this, "复制成功");
        });
        viewModel.getCopyWechatLiveData().observe(this, value -> {
            ClipboardManager manager1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied ID is a constant and is repeated in the toast text, so both must be
            // changed together.
            manager1.setText("service_wx_001");
            ToastUtil.show(this, "微信号：service_wx_001复制成功");
        });
        // Each emission replaces the whole list rather than appending to it.
        viewModel.getListsLiveData().observe(this, lists -> adapter.setItems(lists));
    }
}
