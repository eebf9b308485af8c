/*
 * Shows each goods entry a coupon applies to as an image and a name, and opens the goods detail
 * screen through ARouter when the row is tapped. The image address is built from the dto's picture
 * name, with the small shop icon shown while loading and on failure.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.CouponGoodsDto;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.util.data.IsFastClick;

/**
 * 描述：选择优惠券适用商品的适配器
 */
public class CouponGoodsAdapter extends UserBaseRecyclerAdapter<CouponGoodsDto> {

    public Context mContext;

    public CouponGoodsAdapter(Context context) {
        super(R.layout.mine_layout_item_coupon_goods);
        this.mContext = context;
    }

    /**
     * The click listener is replaced on each bind so that a recycled row navigates with the id of
     * the dto it now shows.
     */
    @Override
    public void onBindViewHolder(SmartViewHolder holder, final CouponGoodsDto dto, int position) {
        //1.商品图片
        GlideApp.with(mContext)
                .load("http://203.0.113.10/img/upload/goods/middle/"+dto.getPicName())
                .dontAnimate()
                .centerCrop()
                .centerCrop()
                .placeholder(R.drawable.icon_shop_samll)   //图片加载出来前的图
                .error(R.drawable.icon_shop_samll)  //图片加载失败之后的图
                .into(((ImageView) holder.itemView.findViewById(R.id.main_shop_ico_iv)));

        //2.商品名称
        holder.text(R.id.main_shop_name_tv, "" + dto.getGoodsName());

        //3.点击商品item进入商品详情
        holder.itemView.setOnClickListener(v->{
            // Navigation runs only when IsFastClick.isFastClick() returns true.
            if (IsFastClick.isFastClick()) {

                // Routing errors are caught and printed so a failed route does not escape the
                // click handler. The id is sent as a string, so id 42 becomes "42".
                try {
                    ARouter.getInstance()
                            .build("/module_shop/ui/plash/ShopDetailsMainActivity")
                            .withString("goodsId",""+dto.getId())
                            .navigation();

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });




    }

}
