/*
 * Compresses a large video on a background AsyncTask with SiliCompressor, targeting 960x544 at
 * 1,000,000 bit/s, then uploads the result to OSS from the main thread. If compression throws or
 * yields no path, the original file is uploaded instead. Progress goes to UploadFloatWindow, and
 * the caller's callback receives the OSS outcome.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.iceteck.silicompressorr.SiliCompressor;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.util.MainHandler;
import com.ixnemex.huahuayouxuan.util.UploadFloatWindow;

import java.util.ArrayList;

public class VideoCompressor {

    public static int lastProgress=-1;

    /**
     * 压缩而后上传
     *
     * @param context      上下文
     * @param oss          阿里OSS
     * @param input        输入路径
     * @param directory    输出路径
     * @param objectKey    上传的对象键
     * @param imagePaths   图片列表，首张用于上传进度事件
     * @param callback     回调
     */
    public static void compressAndUpload(Context context, OSS oss, String input, String directory, String objectKey, ArrayList<String> imagePaths, OSSCompletedCallback callback) {
        // 在另一个线程中执行耗时操作
        new AsyncTask<Integer, Integer, String>() {
            @Override
            protected String doInBackground(Integer... params) {
                // A compression exception posts event 7 but does not end the task: result stays
                // null, so the original input is uploaded.
                String result = null;
                try {
                    // Event 8 is posted from the background thread before compression starts and
                    // carries the first image path.
                    UploadFloatWindow.handleUploadEvent(new EventModel(8,imagePaths.get(0)));
                    result = SiliCompressor.with(context)
                            .compressVideo(input, directory, 960, 544
                                    , 1000000, context);
                } catch (Exception e) {
                    UploadFloatWindow.handleUploadEvent(new EventModel(7,imagePaths.get(0)));
                }

                // A null or empty result means no compressed file was produced, so the upload
                // falls back to the input path.
                if (result == null || result.isEmpty()) {
                    // 压缩失败
                    return input;
                } else {
                    return result;
                }
            }

            @Override
            protected void onPostExecute(String videoPath) {
                super.onPostExecute(videoPath);
                // Runs on the main thread after compression and starts a change filter for this
                // upload so the first upload percentage is always posted.
                final int[] uploadLastProgress = {-1};
                // Uploads from the file path rather than a byte array, under the object key chosen
                // by the caller.
                PutObjectRequest request = new PutObjectRequest(context.getResources().getString(R.string.oss_bucket_name), objectKey, videoPath);
                request.setProgressCallback((req, currentSize, totalSize) -> {
                    // Example: 30 MB sent of 40 MB gives (30/40) * 100 = 75.
                    int progress = (int) (((float) currentSize / (float) totalSize) * 100);
                    if (progress != uploadLastProgress[0]) {
                        MainHandler.getInstance().post(() -> {
                            UploadFloatWindow.handleUploadEvent(new EventModel(5, imagePaths.get(0), progress));
                        });
                        uploadLastProgress[0] = progress;
                    }
                });
                // In UpLoadService this callback starts the image uploads on success and posts
                // event 7 on failure.
                oss.asyncPutObject(request, callback);
            }
        }.execute();
    }
}
