package com.syrator.garylianglib.widget.cusview.gallery.viewpage;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills one page of an LJNConvenientBanner.
 */
public interface LJNHolder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);

    void updateUI(Context context, View view, int position, T data);
}
