/*
 * Plays back the video whose path arrives in the "data1" extra, in a loop, sized to the video's
 * own dimensions. The ViewModel's confirm event confirms with RESULT_OK, so RecordVideoActivity
 * returns the path to its caller. The back event and the back key just finish, with no result, so
 * the user goes back to recording.
 */
package com.ixnemex.huahuayouxuan.g_card.video;

import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.widget.MediaController;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityVideoDemoBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoDemoViewModel;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;

public class VideoDemoActivity extends BaseActivity<VideoDemoViewModel, ActivityVideoDemoBinding> {

    private Uri videoUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.setViewModel(viewModel);
        // MediaStoreUtils turns the path from the "data1" extra into the Uri that VideoView plays.
        videoUri = MediaStoreUtils.getVideoUri(VideoDemoActivity.this, getIntent().getStringExtra("data1"));

        binding.playView.setMediaController(new MediaController(this));
        binding.playView.setVideoURI(videoUri);

        // Restarting on completion makes playback loop until the screen is left.
        binding.playView.setOnCompletionListener(mp -> binding.playView.start());

        // The view gets the video's real width and height before layout, so it can size itself to
        // the frame, and playback starts only once the player is prepared.
        binding.playView.setOnPreparedListener(mp -> {
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            binding.playView.setSizeH(videoHeight);
            binding.playView.setSizeW(videoWidth);
            binding.playView.requestLayout();
            binding.playView.start();});//开始播放

        PowerManager powerManager =(PowerManager) getSystemService(POWER_SERVICE);
        boolean screenOn = powerManager.isScreenOn();
        // If the screen is already off at creation, playback is paused at once.
        if (!screenOn) {
            binding.playView.pause();
        }

        viewModel.getConfirmEvent().observe(this, it->{
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // Finishing without setResult leaves RESULT_CANCELED, which RecordVideoActivity ignores.
        viewModel.getBackEvent().observe(this, it->{
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键后重新录制
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // The activity is finished here, so returning false does not stop it from closing.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_demo;
    }

    @Override
    protected VideoDemoViewModel createViewModel() {
        return ViewModelProviders.of(this).get(VideoDemoViewModel.class);
    }

}
