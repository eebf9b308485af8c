package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Stand-in for the ImagePicker library's image grid, camera and gallery. A device: there is no camera or
 * gallery, so it picks nothing itself. It returns the images handed to it in {@link #handOff} (which a test
 * sets and which is used once), at most the select limit, as {@link ImagePicker#RESULT_CODE_ITEMS} with
 * {@link ImagePicker#EXTRA_RESULT_ITEMS}; with none it returns {@link ImagePicker#RESULT_CODE_BACK}.
 */
public class ImageGridActivity extends Activity {

    /** Boolean extra: open the camera at once. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    public static ArrayList<ImageItem> handOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> images = handOff;
        handOff = null;
        if (images == null || images.isEmpty()) {
            setResult(ImagePicker.RESULT_CODE_BACK);
        } else {
            int count = Math.min(images.size(), ImagePicker.getInstance().selectLimit);
            setResult(ImagePicker.RESULT_CODE_ITEMS,
                    new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(images.subList(0, count))));
        }
        finish();
    }
}
