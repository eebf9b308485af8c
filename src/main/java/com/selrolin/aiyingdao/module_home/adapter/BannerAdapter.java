/*
 * Fills each page of a BGABanner with an image loaded from its String model through GlideUtil,
 * using the Context given at construction.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {

    public Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // FIT_XY stretches the image to fill the view on both axes, so the source aspect ratio is
        // not kept; corners are rounded by the dp_15 dimension.
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.setRoundedImage(context,model,itemView, R.drawable.icon_banner_normal, ResUtil.getDimen(com.selrolin.aiyingdao.module_home.R.dimen.dp_15));
    }

}
