/*
 * Extends the JZVD standard player so that volume and starting depend on currentScreen and on a
 * process-wide flag. When currentScreen is 2 the player gets full volume and starts playback
 * itself through the shared JZMediaManager. Other values are muted while playing and go through a
 * mobile-data check before the base start. playOnThisJzvd mutes and startWindowFullscreen sets
 * full volume, each after its base method has run.
 */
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
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;

import com.ixnemex.huahuayouxuan.base.util.AppConstants;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;

/**
 * A JzvdStd player whose behaviour branches on the screen field currentScreen.
 */
public class JCVideoPlayerStandard extends JzvdStd {

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStatePlaying() {
        // The volume is set after the base handler returns, so it is the last volume change this
        // callback makes.
        super.onStatePlaying();
        // When currentScreen is 2, volume is set to full on both channels; otherwise the player is
        // muted.
        if (currentScreen == 2) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1.0F, 1.0F);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0.0F, 0.0F);
        }
    }

    @Override
    public void onAutoCompletion() {
        // currentScreen 2 takes its own path instead of the default handling.
        if (currentScreen == 2) {
            onStateAutoComplete();
        } else {
            super.onAutoCompletion();
        }
    }

    @Override
    public void startVideo() {
        // currentScreen 2 starts playback directly and skips the mobile data prompt.
        if (currentScreen == 2) {
            Log.d("JZVD", "startVideo [" + this.hashCode() + "] ");
            // The texture view is created and attached before the data source is handed over.
            initTextureView();
            addTextureView();
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(Jzvd.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The data source and list position are placed on the shared JZMediaManager before
            // onStatePreparing moves the player to its preparing state.
            JZMediaManager.setDataSource(jzDataSource);
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
        } else {
            // The flag is static, so one confirmation covers every player in the process until a
            // cancel clears it.
            if (AppConstants.enabled) {
                super.startVideo();
            } else {
                if (NetworkUtil.isMobileConnected(getApplicationContext())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("当前处于数据网络，继续播放？");
                    //设置对话框按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AppConstants.enabled = true;
                            // Calls startVideo() again after the flag is set, so the enabled
                            // branch now runs super.startVideo().
                            JCVideoPlayerStandard.this.startVideo();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Cancelling starts nothing and clears the flag, so the next start on
                            // mobile data asks again.
                            AppConstants.enabled = false;
                        }
                    });
                    builder.create().show();
                } else {
                    // A connection that is not mobile starts at once and leaves the flag
                    // unchanged.
                    super.startVideo();
                }
            }
        }
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        // Runs after the base method, so this player is muted afterward.
        JZMediaManager.instance().jzMediaInterface.setVolume(0.0F, 0.0F);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        JZMediaManager.instance().jzMediaInterface.setVolume(1.0F, 1.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
