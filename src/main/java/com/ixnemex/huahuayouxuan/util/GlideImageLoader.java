/*
 * Adapter from ImagePicker's loader interface to Glide; both display methods load local paths as
 * file Uris, with the activity as Glide's lifecycle owner.
 */
package com.ixnemex.huahuayouxuan.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnemex.huahuayouxuan.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Image loader handed to ImagePicker: grid thumbnails and previews of local files through Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The width and height arguments are ignored, and Glide sizes the image to the ImageView;
        // the default image shows while loading and on failure.
        Glide.with(activity).load(Uri.fromFile(new File(path)))
                .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Previews set no placeholder or error image.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
