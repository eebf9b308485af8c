package com.lzy.imagepicker.loader;

/**
 * Stand-in for the ImagePicker library's image loader, which the app hands to the picker. The picker
 * stand-in only stores it and shows no grid, so it calls none of the loader's methods.
 */
public interface ImageLoader {
}
