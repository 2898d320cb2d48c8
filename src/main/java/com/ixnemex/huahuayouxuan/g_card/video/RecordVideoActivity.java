/*
 * Records a video of at most 60 seconds with the legacy Camera API and MediaRecorder, or lets the
 * user pick an existing local video, and returns the resulting path to the calling activity. A
 * press on the record button or a long press on the circle button calls record(), which opens the
 * camera, starts the recorder and runs a one-second Timer. Release or time-up posts message 1000
 * to open VideoDemoActivity, and a press that is too short posts 1001 to reset. The camera id, the
 * recorder and the orientation fields are shared state that later calls reuse. The camera must be
 * unlocked before the recorder can take it, and locked again before it is released.
 */
package com.ixnemex.huahuayouxuan.g_card.video;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityRecordVideoBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.RecordVideoViewModel;
import com.ixnemex.huahuayouxuan.util.FileUtils;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;
import com.ixnemex.huahuayouxuan.util.UriPathUtil;
import com.ixnemex.huahuayouxuan.wedgit.CircleButtonView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the circle button's click and long-press listener, the recorder's error listener and the
 * preview surface's callback, so most of its flow is driven from outside through these callbacks.
 */
public class RecordVideoActivity extends AppCompatActivity implements CircleButtonView.OnCircleClickListener, CircleButtonView.OnCircleLongClickListener, MediaRecorder.OnErrorListener, SurfaceHolder.Callback {

    private ActivityRecordVideoBinding binding;
    private RecordVideoViewModel viewModel;
    private LoadingDialog loadingDialog;

    //录像机
    MediaRecorder mediaRecorder;
    SurfaceHolder surfaceHolder;
    //录像文件
    File outputFile;
    Bitmap thumbnail;
    Camera camera;
    private Uri videoUri;
    private ParcelFileDescriptor videoFileDescriptor;
    /**
     * Rotation that the rear camera passes to setOrientationHint, kept in step with the device
     * angle by the orientation listener; 90 is the upright portrait value.
     */
    int previewRotation = 90;
    OrientationEventListener orientationListener;
    // 录制视频的最长秒数
    private int maxDuration;
    private int elapsedSeconds;
    // 录制结束监听器
    private OnMaxDurationListener recordListener;
    private Timer recordTimer;
    /**
     * Last device angle bucket (0, 90 or 270) that the send icon was rotated to; the listener uses
     * it to skip repeat animations.
     */
    int currentOrientation = 90;
    /**
     * Holds the camera id given to Camera.open, which switchCamera sets to an index from the
     * camera list, and not only to a facing constant.
     */
    int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Facing that selectCamera switches to on its next call; switchCamera flips it after each
     * switch.
     */
    int targetFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Both are written by updateCameraOrientation and read when opening the front camera and when
     * computing its recording hint.
     */
    int cameraInfoOrientation, displayRotation;
    private String dataExtra, videoPath;

