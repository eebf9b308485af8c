package com.selrolin.aiyingdao.module_mine.utils;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The image loader that the screens hand to the image picker.
 */
public class GlideImageLoader implements ImageLoader {
}
