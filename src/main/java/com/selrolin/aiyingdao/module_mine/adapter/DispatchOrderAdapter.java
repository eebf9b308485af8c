/*
 * Renders one dispatched goods line inside a dispatch record. It shows an image keyed by bar code,
 * the bar code and self code labels, the name, the price with two decimals, and the quantity
 * prefixed by x. DispatchOrderRecordAdapter creates one of these per record and fills it through
 * refresh.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.DispatchOrderRecord;
import com.selrolin.aiyingdao.module_mine.utils.FormatUtils;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;

public class DispatchOrderAdapter extends BaseRecyclerAdapter<DispatchOrderRecord.BuyerSendOrderGoodsListBean> {

    public Context mContext;

    public DispatchOrderAdapter(Context context) {
        super(R.layout.mine_layout_item_dispatch_order);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, DispatchOrderRecord.BuyerSendOrderGoodsListBean bean, int position) {
        //图片
        ImageView iv_avatar_shop = holder.itemView.findViewById(R.id.iv_order_item_shop);
        // The image file name is the bar code plus _1.jpg, so bar code 6901 loads 6901_1.jpg, and
        // the small shop icon is the fallback.
        GlideUtil.setImage(mContext,
                "http://203.0.113.10/img/upload/goods/middle/" + bean.getBarCode() +"_1.jpg",
                iv_avatar_shop,
                R.drawable.icon_shop_samll);

        //条码
        holder.text(R.id.tv_order_barcode,"条　码："+bean.getBarCode());
        //自编码
        holder.text(R.id.tv_order_self_coding,"自编码："+bean.getGoodsCode());
        //名称
        holder.text(R.id.tv_order_item_shop_name,bean.getGoodsName());
        //价格
        holder.text(R.id.tv_order_item_price, "¥"
                + FormatUtils.decimalDouble(bean.getPrice(),"0.00"));
        //数量
        holder.text(R.id.tv_order_item_count,"x"+bean.getGoodsNum());

    }
}