    /**
     * Messages arrive from the timer thread (time-up) and from touch callbacks; they are handled
     * on the thread that created the activity, so UI and recorder calls happen there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // 停止计时器
            stopRecording();
            switch (msg.what) {

                case 1000:
                    openVideoPreview();
                    break;

                case 1001:
                    // Releases the recorder and camera, then calls onResume directly so the camera
                    // opens again for the next attempt.
                    resetRecording();
                    onResume();
                    ToastUtil.show(RecordVideoActivity.this, "录制时间太短");
                    break;
            }
        }
    };

    protected RecordVideoViewModel createViewModel() {
        return ViewModelProviders.of(this).get(RecordVideoViewModel.class);
    }

    public File getRecordFile() {
        return outputFile;
    }

    /**
     * Sets up the UI state that the recording flow depends on. Call it only after binding is set,
     * because every step here uses it.
     */
    public void initViews() throws NullPointerException {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setWindowLightStatusBar(getWindow(), true);
        binding.circleButton.setOnLongCClickListener(this);
        binding.circleButton.setOnCClickListener(this);
        dataExtra = getIntent().getStringExtra("data1");
        // The cancel text is shown only when the caller passed "show" in the "data1" extra; any
        // other value or a missing extra hides it.
        if (dataExtra != null && "show".equals(dataExtra)) {
            binding.cancelText.setVisibility(View.VISIBLE);
        } else {
            binding.cancelText.setVisibility(View.GONE);
        }
        // Limit in seconds, compared against elapsedSeconds, which the timer advances once per
        // second.
        maxDuration = 60;
        bindRecordButton();
        SurfaceHolder holder = binding.previewSurface.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The orientation listener must exist before any recording starts, because both
        // startRecorder and stopRecording call it without a null check.
        startOrientationListener();
        // Only the audio permission is requested here. The camera permission is checked later, in
        // startRecorder.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    3);
        }
    }

    /**
     * 监听按下的时间
     *
     * @param currentTime 已经按下的时间
     */
    @Override
    public void onPressTooShort(int currentTime) {
        handler.sendEmptyMessage(1001);
    }

    /**
     * Keeps the listener for time-up, then starts the recorder and the counter. The recorder is
     * started before the timer, so the counter measures time since recording began.
     */
    public void record(OnMaxDurationListener listener) {
        this.recordListener = listener;
        try {
            // 重置时间
            elapsedSeconds = 0;
            // 启动拍摄
            if (!startRecorder()) {
                return;
            }
            // 启动计时器
            recordTimer = new Timer();
            // With zero delay the first tick runs at once, so elapsedSeconds is 1 right after the
            // press; a release after about one second shows 2 and counts as long enough.
            recordTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    elapsedSeconds++;
                    // TimerTask runs on the Timer's own thread, so the text update is posted to
                    // the UI thread.
                    runOnUiThread(() -> binding.timeText.setText(elapsedSeconds + "″"));
                    // The equality check fires onTimeUp once when the 60th tick is reached; the
                    // listener then posts 1000, which stops the timer.
                    if (elapsedSeconds == maxDuration) {
                        if (recordListener != null) {
                            recordListener.onTimeUp();
                        }
                    }
                }
            }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timer and stops the recorder but keeps the MediaRecorder instance;
     * releaseRecorder frees it. When the recorder is null, only the timer and text are reset.
     */
    public void stopRecording() {
        binding.timeText.setText("");
        if (recordTimer != null) {
            recordTimer.cancel();
        }

        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setPreviewDisplay(null);
            // Re-enables the orientation tracking that startRecorder switched off when recording
            // began.
            orientationListener.enable();
            // 停止拍摄
            try {
                mediaRecorder.stop();
            } catch (IllegalStateException e) {
                // 当MediaRecorder录制时间太短时，会抛出java.lang.RuntimeException: stop failed异常
                e.printStackTrace();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        closeVideoFileDescriptor();
    }

    private void closeVideoFileDescriptor() {
        if (videoFileDescriptor != null) {
            try {
                videoFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            videoFileDescriptor = null;
        }
    }

    public void resetRecording() {
        stopRecording();
        releaseRecorder();
        releaseCamera();
    }

    /**
     * Opens the camera, configures the recorder, and starts it. On Android Q and later output goes
     * to a MediaStore entry; on older versions it goes to a temporary file. The return value is
     * not read by record.
     */
    private boolean startRecorder() {
        // openCamera leaves the camera unlocked, which setCamera needs in order to take it over.
        openCamera(cameraFacing);

        //首先实例化MediaRecorder
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOnErrorListener(this);
        }
        //检查权限
        if (PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                && camera != null
                && mediaRecorder != null) {
            // The setter order follows MediaRecorder's state rules: sources before the output
            // format, and the format before size, encoders and bitrate; reordering them makes the
            // calls throw.
            try {
                mediaRecorder.setCamera(camera);
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setVideoSize(1280, 720);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                // 1920 * 960 = 1,843,200 bits per second.
                mediaRecorder.setVideoEncodingBitRate(1920 * 960);

                // Only the front camera uses this value. Upright (previewRotation 90) gives the
                // sensor orientation, 180 stays 180, and landscape (previewRotation 0) gives 270
                // minus the sensor orientation; for a sensor at 270 that is 0.
                int orientation = previewRotation;
                if (previewRotation == 180) {
                    orientation = 180;
                } else if (previewRotation == 0) {
                    orientation = 270 - cameraInfoOrientation;
                } else {
                    orientation = cameraInfoOrientation;
                }

                mediaRecorder.setOrientationHint(cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT ? previewRotation : orientation);
                mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileDescriptor fileDescriptor = createVideoFileDescriptor();
                    if (fileDescriptor != null) {
                        mediaRecorder.setOutputFile(fileDescriptor);
                        try {
                            //准备，start之前调用准备录制
                            mediaRecorder.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //开始
                        mediaRecorder.start();
                        // Stops angle tracking while recording so the orientation hint and the
                        // icon stay fixed; stopRecording enables it again.
                        orientationListener.disable();
                    }
                } else {
                    File file = createTempVideoFile();
                    if (file != null) {
                        mediaRecorder.setOutputFile(file.getPath());

                        try {
                            //准备，start之前调用准备录制
                            mediaRecorder.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //开始
                        mediaRecorder.start();
                        orientationListener.disable();
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                showPermissionToast();
                FileUtils.deleteFile(outputFile.getPath());
            }
        } else {
            // Reached when the camera permission is missing or the camera failed to open; both
            // fields are cleared, so the next attempt starts from nothing.
            camera = null;
            releaseRecorder();
            showPermissionToast();
            return false;
        }
        return false;
    }

    /**
     * Inserts a MediaStore entry named with the current time in milliseconds and opens it for
     * writing. videoUri is kept for openVideoPreview. Returns null if the insert gives no Uri or
     * the open throws.
     */
    private FileDescriptor createVideoFileDescriptor() {
        String fileName = "hhyx_recording_" + System.currentTimeMillis() + ".mp4";
        videoUri = MediaStoreUtils.insertMovieUri(this, fileName);
        if (videoUri != null) {
            FileDescriptor fileDescriptor = null;
            try {
                closeVideoFileDescriptor();
                ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(videoUri, "w");
                videoFileDescriptor = parcelFileDescriptor;
                fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return fileDescriptor;
        }
        return null;
    }

    /**
     * Creates the directory under external storage if needed, then a uniquely named file in it. On
     * failure it returns whatever outputFile already held, which may be an older file or null.
     */
    private File createTempVideoFile() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "ATOMImg/video/");
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            outputFile = File.createTempFile("recording_", ".mp4", file);
        } catch (IOException ex) {
            // 创建失败时保留之前的文件
        }
        return outputFile;
    }

    /**
     * Resolves the finished recording to a path, from videoUri on Q and later or from outputFile
     * before, and opens it for playback with request 901. Nothing happens when that source is
     * null.
     */
    private void openVideoPreview() {
        stopRecording();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (videoUri != null) {
                videoPath = UriPathUtil.getPath(this, videoUri);
                binding.timeText.setText(videoPath);

                Intent intent = new Intent(RecordVideoActivity.this, VideoDemoActivity.class);
                // The path is also stored in videoPath, because onActivityResult for 901 returns
                // it to the caller.
                intent.putExtra("data1", videoPath);
                startActivityForResult(intent, 901);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else {
            if (outputFile != null) {
                videoPath = outputFile.toString();
                binding.timeText.setText(videoPath);

                Intent intent = new Intent(RecordVideoActivity.this, VideoDemoActivity.class);
                intent.putExtra("data1", videoPath);
                startActivityForResult(intent, 901);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * The field is nulled even when release throws, so startRecorder always builds a new recorder
     * after this.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            try {
                mediaRecorder.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        mediaRecorder = null;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        //发送错误重置
        if (mr != null) {
            try {
                mr.reset();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The camera is locked back to this process before it is released, because openCamera and
     * switchCamera leave it unlocked for the recorder; errors are logged and swallowed.
     */
    private void releaseCamera() {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                //锁定摄像头
                camera.lock();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the sensor angle into three buckets: 0–30 or 330 and up is portrait (icon 0, hint 90),
     * 230–310 is icon 90 with hint 0, and 31–94 is icon 270 with hint 180. Angles between those
     * ranges, and the -1 reported when the device lies flat, change nothing.
     */
    private void startOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {

                if ((orientation >= 0 && orientation <= 30) || orientation >= 330) {  //只有在这两个情况角度才是0
                    if (currentOrientation != 0) {
                        //旋转
                        animateRotation(currentOrientation, 0);
                        //画面
                        previewRotation = 90;
                        //记录
                        currentOrientation = 0;
                    }
                } else if (orientation >= 230 && orientation <= 310) {
                    //旋转
                    if (currentOrientation != 90) {
                        animateRotation(currentOrientation, 90);
                        //记录
                        previewRotation = 0;
                        //记录
                        currentOrientation = 90;
                    }
                } else if (orientation > 30 && orientation < 95) { //这个范围是270
                    //旋转
                    if (currentOrientation != 270) {
                        animateRotation(currentOrientation, 270);
                        //记录
                        previewRotation = 180;
                        //记录
                        currentOrientation = 270;
                    }
                }
            }
        };
        orientationListener.enable();
    }

    /**
     * Animates the send icon's rotation over 300 ms. ValueAnimator goes straight from one integer
     * to the other, so moving from 270 to 0 turns the icon back through 180 rather than the short
     * way.
     */
    private void animateRotation(int from, int to) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            //获得角度
            int value = (Integer) animation.getAnimatedValue();
            //执行
            binding.sendImage.setRotation(value);
        });
        valueAnimator.start();
    }

    private void showPermissionToast() {
        Toast.makeText(this, "您没有开启相机权限或者录音权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is stored before the camera opens, because openCamera attaches the preview to
        // this field.
        this.surfaceHolder = holder;
        openCamera(cameraFacing);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the preview surface goes away; onResume or surfaceCreated opens it
        // again.
        releaseCamera();
    }

    /**
     * 切换前后摄像头
     */
    public void selectCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            try {
                Camera.getCameraInfo(i, cameraInfo);

                if (targetFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        updateCameraOrientation();
                        switchCamera(i, Camera.CameraInfo.CAMERA_FACING_BACK, displayRotation);
                        break;
                    }
                } else {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        switchCamera(i, Camera.CameraInfo.CAMERA_FACING_FRONT, 90);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Consuming every event by returning true is what lets ACTION_UP arrive after ACTION_DOWN.
     */
    private void bindRecordButton() {
        // 设置录制按钮长按事件
        binding.recordButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 开始录制
                record(() -> handler.sendEmptyMessage(1000));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // More than one tick counts as a real recording and is sent to preview. One tick
                // or fewer deletes the temp file and resets. A release with elapsedSeconds at or
                // above maxDuration posts nothing, since time-up has already posted 1000.
                if (elapsedSeconds > 1 && elapsedSeconds < maxDuration) {
                    handler.sendEmptyMessage(1000);
                } else if (elapsedSeconds <= 1) {
                    if (getRecordFile() != null) {
                        getRecordFile().delete();
                    }
                    handler.sendEmptyMessage(1001);
                }
            }
            return true;
        });
    }

    /**
     * The parameter is a camera id passed straight to Camera.open. Any open camera is released
     * first, so repeated calls from surfaceCreated, onResume and startRecorder never hold two
     * cameras.
     */
    private void openCamera(int angle) {
        if (camera != null) {
            releaseCamera();
        }
        try {
            camera = Camera.open(angle);

            if (camera != null) {
                //锁定摄像头
                camera.lock();
                Camera.Parameters parameters = camera.getParameters();
                // The preview size and continuous focus are applied only when the id equals
                // CAMERA_FACING_BACK (0).
                if (angle == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    parameters.setPreviewSize(1280, 720);
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.cancelAutoFocus();
                }
                //设置摄像头，并开启预览 角度是90
                camera.setParameters(parameters);
                if (cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera.setDisplayOrientation(90);
                } else {
                    updateCameraOrientation();
                    camera.setDisplayOrientation(displayRotation);
                }
                // The surfaceHolder field must already be set by surfaceCreated; if it is not, the
                // exception is caught and the camera is released.
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                // Unlocking at the end hands the camera to MediaRecorder.setCamera in
                // startRecorder.
                camera.unlock();
            } else {
                showPermissionToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }

    }

    /**
     * Reopens the preview on the given camera id and records it in cameraFacing, so the next
     * openCamera uses the same camera. It also stores the facing to switch to on the next toggle.
     */
    private void switchCamera(int cameraId, int targetFacing, int displayRotation) {

        if (camera != null) {
            camera.lock();
        }
        releaseCamera();

        camera = Camera.open(cameraId);

        try {
            camera.setDisplayOrientation(displayRotation);
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.targetFacing = targetFacing;
        camera.startPreview();
        cameraFacing = cameraId;
        camera.unlock();
    }


    /**
     * Converts the Surface rotation constant to degrees; unknown values count as 0.
     */
    private int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    /**
     * Always reads the info for camera id 1. Front example: sensor 270 at display 0 gives
     * (270+0)%360 = 270, then (360-270)%360 = 90. Back example: sensor 90 at display 90 gives
     * (90-90+360)%360 = 0.
     */
    private void updateCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(1, info);

        int degrees = getDisplayRotation(this);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        cameraInfoOrientation = info.orientation;
        displayRotation = result;
    }


    public interface OnMaxDurationListener {
        void onTimeUp();
    }

    @Override
    public void onLongPressStart() {
        // Same start path as the record button's touch-down, with time-up leading to preview.
        record(() -> handler.sendEmptyMessage(1000));
    }

    @Override
    public void onLongPressComplete() {
        // Same threshold as the record button. The temp file is not deleted here, unlike the touch
        // path.
        if (elapsedSeconds > 1 && elapsedSeconds < maxDuration) {
            handler.sendEmptyMessage(1000);
        } else if (elapsedSeconds <= 1) {
            handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onClick() {
        // A plain tap is handled as a recording that was too short: stop, release and reopen the
        // camera.
        handler.sendEmptyMessage(1001);
    }

    protected void showLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this);
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    protected void hideLoading() {
        LoadingDialogUtil.dismissDialog(loadingDialog);
    }

    protected void showToast(String message) {
        ToastUtil.show(this, message);
    }

    /**
     * Each ViewModel event is wired to its action: loading and toast go to UI helpers, the stop
     * event switches cameras, and the start event opens a video picker with request 9.
     */
    private void observeViewModel() {
        viewModel.getShowLoadingData().observe(this, it -> showLoading());
        viewModel.getHideLoadingData().observe(this, it -> hideLoading());
        viewModel.getToastData().observe(this, this::showToast);
        viewModel.getSwitchCameraEvent().observe(this, it -> selectCamera());
        viewModel.getPickVideoEvent().observe(this, it -> {
            Intent intent = new Intent();
            // On this manufacturer the document picker filtered to video types is used; elsewhere
            // ACTION_PICK on the external video collection.
            if ("Meizu".equals(Build.MANUFACTURER)) {  //适配魅族，直接进入文档选择界面
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
            } else {
                intent.setAction(Intent.ACTION_PICK);
                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            }
            startActivityForResult(intent, 9);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                if (resultCode == RESULT_OK) {
                    // 如果直接跳转本地视频则需要去处理视频

                    Uri uri = data.getData();

                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        try {
                            int duration = 0;
                            String picturePath;

                            // On this manufacturer the picked Uri comes from the document picker,
                            // so the path is resolved through UriPathUtil and the duration is read
                            // by preparing a MediaPlayer. If that fails, duration stays 0 and the
                            // video passes the length check.
                            if ("Meizu".equals(Build.MANUFACTURER)) {
                                picturePath = UriPathUtil.getPath(this, uri);
                                MediaPlayer mediaPlayer = new MediaPlayer();
                                try {
                                    mediaPlayer.setDataSource(this, uri);
                                    mediaPlayer.prepare();
                                    duration = mediaPlayer.getDuration();
                                } catch (Exception e) {

                                } finally {
                                    mediaPlayer.release();
                                }
                            } else {
                                // 取得视频地址的文本信息
                                picturePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                                duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                            }

                            // Durations are in milliseconds. 60,900 passes and 61,000 or more is
                            // rejected, and the picker opens again for another choice.
                            if (duration >=61000) {
                                ToastUtil.show(this, "视频不可超过60秒哦");

                                Intent intent = new Intent();
                                if ("Meizu".equals(Build.MANUFACTURER)) {  //适配魅族，直接进入文档选择界面
                                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("video/*");
                                } else {
                                    intent.setAction(Intent.ACTION_PICK);
                                    intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                }
                                startActivityForResult(intent, 9);
                            } else {
                                // Puts the result on the activity's own start intent, with "data2"
                                // marking a local pick rather than a fresh recording.
                                Intent intent = getIntent();
                                intent.putExtra("data1", picturePath);
                                intent.putExtra("data2", "isLocal");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (Exception e) {

                        } finally {
                            cursor.close();
                        }
                    }
                }
                break;

            case 901:
                // VideoDemoActivity returns RESULT_OK only on its confirm event; back or cancel
                // returns nothing, so the user stays here to record again.
                if (resultCode == RESULT_OK) {
                    Intent mIntent = getIntent();
                    mIntent.putExtra("data1", videoPath);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the timer and recorder before leaving, so no tick runs against a finished
        // activity.
        stopRecording();
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and the ViewModel must exist before observeViewModel and initViews, which
        // both use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_video);
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);
        binding.setViewModel(viewModel);
        observeViewModel();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecording();
        releaseRecorder();
        orientationListener.disable();
        if (thumbnail != null) {
            try {
                thumbnail.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            thumbnail = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (camera != null && cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera.lock();
                camera.unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened on every resume, including the reset path in the handler.
        // openCamera would release it anyway; surfaceCreated may open it a second time.
        if (camera != null) {
            releaseCamera();
        }
        try {
            openCamera(cameraFacing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
