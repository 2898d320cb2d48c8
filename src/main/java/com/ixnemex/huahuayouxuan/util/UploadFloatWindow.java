/*
 * Drives one floating overlay window from upload events. handleUploadEvent moves to the main
 * thread and then maps each event id to show, which creates the window on demand and updates the
 * cover, text and progress, or to finish, which sets the final text and a full bar and schedules a
 * delayed close. All state lives in static view fields shared by every call, and a null floatView
 * means no window is attached. One closer Runnable is posted and cancelled on the main handler, so
 * a later show cancels a pending close and reuses the same window.
 */
package com.ixnemex.huahuayouxuan.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixnemex.huahuayouxuan.MyApplication;
import com.ixnemex.huahuayouxuan.model.EventModel;

/**
 * Floating overlay showing a post's upload: cover thumbnail, state text and progress. Events:
 * 8 compressing, 4 image / 5 video upload progress, 9 text-only post sending (content "ok" =
 * published), 6 published, 7 failed. The final state stays 2 s, then the window closes. The
 * overlay needs the "draw over other apps" permission; without it nothing is shown. Events may
 * come from any thread; they are handled on the main thread.
 */
public class UploadFloatWindow {

    private static LinearLayout floatView;
    private static ImageView coverView;
    private static TextView stateText;
    private static ProgressBar progressBar;
    /**
     * A single instance, so that removeCallbacks cancels exactly the Runnable that finish posted.
     */
    private static final Runnable closer = UploadFloatWindow::close;

    public static void handleUploadEvent(EventModel event) {
        // The views and the window manager must only be touched on the main thread; calls from
        // other threads re-post the same event and return.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainHandler.getInstance().post(() -> handleUploadEvent(event));
            return;
        }
        switch (event.getId()) {
            case 8:
                show(event.getPath(), "视频压缩中...", 0);
                break;
            case 4:
            case 5:
                show(event.getPath(), "上传中 " + event.getProgress() + "%", event.getProgress());
                break;
            case 9:
                if ("ok".equals(event.getContent())) {
                    finish("发布成功");
                } else {
                    // For id 9, any content other than "ok" keeps the window open at a full bar
                    // without changing the cover.
                    show(null, "发布中...", 100);
                }
                break;
            case 6:
                finish("发布成功");
                break;
            case 7:
                finish("发布失败");
                break;
            default:
                break;
        }
    }

    private static void show(String coverPath, String text, int progress) {
        // Cancels a pending close, so a new upload that starts within 2 s of a finish keeps the
        // window instead of losing it mid-upload.
        MainHandler.getInstance().removeCallbacks(closer);
        Context context = MyApplication.getAppContext();
        // Creates the window on the first show; if create returns false because overlay permission
        // is missing, this update is dropped.
        if (floatView == null && !create(context)) {
            return;
        }
        if (coverPath != null) {
            Glide.with(context).load(coverPath).centerCrop().into(coverView);
        }
        stateText.setText(text);
        progressBar.setProgress(progress);
    }

    private static void finish(String text) {
        // With no window, either never created or already closed, a final event shows nothing.
        if (floatView == null) {
            return;
        }
        stateText.setText(text);
        progressBar.setProgress(100);
        MainHandler.getInstance().removeCallbacks(closer);
        // Any earlier pending close is removed first, so the 2 s always count from the latest
        // final state.
        MainHandler.getInstance().postDelayed(closer, 2000);
    }

    private static void close() {
        if (floatView != null) {
            // Uses the view's own context, which is the application context that create was given.
            windowManager(floatView.getContext()).removeView(floatView);
            floatView = null;
        }
    }

    private static boolean create(Context context) {
        // From API 23 the overlay permission is checked at runtime; below that no check is made
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return false;
        }
        floatView = new LinearLayout(context);
        floatView.setOrientation(LinearLayout.HORIZONTAL);
        floatView.setGravity(Gravity.CENTER_VERTICAL);
        floatView.setPadding(dp(context, 8), dp(context, 8), dp(context, 8), dp(context, 8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        floatView.setBackground(background);

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        floatView.addView(coverView, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(context, 8), 0, 0, 0);
        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        column.addView(stateText);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        column.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 100), dp(context, 6)));
        floatView.addView(column);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        // With END gravity, x is measured from the right edge, placing the window 12 dp in from
        // the right and 80 dp down from the top.
        params.gravity = Gravity.TOP | Gravity.END;
        params.x = dp(context, 12);
        params.y = dp(context, 80);
        windowManager(context).addView(floatView, params);
        return true;
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel; for example, 12 dp at density 2.625 is 31.5, plus 0.5
        // truncates to 32.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
