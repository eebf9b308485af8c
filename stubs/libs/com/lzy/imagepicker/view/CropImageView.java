package com.lzy.imagepicker.view;

/**
 * Stand-in for the ImagePicker library's crop view; only its crop-frame shape is used.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
