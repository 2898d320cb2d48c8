/*
 * Supplies the pages of the picture viewer: each page inflates a photo layout and loads one list
 * entry into a zoomable PhotoView with Glide. Entries starting with "http" load directly; any
 * other entry is treated as a file path, looked up in the MediaStore and loaded by content URI,
 * and only when both storage permissions are granted. A spinner on each page hides once Glide
 * delivers the image, and tapping the photo dismisses the dialog passed in.
 */
package com.ixnemex.huahuayouxuan.wedgit.viewpictures;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PreviewPicturesAdapter extends PagerAdapter {
    private List<String> pictures;
    private Context context;
    /**
     * Dismissed on a photo tap; when null, taps do nothing.
     */
    private Dialog dialog;

    public PreviewPicturesAdapter(List<String> pictures, Context context, Dialog dialog) {
        this.pictures = pictures;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;//返回该值系统就会重新更新
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ProgressBar progressBar;
        String url = pictures.get(position);
        View itemLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.photo_view, container, false);
        PhotoView photoView = itemLayout.findViewById(R.id.photo);
        progressBar = itemLayout.findViewById(R.id.progress);

        // Both callbacks return false so Glide still puts the result into the view; the spinner is
        // hidden only on success, so a failed load leaves it visible.
        RequestListener listener = new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };
        // The four-character prefix check matches both http and https; an entry shorter than four
        // characters makes substring throw.
        if ("http".equals(url.substring(0, 4))) {
            RequestBuilder builder = Glide.with(context).load(url);
            builder.listener(listener);
            builder.into(photoView);
        } else {
            // Without both permissions nothing is loaded and the page keeps its spinner.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                /*根据路径获取cursor*/
                Cursor cursor = MediaStoreUtils.queryImageCursor(context, url);
                if (cursor != null && cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    /*获取要显示的图片*/
                    Uri baseUri = Uri.parse("content://media/external/images/media");
                    Uri imageUri = Uri.withAppendedPath(baseUri, "" + id);
                    RequestBuilder builder2 = Glide.with(context).load(imageUri);
                    builder2.listener(listener);
                    builder2.into(photoView);
                    cursor.close();
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The path is not indexed yet, so an existing file is inserted into the
                    // MediaStore by its DATA path and loaded through the returned URI; a missing
                    // file leaves the page empty.
                    File file = new File(url);
                    if (file.exists()) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Images.Media.DATA, url);
                        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        RequestBuilder builder3 = Glide.with(context).load(uri);
                        builder3.listener(listener);
                        builder3.into(photoView);
                    }
                }
            }
        }
        // The page must be added to the container before it is returned, or the pager shows
        // nothing.
        container.addView(itemLayout);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            public void onOutsidePhotoTap() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // This view is the key object later passed to isViewFromObject and destroyItem.
        return itemLayout;
    }

}
