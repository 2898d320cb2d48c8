/*
 * Shows a list of pictures full screen in a swipeable pager with a "current/total" counter, and
 * saves the picture on screen when the second text view is tapped. The constructor builds the
 * pager with a PreviewPicturesAdapter, which dismisses this dialog on a photo tap, and keeps the
 * position field in step with page changes. A save tap shows the loading dialog and starts
 * saveImage, whose background download ends by hiding that dialog and showing a result toast.
 * Storage permission is requested once, at construction.
 */
package com.ixnemex.huahuayouxuan.wedgit.viewpictures;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogPreviewBinding;
import com.ixnemex.huahuayouxuan.util.FileDownloader;

import java.util.List;

public class PictureViewerDialog extends Dialog {

    private Context context;
    /**
     * Index of the page on screen; the save click reads it, so it must follow every page change.
     */
    private int position;
    private final LoadingDialog loadingDialog;
    private Activity activity;

    public PictureViewerDialog(@NonNull Context context, int themeResId, List<String> pictures, int position) {
        super(context, themeResId);
        this.context = context;
        // The context must be an AppCompatActivity, or this cast throws ClassCastException before
        // the dialog is built.
        this.activity = (AppCompatActivity) context;
        DialogPreviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_preview, null, false);
        setContentView(binding.getRoot());
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadingDialog = LoadingDialogUtil.createLoadingDialog(context);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        PreviewPicturesAdapter adapter = new PreviewPicturesAdapter(pictures, context, this);
        binding.photoViewPager.setAdapter(adapter);
        binding.photoViewPager.setCurrentItem(position, false);
        this.position = position;
        // The counter is one-based: with position 2 and ten pictures it reads "3/10".
        binding.setText((position + 1) + "/" + pictures.size());
        binding.photoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Updating the field here keeps the save target in step with the page shown.
                PictureViewerDialog.this.position = position;
                binding.setText((PictureViewerDialog.this.position + 1) + "/" + pictures.size());
            }
        });
        binding.secondTextView.setOnClickListener(v -> {
            LoadingDialogUtil.showDialog(loadingDialog);
            // The loading dialog shown here is dismissed only in saveImage's onPostExecute.
            saveImage(pictures.get(PictureViewerDialog.this.position));
        });
        requestStoragePermission();
    }

    /*手机内存读取权限*/
    private void requestStoragePermission() {
        try {
            // Runtime permissions exist from API 23; older versions grant them at install, so
            // nothing is asked there.
            if (Build.VERSION.SDK_INT >= 23) {
                int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (write != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 identifies this request in the activity's permission result
                    // callback; the dialog does not wait for the answer.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "PreviewPicturesDialog：权限获取时，activity为空");
        }

    }

    /*保存图片*/
    public void saveImage(final String path) {
        new AsyncTask<Void, Integer, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String imageName1 = "hhyx_save" + System.currentTimeMillis() + ".jpg";
                // Runs off the main thread; the returned local path, or null on failure, is handed
                // to onPostExecute.
                return FileDownloader.downloadImage(context, path, imageName1, "hhyx/hhyx_1");
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(String localPath) {
                // Runs on the main thread, so it may touch the dialogs; a null path is reported as
                // a failed save.
                LoadingDialogUtil.dismissDialog(loadingDialog);
                ToastUtil.show(context, localPath != null ? "保存成功" : "保存失败");
            }
        }.execute();
    }
}
