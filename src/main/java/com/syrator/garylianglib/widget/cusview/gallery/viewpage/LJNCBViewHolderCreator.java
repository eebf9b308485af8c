package com.syrator.garylianglib.widget.cusview.gallery.viewpage;

/**
 * Makes a new holder for each page of an LJNConvenientBanner.
 */
public interface LJNCBViewHolderCreator<T> {
    LJNHolder<T> createHolder();
}
