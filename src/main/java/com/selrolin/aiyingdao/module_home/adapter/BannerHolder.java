/*
 * Supplies the page view and the binding for a gallery whose items are SearchDto.RowsBean.
 * createView builds one ImageView and keeps it in a field, and both updateUI overloads draw into
 * that field. So createView must run before either bind.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selrolin.aiyingdao.module_home.R;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.SearchDto;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.CornersTransform;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.LJNHolder;

public class BannerHolder implements LJNHolder<SearchDto.RowsBean> {
    /**
     * Set by createView and reused by both updateUI methods; null until createView has been
     * called.
     */
    public ImageView imageView;

    @Override
    public void updateUI(Context context, int position, SearchDto.RowsBean data) {
        RequestOptions options = new RequestOptions();
        options.transform(new CornersTransform(context, 5))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Passes the whole data object to Glide as the load model, with rounded corners of 5 and
        // the ALL disk cache strategy applied.
        GlideApp.with(context)
                .load(data)
                .apply(options)
                .into(imageView);
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return imageView;
    }

    @Override
    public void updateUI(Context context, View LJNView, int position, SearchDto.RowsBean data) {
        RequestOptions options = new RequestOptions();
        options.transform(new CornersTransform(context, 5))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads the item's default image with corner radius 15 and a category placeholder into the
        // imageView field rather than into the LJNView argument.
        GlideUtil.setRoundedImage(context,data.getDefaultImage(),imageView, R.drawable.icon_cat_index_nor,15);
    }
}
