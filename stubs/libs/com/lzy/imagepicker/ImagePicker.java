package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * Stand-in for the ImagePicker library's settings singleton (the picker is a device: see
 * {@link com.lzy.imagepicker.ui.ImageGridActivity}). It keeps the settings callers make; the grid honours the
 * select limit. Result contract: {@link #RESULT_CODE_ITEMS} with
 * {@link #EXTRA_RESULT_ITEMS}, an ArrayList of {@link com.lzy.imagepicker.bean.ImageItem}.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    public ImageLoader imageLoader;
    public boolean showCamera, crop, saveRectangle, multiMode;
    public int selectLimit = 1, focusWidth, focusHeight, outPutX, outPutY;
    public CropImageView.Style style;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Show the camera button. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Allow cropping. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** Save the crop as a rectangle. */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    /** Multiple selection. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** How many images may be picked. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Width of the saved file, in pixels. */
    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    /** Height of the saved file, in pixels. */
    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
