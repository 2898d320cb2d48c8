/*
 * Writes the bitmap to a new time-stamped file and hands back its absolute path; the stream is
 * closed in finally whether or not writing succeeded.
 */
package com.ixnemex.huahuayouxuan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap (a video cover) as a JPEG in the app's pictures folder and returns its path, or
 * null when writing fails.
 */
public class ImageSaver {

    public static String saveBitmap(Context context, Bitmap bitmap) {
        // This is the app-specific external pictures folder; it is null when external storage is
        // unavailable, and internal files storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names use the current time in milliseconds, so two saves in the same millisecond write
        // to the same file.
        File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 90 on a 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
