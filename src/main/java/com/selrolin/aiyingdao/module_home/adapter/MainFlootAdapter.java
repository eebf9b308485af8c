/*
 * Binds one floor advert entry into a grid cell. It loads the product image from a fixed
 * image-server path with the entry's name appended, then fills the title and price text views.
 * MainRootAdapter creates one of these adapters for each floor's nested two-column grid.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.MainDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideApp;

/**
 * 商品详情Item 适配器
 *
 */
public class MainFlootAdapter extends BaseRecyclerAdapter<MainDto.FloorsAdvertBean> {

    public Context mContext;

    public MainFlootAdapter(int itemLayoutId, Context context) {
        super(itemLayoutId);
        mContext = context;
    }


    @Override
    public void onBindViewHolder(SmartViewHolder holder, MainDto.FloorsAdvertBean model, int position) {
        // The small shop icon is shown both while the image loads and when loading fails.
        GlideApp.with(mContext)
                .load("http://203.0.113.10/img/upload/goods/middle/" + model.getName())
                .dontAnimate()
                .centerCrop()
                .centerCrop()
                .placeholder(R.drawable.icon_shop_samll)
                .error(R.drawable.icon_shop_samll)
                .into((ImageView) holder.itemView.findViewById(R.id.main_shop_ico_iv));
        holder.text(R.id.main_shop_name_tv, model.getAd_title() + "");
        // The price is ad_text with a yen sign in front, so "12.5" is shown as "¥12.5".
        holder.text(R.id.main_shop_price_tv, "¥" + model.getAd_text());
    }


}
