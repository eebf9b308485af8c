package com.syrator.garylianglib.config;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.CornersTransform;

/**
 * Loads image urls into ImageViews with Glide. The placeholder also stands for a failed load.
 */
public class GlideUtil {

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void setImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Centre-cropped, with corners of radius pixels.
     */
    public static void setRoundedImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * Corners of 10dp, the image otherwise as it is.
     */
    public static void setImageRoudeCorner(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CornersTransform(context, 10)).into(imageView);
    }
}
