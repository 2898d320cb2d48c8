/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners,
 * with the radius given in dp and scaled by the system display density. equals, hashCode and
 * updateDiskCacheKey all depend on radius and topOnly, so Glide caches each radius and top-only
 * combination separately.
 */
package com.ixnemex.huahuayouxuan.util;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops to the target size and rounds the corners by radius dp;
 * with topOnly only the two top corners are rounded.
 */
public class RoundedCornerTransform extends BitmapTransformation {

    private static final String ID = "com.ixnemex.huahuayouxuan.util.RoundedCornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;
    private final boolean topOnly;

    public RoundedCornerTransform(int radius, boolean topOnly) {
        this.radius = radius;
        this.topOnly = topOnly;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Converts dp to pixels with the system density; for example, radius 8 at density 3 gives
        // 24 px.
        float r = radius * Resources.getSystem().getDisplayMetrics().density;
        // Bottom radii of 0 leave the two bottom corners square when topOnly is set.
        float bottom = topOnly ? 0 : r;
        return TransformationUtils.roundedCorners(pool, cropped, r, r, bottom, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius
                && ((RoundedCornerTransform) o).topOnly == topOnly;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: radius * 2 plus the topOnly bit keeps each (radius, topOnly)
        // pair apart, so radius 8 adds 17 when top-only and 16 otherwise.
        return ID.hashCode() * 31 + radius * 2 + (topOnly ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Five bytes after the ID: four for radius as a big-endian int and one for topOnly, so
        // radius 8 with all corners writes 00 00 00 08 00.
        messageDigest.update(ByteBuffer.allocate(5).putInt(radius).put((byte) (topOnly ? 1 : 0)).array());
    }
}
