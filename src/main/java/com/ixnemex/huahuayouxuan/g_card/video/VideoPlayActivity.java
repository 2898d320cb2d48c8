/*
 * Plays one video from a path passed in the launching intent, looping it in a view sized to the
 * video and showing a cover image and loading bar until frames arrive. onCreate reads the intent
 * extras, wires the player listeners and subscribes to two view-model events. The back event
 * closes the screen with a fade. The confirm event starts the save path: disposeAll checks the
 * storage write permission, onRequestPermissionsResult resumes after the prompt, and saveVideo
 * downloads in the background on Android 10 and later or opens a DownloadDialog on older versions.
 */
package com.ixnemex.huahuayouxuan.g_card.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityVideoPlayBinding;
import com.ixnemex.huahuayouxuan.dialog.DownloadDialog;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel;
import com.ixnemex.huahuayouxuan.util.FileDownloader;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity<VideoPlayViewModel, ActivityVideoPlayBinding> {

    /**
     * Parsed from videoPath only when the path is non-empty, so it stays null when the extra is
     * missing or empty.
     */
    private Uri videoUri;
    /**
     * Kept as the raw string because saveVideo hands this, not the Uri, to both download paths.
     */
    private String videoPath;
    private String extraText;
    private boolean fullscreen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.setViewModel(viewModel);
        videoPath = getIntent().getStringExtra("data1");
        if (videoPath != null && !videoPath.isEmpty()) {
            videoUri = Uri.parse(videoPath);
        }
        extraText = getIntent().getStringExtra("data2");
        fullscreen = getIntent().getBooleanExtra("data3", false);
        // The "data3" flag goes straight into the binding's playing state, so the layout can start
        // in its playing or not-playing form.
        binding.setPlaying(fullscreen);
        binding.setImageUrl(extraText);
        MediaController controller = new MediaController(this);
        // The controller is attached but hidden, so its controls never show.
        controller.setVisibility(View.INVISIBLE);
        binding.playView.setMediaController(controller);
        binding.playView.setVideoURI(videoUri);
        // Buffering start and end toggle the loading bar, and the first rendered frame hides both
        // the cover image and the bar.
        binding.playView.setOnInfoListener((mediaPlayer, what, extra) -> {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    binding.loadingBar.setVisibility(View.GONE);
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    binding.coverImage.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.GONE);
                    break;
            }
            return true;
        });
        // Restarting on completion makes playback loop until the activity finishes.
        binding.playView.setOnCompletionListener(mediaPlayer -> binding.playView.start());
        binding.playView.setOnPreparedListener(mediaPlayer -> {
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            // The view is given the video's own height and width before requestLayout, so it
            // remeasures to match the video's size.
            binding.playView.setSizeH(videoHeight);
            binding.playView.setSizeW(videoWidth);
            binding.playView.requestLayout();
            binding.playView.start();
        });

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // If the screen is already off when the activity is created, playback is paused.
        if (!powerManager.isScreenOn()) {
            binding.playView.pause();
        }
        viewModel.getBackEvent().observe(this, s -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        // The confirm event does not resume playback; it runs the save flow through disposeAll.
        viewModel.getConfirmEvent().observe(this, s -> disposeAll());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Returning false after finish means super.onKeyDown is not called for the back key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 is the one disposeAll passes to requestPermissions.
            case 1:
                // saveVideo runs once for each granted entry; only one permission is ever
                // requested, so it runs at most once per prompt.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        saveVideo();
                    }
                }
                break;
        }
    }

    public void disposeAll() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, no request is made and nothing is
            // saved on this call.
            if (!ActivityCompat
                    .shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            saveVideo();
        }
    }

    /**
     * 保存视频
     */
    private void saveVideo() {
        // From API 29 the download runs in an AsyncTask, with the loading dialog shown until
        // onPostExecute shows the toast and dismisses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LoadingDialogUtil.showDialog(loadingDialog);
            new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    FileDownloader.downloadVideo(VideoPlayActivity.this, videoPath);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    ToastUtil.show(VideoPlayActivity.this, "下载完成");
                    LoadingDialogUtil.dismissDialog(loadingDialog);
                }

                @Override
                protected void onProgressUpdate(Integer... values) {
                    super.onProgressUpdate(values);
                }
            }.execute();
        } else {
            // The file name comes from the current millisecond, so each save gets a new name
            // unless two saves fall in the same millisecond.
            DownloadDialog dialog = new DownloadDialog(this, videoPath, "save_" + System.currentTimeMillis() + ".mp4");
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    protected VideoPlayViewModel createViewModel() {
        return ViewModelProviders.of(this).get(VideoPlayViewModel.class);
    }
}
