/*
 * A Glide bitmap transformation whose output and cache identity both come from one pixel radius,
 * worked out in the constructor.
 */
package com.syrator.garylianglib.widget.cusview.gallery.viewpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the bitmap's corners; the radius is in dp.
 */
public class CornersTransform extends BitmapTransformation {
    public final float radius;

    public CornersTransform(Context context, float radiusDp) {
        // Converts dp to pixels once: 5dp on a density-3 screen gives 15px. Cache keys use this
        // pixel value, so the same dp on screens of different density is cached separately.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the source pixels into whatever shape is drawn, so the rounded
        // rectangle below takes its content from toTransform.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations for its memory cache keys; two instances with the same
        // pixel radius count as one.
        return o instanceof CornersTransform && ((CornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (CornersTransform.class.getName() + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is the same class-name-plus-radius string that hashCode uses, so
        // cached results differ only by radius.
        messageDigest.update((CornersTransform.class.getName() + radius).getBytes(Charset.forName("UTF-8")));
    }
}
