/*
 * Static data-binding adapters that fill ImageViews through Glide from web URLs, local file paths,
 * resource ids and model lists. Most list adapters take a list and an index, load the item at that
 * index with a rounded-corner transform and a default placeholder, and hide the view when the
 * index is past the end of the list. The count rules in isCountMatch and isCountValid decide
 * whether a grid slot is filled or a container is shown. The image and visibility adapters that
 * share a list and num use the same rule, so they agree. Local paths are resolved through the
 * media store before loading, and the no-cache adapters bypass Glide's caches so that a changed
 * image at the same address is fetched again.
 */
package com.ixnemex.huahuayouxuan.base;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.CardImgModel;
import com.ixnemex.huahuayouxuan.model.HomeActiveModel;
import com.ixnemex.huahuayouxuan.model.PListModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.model.ReturnDataModel;
import com.ixnemex.huahuayouxuan.model.YhqListModel;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;
import com.ixnemex.huahuayouxuan.util.RoundedCornerTransform;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * des:adapterImageView
 */
public class ImageBindings {

    /**
     * Sets a drawable resource id directly, with no Glide request.
     */
    @BindingAdapter("src")
    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Circular avatar that is always fetched fresh: the current millisecond time is appended as a
     * query, so each bind produces a URL Glide has never cached, e.g. "a.jpg" becomes
     * "a.jpg?<millis>".
     */
    @BindingAdapter({"imgAvatarNoCacheUrl"})
    public static void loadAvatarNoCache(ImageView imageView, String imgUrl) {
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            Glide.with(imageView.getContext())
                    .load(imgUrl + "?" + System.currentTimeMillis())
                    .transform(new CircleCrop())
                    .dontAnimate()
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default).into(imageView);
        } else {
            // A null or empty URL still shows the default avatar, cropped to a circle like the
            // loaded ones.
            Glide.with(imageView.getContext()).load(Integer.valueOf(R.mipmap.avatar_default)).transform(new CircleCrop()).dontAnimate().into(imageView);
        }
    }

    /**
     * Center-cropped image with the default picture while loading and on error; an empty or null
     * URL loads the default picture instead.
     */
    @BindingAdapter({"imgUrl"})
    public static void loadImageUrl(ImageView imageView, String imgUrl) {
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .centerCrop().dontAnimate().placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).into(imageView);
        } else {
            // Loading the default through Glide also replaces any request still pending for this
            // view, so a late response cannot overwrite the default.
            Glide.with(imageView.getContext()).load(Integer.valueOf(R.mipmap.icon_default_img)).dontAnimate().into(imageView);
        }
    }

    /**
     * Shows either a web image or a local file, never caching it, so a file rewritten at the same
     * path is shown with its new content. Nothing is loaded for a null or empty value, and the
     * view keeps its previous image.
     */
    @BindingAdapter({"imgNoCacheUrl"})
    public static void loadImageNoCache(ImageView imageView, String imgUrl) {
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            // Any value starting with "http" (so "https" as well) is treated as remote; everything
            // else is treated as a filesystem path.
            if ("http".equals(imgUrl.substring(0, 4))) {
                Glide.with(imageView.getContext())
                        .load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .dontAnimate().centerCrop().into(imageView);
            } else {
                // Looks up the path in the media store; a matching row lets the image be loaded
                // through its content URI.
                Cursor imgCursor = MediaStoreUtils.queryImageCursor(imageView.getContext(), imgUrl);
                if (imgCursor != null && imgCursor.moveToFirst()) {
                    int index = imgCursor.getInt(imgCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    //SD卡绝对路径
                    Uri uri = Uri.parse("content://media/external/images/media");
                    //绝对路径拼接
                    Uri withAppendedId = Uri.withAppendedPath(uri, index + "");
                    // The cursor is closed as soon as the id is read, before the asynchronous load
                    // starts.
                    imgCursor.close();
                    //显示从本地加载过的图片
                    Glide.with(imageView.getContext()).load(withAppendedId)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .dontAnimate().centerCrop().into(imageView);
                } else {
                    // The cursor may be non-null but empty, and it must still be closed.
                    if (imgCursor != null) {
                        imgCursor.close();
                    }
                    // Path not in the media store: it is loaded (below Android 10 registered there
                    // first) only when both storage permissions are held and the file exists;
                    // otherwise nothing is loaded.
                    int py = ContextCompat.checkSelfPermission(imageView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    int pp = ContextCompat.checkSelfPermission(imageView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (py == PackageManager.PERMISSION_GRANTED && pp == PackageManager.PERMISSION_GRANTED) {
                        if (new File(imgUrl).exists()) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.ImageColumns.DATA, imgUrl);
                            // The new media store row is created from the file path, and the URI
                            // it returns is what gets loaded. From Android 10 the media store
                            // refuses a row given by its _data path, and the file is loaded directly.
                            Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                    ? imageView.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                    : Uri.fromFile(new File(imgUrl));
                            Glide.with(imageView.getContext())
                                    .load(uri)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .dontAnimate().centerCrop().into(imageView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same resolution of remote URL, media store row or file path as loadImageNoCache, but it
     * keeps Glide's default caching and applies no center crop, so the image keeps its own
     * scaling.
     */
    @BindingAdapter({"imgNormal"})
    public static void loadImageNormal(ImageView imageView, String imgUrl) {
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            if ("http".equals(imgUrl.substring(0, 4))) {
                Glide.with(imageView.getContext())
                        .load(imgUrl)
                        .dontAnimate().into(imageView);
            } else {
                Cursor imgCursor = MediaStoreUtils.queryImageCursor(imageView.getContext(), imgUrl);
                if (imgCursor != null && imgCursor.moveToFirst()) {
                    int index = imgCursor.getInt(imgCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    //SD卡绝对路径
                    Uri uri = Uri.parse("content://media/external/images/media");
                    //绝对路径拼接
                    Uri withAppendedId = Uri.withAppendedPath(uri, index + "");
                    imgCursor.close();
                    //显示从本地加载过的图片
                    Glide.with(imageView.getContext()).load(withAppendedId).dontAnimate().into(imageView);
                } else {
                    if (imgCursor != null) {
                        imgCursor.close();
                    }
                    int py = ContextCompat.checkSelfPermission(imageView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    int pp = ContextCompat.checkSelfPermission(imageView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (py == PackageManager.PERMISSION_GRANTED && pp == PackageManager.PERMISSION_GRANTED) {
                        if (new File(imgUrl).exists()) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.ImageColumns.DATA, imgUrl);
                            // From Android 10 the file is loaded directly, as above.
                            Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                    ? imageView.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                    : Uri.fromFile(new File(imgUrl));
                            Glide.with(imageView.getContext())
                                    .load(uri)
                                    .dontAnimate().into(imageView);
                        }
                    }
                }
            }
        }
    }


    /**
     * Chooses one of two fixed drawables from a boolean; true gives the selector resource.
     */
    @BindingAdapter({"switchSrc"})
    public static void setSwitchImage(ImageView imageView, boolean isOk) {
        if (isOk) {
            imageView.setImageResource(R.mipmap.log_off_bt_selector);
        } else {
            imageView.setImageResource(R.mipmap.log_off_tag_bg);
        }
    }

    /**
     * Picks the coupon's right-side image from its show type: 2 or 3 share one drawable, 1 has its
     * own, and any other value falls back to the third.
     */
    @BindingAdapter({"yhqImg"})
    public static void setYhqImage(ImageView imageView, YhqListModel item) {
        if (item.getShowtype() == 2 || item.getShowtype() == 3) {
            imageView.setImageResource(R.mipmap.yhpc_right_jd_m);
        } else if (item.getShowtype() == 1) {
            imageView.setImageResource(R.mipmap.yhpc_right_sc_m);
        } else {
            imageView.setImageResource(R.mipmap.yhpc_right_y);
        }
    }

    /**
     * Circular avatar with Glide's normal caching, unlike loadAvatarNoCache; a null or empty URL
     * shows the default avatar.
     */
    @BindingAdapter({"imgAvatarUrl"})
    public static void loadAvatarUrl(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new CircleCrop())
                    .dontAnimate()
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(Integer.valueOf(R.mipmap.avatar_default)).transform(new CircleCrop()).dontAnimate().into(imageView);
        }
    }

    /**
     * Shows the URL at position with rounded corners, or hides the view when the list is null or
     * too short. A list of 2 with position 2 hides the view.
     */
    @BindingAdapter({"listStr", "position"})
    public static void loadListImage(ImageView imageView, List<String> imgUrl, int position) {
        if (imgUrl != null && imgUrl.size() > position) {
            Glide.with(imageView.getContext())
                    .load(imgUrl.get(position))
                    .transform(new RoundedCornerTransform(3, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
            // Visibility is set on every bind because recycled views may have been hidden by an
            // earlier, shorter list.
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one slot of an image grid only when the list size fits the grid size num (see
     * isCountMatch) and the slot index exists. Tapping the slot opens the full viewer.
     */
    @BindingAdapter({"listPingImg", "position", "num"})
    public static void loadPingImage(ImageView imageView, final List<PListModel.ImgsBean> imgArr, final int imgPosition, int num) {
        if (isCountMatch(imgArr, num) && imgArr.size() > imgPosition) {
            Glide.with(imageView.getContext())
                    .load(imgArr.get(imgPosition).getAttachment_thumb())
                    .transform(new RoundedCornerTransform(2, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
            // The listener captures the whole list and this slot's index, so the viewer opens at
            // the tapped image. Each bind replaces the previous listener.
            imageView.setOnClickListener(v -> {
                PictureViewerDialog pictureViewerDialog =
                        new PictureViewerDialog(imageView.getContext(), R.style.PictureViewer, toThumbUrls(imgArr), imgPosition);
                pictureViewerDialog.show();
            });
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * With a null or empty URL nothing is loaded, and the view keeps whatever it showed before.
     */
    @BindingAdapter({"imgRadiusUrl", "radius"})
    public static void loadRadiusImage(ImageView imageView, String url, int radius) {
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transform(new RoundedCornerTransform(radius, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
        }
    }

    /**
     * Loads only while the list passes isCountValid for num; the view's visibility is left to
     * setVisibleByCount, which uses the same rule.
     */
    @BindingAdapter({"listStr", "postion", "num"})
    public static void loadListImageByCount(ImageView imageView, List<String> imgUrl, int position, int num) {
        if (isCountValid(imgUrl, num) && (imgUrl != null && imgUrl.size() > position)) {
            Glide.with(imageView.getContext())
                    .load(imgUrl.get(position))
                    .transform(new RoundedCornerTransform(3, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
        }
    }

    /**
     * Grid-fit rule: num 9 accepts 9 or more items (size 12 passes), while any other num needs an
     * exact size match (num 4 passes size 4 but not 5). A null list fails.
     */
    public static boolean isCountMatch(List imgUrl, Integer num) {
        if (imgUrl != null) {
            if (num == 9) {
                if (imgUrl.size() >= num) {
                    return true;
                }
            } else {
                if (imgUrl.size() == num) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Order thumbnail at position, hidden when the order has no image there.
     */
    @BindingAdapter({"listOrders", "position"})
    public static void loadOrderImage(ImageView imageView, List<ReturnDataModel.OrderlistBean.ImgarrBean> imgArr, int position) {
        if (imgArr != null && imgArr.size() > position) {
            Glide.with(imageView.getContext()).load(imgArr.get(position).getLitpic())
                    .transform(new RoundedCornerTransform(3, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }


    /**
     * Like loadRadiusImage, but the isTop flag is passed to the transform. An empty URL loads the
     * default picture with the same transform, so the placeholder shape matches.
     */
    @BindingAdapter({"imgRadiusUrl", "radius", "isTop"})
    public static void loadRadiusTopImage(ImageView imageView, String url, int radius, boolean isTop) {
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(url).transform(new RoundedCornerTransform(radius, isTop))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(Integer.valueOf(R.mipmap.icon_default_img)).transform(new RoundedCornerTransform(radius, isTop)).dontAnimate().into(imageView);
        }
    }

    /**
     * Product detail thumbnail at position with rounded corners, hidden when the list has no item
     * there.
     */
    @BindingAdapter({"listType", "position"})
    public static void loadProductImage(ImageView imageView, List<ProductDetailModel.FmrowsBean> imgArr, int position) {
        if (imgArr != null && imgArr.size() > position) {
            Glide.with(imageView.getContext())
                    .load(imgArr.get(position).getLitpic())
                    .transform(new RoundedCornerTransform(2, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the container only when the list passes isCountValid for num, matching
     * loadListImageByCount.
     */
    @BindingAdapter({"listStr", "num"})
    public static void setVisibleByCount(View view, List<String> data, int num) {
        view.setVisibility(isCountValid(data, num) ? View.VISIBLE : View.GONE);
    }

    /**
     * Active-banner image at position. A missing item shows the default picture with the same
     * corners instead of hiding the view.
     */
    @BindingAdapter({"activeList", "position"})
    public static void loadActiveImage(ImageView imageView, List<HomeActiveModel> assetBeans, int position) {
        if (assetBeans != null && assetBeans.size() > position) {
            Glide.with(imageView.getContext())
                    .load(assetBeans.get(position).getImgurl()).transform(new RoundedCornerTransform(7, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(Integer.valueOf(R.mipmap.icon_default_img)).transform(new RoundedCornerTransform(7, false)).dontAnimate().into(imageView);
        }
    }

    /**
     * Copies each thumbnail URL in list order, so the viewer's index matches the slot index.
     */
    private static List<String> toThumbUrls(List<PListModel.ImgsBean> items) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            result.add(items.get(i).getAttachment_thumb());
        }
        return result;
    }

    /**
     * Card version of loadListImageByCount: the same count rule decides whether to load, and
     * setCardVisibility shows or hides the container.
     */
    @BindingAdapter({"list", "postion", "num"})
    public static void loadCardImage(ImageView imageView, List<CardImgModel> imgUrl, int position, int num) {
        if (isCountValid(imgUrl, num) && (imgUrl != null && imgUrl.size() > position)) {
            Glide.with(imageView.getContext())
                    .load(imgUrl.get(position).getAttachment_thumb())
                    .transform(new RoundedCornerTransform(3, false))
                    .placeholder(R.mipmap.icon_default_img).error(R.mipmap.icon_default_img).dontAnimate().into(imageView);
        }
    }

    /**
     * Card container visibility, using the same isCountValid rule as loadCardImage.
     */
    @BindingAdapter({"list", "num"})
    public static void setCardVisibility(View view, List<CardImgModel> data, int num) {
        view.setVisibility(isCountValid(data, num) ? View.VISIBLE : View.GONE);
    }

    /**
     * Layout rule: num 1 accepts 1 or 2 items, and num 3 accepts 3 or more. Any other num, an
     * empty list or a null list fails. A 2-item list passes num 1 but fails num 3.
     */
    public static boolean isCountValid(List imgUrl, Integer num) {
        if (imgUrl != null) {
            if (num == 1) {
                if (imgUrl.size() > 0 && imgUrl.size() < 3) {
                    return true;
                }
            } else if (num == 3) {
                if (imgUrl.size() >= num) {
                    return true;
                }
            }
        }
        return false;
    }
}
