/*
 * Countdown that locks a TextView while running, showing the whole seconds left, then makes it
 * clickable again with a retry label.
 */
package com.ixnemex.huahuayouxuan.base.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonTimer extends CountDownTimer {

    private TextView textView;
    public CountDownButtonTimer(TextView v, long millisInFuture, long countDownInterval) {
        super(millisInFuture,countDownInterval);
        textView = v;
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division drops the fraction, so 59,900 ms left shows 59.
        textView.setText("("+millisUntilFinished / 1000+") 秒后重新获取");

    }



}
