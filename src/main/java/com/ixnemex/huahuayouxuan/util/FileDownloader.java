/*
 * Downloads a URL into a saved video or JPEG image and returns its local path, or null if an
 * IOException occurs. Each method requires a positive Content-Length, then picks a target by
 * Android version. On API 29 and above it writes to a MediaStore entry made by MediaStoreUtils,
 * opened through the ContentResolver, and takes the path from UriPathUtil. Below that it writes a
 * timestamp-named file under external storage, or under the app's files directory when storage is
 * not mounted.
 */
package com.ixnemex.huahuayouxuan.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Use： 文件下载、图片下载并保存
 */
public class FileDownloader {
    /**
     * 初始化一个URL对象
     * 用于把HTTP请求放入BufferedInputStream中
     * 将BufferedInputStream中的数据写入FileOutputStream实现下载
     * 概念普及：
     * Java中的IO
     * 可以看作是流(Stream)的概念，数据就像一桶水，而这个流，就像一个管道一样，将数据源源不断地流向指定的设备中。
     * 设备可以是内存，持久化存储设备（硬盘，Sd卡），网络等
     */
    public static String downloadVideo(Context context, String url) {
        InputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        OutputStream outputStream = null;
        String localPath = null;
        try {
            new URL(url);
            /******利用Url对象open一个HttpURLConnection*****/
            final HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            is = con.getInputStream();
            bis = new BufferedInputStream(is);
            // getContentLength returns -1 when the server sends no length, so unknown sizes and
            // empty bodies both stop here; this RuntimeException is not caught by the IOException
            // handler and reaches the caller.
            int contentLength = con.getContentLength();
            if (contentLength <= 0) {
                throw new RuntimeException("can not know the file`s size");
            }
            if (is == null) {
                throw new RuntimeException("stream is null");
            }
            // API 29 (Android 10) and above write through MediaStore instead of a raw path on
            // shared storage.
            if (Build.VERSION.SDK_INT >= 29) {
                Uri uri = MediaStoreUtils.insertMovieUri(context, "hhyx_video_" + System.currentTimeMillis() + ".mp4");
                outputStream = context.getContentResolver().openOutputStream(uri);
                // The path is resolved from the new content URI, so it is known before any bytes
                // are copied.
                localPath = UriPathUtil.getPath(context, uri);

                // Copies in 1 KB chunks and flushes after each write; read returns -1 only at end
                // of stream, and the last chunk can be shorter than 1024, hence write(buf, 0,
                // len).
                byte[] buf = new byte[1024];
                int len;
                while ((len = bis.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                    outputStream.flush();
                }
            } else {

                String fileName = "";
                // Uses the external storage root when it is mounted, otherwise the app-private
                // files directory, so the video lands under hhyx/videos/edit_cache in either root.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    fileName = Environment.getExternalStorageDirectory() + "/";
                } else {
                    fileName = context.getFilesDir() + "/";
                }
                File dir = new File(fileName + "hhyx/videos/edit_cache");
                if (!dir.exists()) dir.mkdirs();
                // The path is fixed before writing; it is reset to null if the copy later fails
                // partway.
                File file = new File(dir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4");
                localPath = file.getAbsolutePath();//存放的位置
                fos = new FileOutputStream(file.getPath());
                byte[] buf = new byte[1024];
                int len;
                while ((len = bis.read(buf)) != -1) {
                    //写入到文件
                    fos.write(buf, 0, len);
                    fos.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Null tells the caller the download failed, even though localPath was already set
            // before copying began.
            localPath = null;
        } finally {
            try {
                if (is != null) is.close();
                if (outputStream != null) outputStream.close();
                if (bis != null) bis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return localPath;
    }

    /**
     * Downloads an image, decodes it and saves it re-encoded as JPEG; fileName names the
     * MediaStore entry on API 29 and above, while folderName names the directory used below that
     * level.
     */
    public static String downloadImage(Context context, String url, String fileName, String folderName) {
        InputStream is = null;
        OutputStream outputStream = null;
        FileOutputStream fos = null;
        String localPath = null;
        try {
            URL url1 = new URL(url);
            URLConnection con = url1.openConnection();
            con.connect();
            is = con.getInputStream();
            int contentLength = con.getContentLength();
            if (contentLength <= 0) {
                throw new RuntimeException("can not know the file`s size");
            }
            if (is == null) {
                throw new RuntimeException("stream is null");
            }

            // Data that does not decode as an image fails here, before any entry or file is made.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                throw new IOException("not an image");
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Uri uri = MediaStoreUtils.insertImageUri(context, fileName);
                outputStream = context.getContentResolver().openOutputStream(uri);

                localPath = UriPathUtil.getPath(context, uri);
                // Quality 100 re-encodes whatever format was downloaded, such as PNG, as
                // highest-quality JPEG, so transparency and the original bytes are not kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            } else {
                String description = "";
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    description = Environment.getExternalStorageDirectory() + "/";
                } else {
                    description = context.getFilesDir() + "/";
                }
                File dir = new File(description + folderName);
                // mkdir creates only the last directory level, so folderName is expected to be a
                // single name or a path whose parents already exist.
                if (!dir.exists()) dir.mkdir();

                File file = new File(dir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                localPath = file.getAbsolutePath();//存放的位置
                fos = new FileOutputStream(file.getPath());
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Only this branch asks the media scanner to index the new file so galleries can
                // list it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localPath))));
            }
        } catch (IOException e) {
            e.printStackTrace();
            localPath = null;
        } finally {
            try {
                if (is != null) is.close();
                if (outputStream != null) outputStream.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return localPath;
    }
}
