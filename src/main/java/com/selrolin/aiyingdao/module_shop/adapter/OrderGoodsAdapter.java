/*
 * Renders one row per store order on the order preview. Each row shows the store name, a premium
 * line that is visible only when the prepayment ratio is positive, and a goods list that
 * addOrderDetails inflates into ll_chist, one child per order detail. addGiftViews then adds each
 * detail's gifts to that child. Both methods clear their container before filling it, because
 * holder views are reused and would otherwise keep the previous row's goods.
 */
package com.selrolin.aiyingdao.module_shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_shop.R;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.GiveGoodsDto;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.model.PayPreViewDto.OrderDetailsBean;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.widget.cusview.TagTextView;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter<PayPreViewDto.OrdersBean> {
    public OrderGoodsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    public void convert(AdapterHolder holder, PayPreViewDto.OrdersBean item) {
        LinearLayout ll_chist = holder.getView(R.id.ll_chist);
        LinearLayout ll_dhh_yh_par = holder.getView(R.id.ll_dhh_yh_par);
        TextView tv_yj_price = holder.getView(R.id.tv_yj_price);
        // A ratio above zero shows the premium line, and zero or a negative ratio hides it. The
        // text below is set in both cases.
        if (item.getPrepaymentRatio()> 0) {
            ll_dhh_yh_par.setVisibility(View.VISIBLE);
        } else {
            ll_dhh_yh_par.setVisibility(View.GONE);
        }
        tv_yj_price.setText("溢价" + PriceUtils.formatPriceOnePoint(item.getPrepaymentRatio()) + "%");

        TextView tv_store_name = holder.getView(R.id.tv_store_name);
        tv_store_name.setText(item.getStoreName());
        // When there are no details the container is only hidden, so any children from a previous
        // binding stay attached but are not shown.
        if (CollectionsUtils.isNotEmpty(item.getOrderDetails())) {
            ll_chist.setVisibility(View.VISIBLE);
            addOrderDetails(ll_chist, item.getOrderDetails());
        } else {
            ll_chist.setVisibility(View.GONE);
        }
    }

    public final void addOrderDetails(LinearLayout ll_chist, List<OrderDetailsBean> orderDetails) {
        // Clears the children left by an earlier binding of this reused row before adding the new
        // ones.
        ll_chist.removeAllViews();
        for (int i = 0; i < orderDetails.size(); i++) {
            OrderDetailsBean bean = orderDetails.get(i);
            // Inflated with no parent, so the child is built fresh for every detail and only
            // becomes attached through addView at the end of the loop.
            View groupView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_chist, null);
            ImageView iv_shopImg = groupView.findViewById(R.id.iv_shopImg);
            //添加商品封面图
            GlideUtil.setRoundedImage(mContext, bean.getGoodsImg(), iv_shopImg, R.drawable.icon_cat_index_nor,10);
            TagTextView tv_goodsName = groupView.findViewById(R.id.tv_goodsName);
            tv_goodsName.setTextType(bean.getGoodsType(), bean.getGoodsName());
            //数量
            TextView tv_goodsNum = groupView.findViewById(R.id.tv_goodsNum);
            // Shows the quantity as a multiplier, for example a count of 3 becomes "x3".
            tv_goodsNum.setText("x" + String.valueOf(bean.getCount()));
            //规格
            TextView tv_skuName = groupView.findViewById(R.id.tv_skuName);
            tv_skuName.setText("规格" + bean.getGoodsInfo());
            //价格
            TextView tv_price = groupView.findViewById(R.id.tv_price);
            tv_price.setText(PriceUtils.formatPriceAndUnit("" + bean.getPrice()));
            //赠品
            LinearLayout ll_gifts_par = groupView.findViewById(R.id.ll_gifts_par);
            // Only the empty case sets visibility. When gifts exist, the freshly inflated
            // container keeps the visibility from its layout file.
            if (CollectionsUtils.isNotEmpty(orderDetails.get(i).getGiveGoods())) {
                addGiftViews(ll_gifts_par, orderDetails.get(i).getGiveGoods());
            } else {
                ll_gifts_par.setVisibility(View.GONE);
            }
            ll_chist.addView(groupView);
        }
    }


    /**
     * 添加赠品
     */
    public final void addGiftViews(LinearLayout ll_gifts_par, List<GiveGoodsDto> giveGoods) {
        // Clears the container before adding gifts, as addOrderDetails does for goods.
        ll_gifts_par.removeAllViews();
        for (int i = 0; i < giveGoods.size(); i++) {
            GiveGoodsDto giveGoodsDto = giveGoods.get(i);
            View giftLayout = LayoutInflater.from(mContext).inflate(R.layout.gift_layout_gift, null, false);
            TextView tv_gift = giftLayout.findViewById(R.id.tv_gift);
            tv_gift.setText("赠品");
            //名称
            TextView tv_goods = giftLayout.findViewById(R.id.tv_goods);
            tv_goods.setText(giveGoodsDto.getGiveGoodsName());
            //数量
            TextView tv_num = giftLayout.findViewById(R.id.tv_num);
            // For example, a gift count of 2 is shown as "x2".
            tv_num.setText("x" + giveGoodsDto.getGiveCount());
            ll_gifts_par.addView(giftLayout);
        }

    }
}
