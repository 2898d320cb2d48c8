package com.ixnemex.huahuayouxuan.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.WindowManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.o;
import cn.jzvd.r;

import com.ixnemex.huahuayouxuan.base.AppUtils;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;

/**
 * A JzvdStd player whose behaviour branches on the state field c.
 */
public class JCVideoPlayerStandard extends JzvdStd {

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void m() {
        super.m();
        // When c is 2, volume is set to full on both channels; otherwise the player is muted.
        if (c == 2) {
            o.g().b.a(1.0F, 1.0F);
        } else {
            o.g().b.a(0.0F, 0.0F);
        }
    }

    @Override
    public void k() {
        // State 2 takes its own path instead of the default handling.
        if (c == 2) {
            o();
        } else {
            super.k();
        }
    }

    @Override
    public void B() {
        // State 2 starts playback directly and skips the mobile data prompt.
        if (c == 2) {
            Log.d("JZVD", "startVideo [" + this.hashCode() + "] ");
            h();
            a();
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(Jzvd.P, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            r.d(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            o.a(o_2);
            o.g().a = p;
            u();
        } else {
            // Once the user has agreed to play over mobile data, the flag is kept in a static
            // field so later videos do not ask again.
            if (AppUtils.AppConstants.enabled) {
                super.B();
            } else {
                if (NetworkUtil.isMobileConnected(getApplicationContext())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("当前处于数据网络，继续播放？");
                    //设置对话框按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AppUtils.AppConstants.enabled = true;
                            // Calls B() again after the flag is set, so the enabled branch now
                            // runs super.B().
                            JCVideoPlayerStandard.this.B();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Cancelling only clears the flag, so the prompt appears again on the
                            // next start.
                            AppUtils.AppConstants.enabled = false;
                        }
                    });
                    builder.create().show();
                } else {
                    super.B();
                }
            }
        }
    }

    @Override
    public void w() {
        super.w();
        // Muted after the parent handles this state.
        o.g().b.a(0.0F, 0.0F);
    }

    @Override
    public void C() {
        super.C();
        // Full volume is restored after the parent handles this state.
        o.g().b.a(1.0F, 1.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
