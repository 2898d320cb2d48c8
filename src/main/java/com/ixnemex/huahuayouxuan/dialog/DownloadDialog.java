/*
 * Shows a full-screen transparent popup that downloads one video from a URL into a videos folder
 * under external storage, shows percent progress, and dims the host activity window while it is
 * open. The constructor builds the view, prepares a ValueAnimator that writes the activity
 * window's alpha, registers the target file with MediaStore and starts the download at once, so
 * creating the dialog already begins the transfer. showAtLocation and dismiss reuse that one
 * animator in opposite directions: 1 to 0.8 when shown, 0.8 to 1 when dismissed. Both the
 * completed and error callbacks end by calling dismiss.
 */
package com.ixnemex.huahuayouxuan.dialog;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogDownloadBinding;

import java.io.File;

/**
 * 视频下载对话框
 */
public class DownloadDialog extends PopupWindow {

    /**
     * Window of the host activity whose alpha and dimAmount are animated; the constructor's cast
     * means the context passed in must be an Activity, or a ClassCastException is thrown.
     */
    private Window window;
    /**
     * Shared by show and dismiss; each of them sets new float values and clears the previous end
     * listener before starting it.
     */
    private ValueAnimator animator;

    public DownloadDialog(final Context context, String url, String Vname) {
        super(context);
        final DialogDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_download, null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupFadeAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window = ((Activity) context).getWindow();
        // The update listener writes each animated value into this params object and reapplies it
        // with setAttributes on every frame.
        final WindowManager.LayoutParams params = window.getAttributes();
        animator = new ValueAnimator();
        animator.setDuration(250);
        // The cast to float requires the animator to be fed through setFloatValues, as
        // showAtLocation and dismiss both do.
        animator.addUpdateListener(animation -> {
            params.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(params);
        });

        // Runs before FileDownloader.getImpl().create below.
        FileDownloader.setup(context);

        // The folder and any missing parent folders are created on first use; the boolean result
        // of mkdirs is not checked.
        String fileName = Environment.getExternalStorageDirectory() + "/hhyx/videos";
        File file = new File(fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        // For example, a Vname of "a.mp4" gives the path of the videos folder followed by
        // "/a.mp4", which is both the MediaStore DATA value and the download target.
        fileName = file.getPath() + "/" + Vname;
        // Skipping past lastIndexOf('/') drops the slash, so "a.mp4" gives a displayName of "a.mp4".
        String displayName = fileName.substring(fileName.lastIndexOf('/') + 1, fileName.length());

        ContentValues valuesVideos;
        valuesVideos = new ContentValues();
        valuesVideos.put(MediaStore.Video.Media.DATA, fileName);
        valuesVideos.put(MediaStore.Video.Media.TITLE, displayName);
        // The MIME type is fixed to video/mp4 whatever extension Vname has.
        valuesVideos.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        valuesVideos.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
        // The MediaStore row is inserted before the download starts and removed if the download
        // fails.
        final Uri videoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, valuesVideos);


        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        // The task writes to the same path that was registered with MediaStore above.
        task.setPath(fileName);
        task.setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                // Float division happens before the multiplication and the result is truncated;
                // for example, 512 of 2048 bytes gives 0.25 * 100 = 25, shown as 25%.
                int progress = (int) ((float) soFarBytes / totalBytes * 100);
                binding.progressBar.setProgress(progress);
                binding.textView.setText("下载进度(" + progress + "%)");
            }

            // Paused, warn and pending leave the progress UI untouched.
            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                ToastUtil.show(context, "下载完成");
                // The popup closes on both completion and error.
                dismiss();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                ToastUtil.show(context, "下载失败");
                // insert can return null, in which case there is no row to remove.
                if (videoUri != null) {
                    context.getContentResolver().delete(videoUri, null, null);
                }
                dismiss();
            }
        });
        task.start();
    }

    @Override
    public void dismiss() {
        // Fades the host window back from 0.8 to full alpha.
        animator.setFloatValues(0.8f, 1f);
        // Clearing listeners removes only Animator listeners, so the alpha update listener added
        // in the constructor stays attached.
        animator.removeAllListeners();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    // dimAmount is cleared only when the fade-back finishes.
                    params.dimAmount = 0;
                    window.setAttributes(params);
                }
            }
        });
        animator.start();
        // The popup is removed immediately, while the host window finishes fading back afterwards.
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Dim is set to full before the popup appears; dismiss later sets it back to 0.
            params.dimAmount = 1f;
            window.setAttributes(params);
        }
        animator.setFloatValues(1f, 0.8f);
        // Drops the end listener left by an earlier dismiss, so an old fade-back cannot reset
        // dimAmount to 0 after this show.
        animator.removeAllListeners();
        animator.start();
        super.showAtLocation(parent, gravity, x, y);
    }
}
