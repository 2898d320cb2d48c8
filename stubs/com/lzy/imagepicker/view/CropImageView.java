package com.lzy.imagepicker.view;

/**
 * Stand-in for lzy ImagePicker view.CropImageView; only its crop Style is used.
 */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
