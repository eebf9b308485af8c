/*
 * Fills each banner page's ImageView from its image URL string, scaling the image to fit centred
 * and loading it through GlideUtil with icon_cat_index_nor and a corner value of 15.
 */
package com.selrolin.aiyingdao.module_shop.adapter;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.aiyingdao.module_shop.R;
import com.syrator.garylianglib.config.GlideUtil;

public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.setRoundedImage(itemView.getContext(), model, itemView, R.drawable.icon_cat_index_nor,15);
    }
}
