package com.ixnemex.huahuayouxuan.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ixnemex.huahuayouxuan.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * MediaStore helpers for scoped storage: look up a file path's media row, create new image/video
 * entries under Pictures/hhyx and Movies/hhyx, and read a file's bytes (through its media row when
 * it has one, else from the file).
 */
public class MediaStoreUtils {

    /**
     * Cursor over the _ID of the image row whose DATA is path (empty when none); the caller reads
     * and closes it.
     */
    public static Cursor queryImageCursor(Context context, String path) {
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null);
    }

    /**
     * The media Uri of the video at path, or a file Uri when it is not in the media store.
     */
    public static Uri getVideoUri(Context context, String path) {
        Uri uri = findMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
        return uri != null ? uri : Uri.fromFile(new File(path));
    }

    public static Uri insertMovieUri(Context context, String fileName) {
        return insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileName, "video/mp4",
                Environment.DIRECTORY_MOVIES);
    }

    public static Uri insertImageUri(Context context, String fileName) {
        return insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, "image/jpeg",
                Environment.DIRECTORY_PICTURES);
    }

    /**
     * All bytes of the image at path, or null when it cannot be read.
     */
    public static byte[] readImageBytes(Context context, String path) {
        return readBytes(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static byte[] readVideoBytes(Context context, String path) {
        return readBytes(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    /**
     * Upload request of the local image into the post bucket under objectKey; null when the image
     * cannot be read, so the caller skips it.
     */
    public static PutObjectRequest buildUploadRequest(Context context, String objectKey, String localPath) {
        byte[] bytes = readImageBytes(context, localPath);
        if (bytes == null) {
            return null;
        }
        return new PutObjectRequest(context.getString(R.string.oss_bucket_name), objectKey, bytes);
    }

    private static Uri insert(Context context, Uri collection, String fileName, String mimeType, String directory) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/hhyx");
        }
        return context.getContentResolver().insert(collection, values);
    }

    private static Uri findMediaUri(Context context, Uri collection, String path) {
        Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? ContentUris.withAppendedId(collection, cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    private static byte[] readBytes(Context context, Uri collection, String path) {
        InputStream in = null;
        try {
            Uri uri = findMediaUri(context, collection, path);
            in = uri != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
