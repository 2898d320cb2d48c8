package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * Stand-in for lzy ImagePicker 0.6 (com.lzy.imagepicker.ImagePicker): the shared settings that
 * ui.ImageGridActivity reads. Some members keep their obfuscated names:
 * c(boolean) = origin flag handed back as "is_origin", d(boolean) = setShowCamera,
 * e(boolean) = setSaveRectangle (like setStyle, not read here), b(int)/c(int) = crop width/height.
 */
public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IS_ORIGIN = "is_origin";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean crop = true;
    private boolean multiMode = true;
    private boolean origin;
    private boolean showCamera = true;
    private int selectLimit = 9;
    private int cropWidth = 800;
    private int cropHeight = 800;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void c(boolean origin) {
        this.origin = origin;
    }

    public void d(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void e(boolean saveRectangle) {
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void b(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void c(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public boolean isCrop() {
        return crop;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public boolean isOrigin() {
        return origin;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }
}
