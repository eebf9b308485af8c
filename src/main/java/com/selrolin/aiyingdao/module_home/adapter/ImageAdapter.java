/*
 * Binds each banner entry by loading the model's path into the item's imageview through GlideUtil,
 * with a small shop icon from the library resources as placeholder.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.selrolin.aiyingdao.module_home.entity.BannerBean;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;

public class ImageAdapter extends BaseRecyclerAdapter<BannerBean> {

    public Context mContext;


    public ImageAdapter(int layoutId, Context mContext) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, BannerBean model, int position) {
        // The placeholder comes from the imported library R while the view id comes from the
        // module's R, so the module class is named in full.
        GlideUtil.setImage(mContext, model.getPath(), (ImageView) holder.itemView.findViewById(com.selrolin.aiyingdao.module_home.R.id.imageview), R.drawable.icon_shop_samll);
    }
}
