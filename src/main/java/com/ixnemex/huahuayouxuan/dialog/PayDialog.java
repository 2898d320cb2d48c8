/*
 * Shows a full-width, bottom-anchored dialog that offers two payment methods for one order.
 * Tapping either option row passes the order id to the PayListener set through setListener,
 * choosing Alipay or WeChat, and the dialog stays open after the choice. The close image dismisses
 * it; when type is 0 it first opens the order detail screen with the id under "data1" and finishes
 * the calling activity.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogPayBinding;
import com.ixnemex.huahuayouxuan.g_cart.OrdersDetailActivity;

/**
 * 支付方式对话框
 * <p>
 */
public class PayDialog extends Dialog {

    /**
     * Stays null until setListener is called; taps on the payment rows before then do nothing.
     */
    private PayListener listener;

    public PayDialog(final FragmentActivity activity, int theme, String orderID, final int type) {
        super(activity, theme);
        final DialogPayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pay, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Width is widened through the window attributes after setContentView, so the dialog spans
        // the screen width.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        binding.imageView.setOnClickListener(v -> {
            // type 为 0 时跳转到订单详情
            if (type == 0) {
                Intent intent = new Intent(activity, OrdersDetailActivity.class);
                intent.putExtra("data1", orderID);
                activity.startActivity(intent);
                // The host activity is finished, so going back from the detail screen does not
                // return to it.
                activity.finish();
            }
            dismiss();
        });
        binding.firstLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayAlipay(orderID);
            }
        });
        // Neither payment row dismisses the dialog; closing is left to the listener or to the
        // close image.
        binding.secondLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayWechat(orderID);
            }
        });
    }

    /**
     * 选择支付方式的回调
     */
    public interface PayListener {
        void onPayWechat(String orderId);

        void onPayAlipay(String orderId);
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

}
