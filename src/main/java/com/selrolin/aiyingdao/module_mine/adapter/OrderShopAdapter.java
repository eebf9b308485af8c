/*
 * Binds one product line of an order inside the nested list. It loads the product image and sizes
 * it from the screen width, then shows the name with its type tag, the SKU text, the count and the
 * unit price. Up to two gifts are read from the giveGoodsName1/2 fields and drawn as extra rows by
 * addGiftViews.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.GiftBean;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.cusview.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:  订单中的会议列表里的 商品子条目 适配器
 */
public class OrderShopAdapter extends BaseRecyclerAdapter<OrderListDto.OrderDetailsBean> {
    public Context context;

    public OrderShopAdapter(Context context) {
        // Defaults to the product row layout.
        this(context, R.layout.mine_layout_item_order_shop);
    }

    public OrderShopAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, final OrderListDto.OrderDetailsBean data,final int position) {
        ImageView shopImage = holder.itemView.findViewById(R.id.iv_order_item_shop);
        // Loads the image with icon_shop_samll as its fallback drawable.
        GlideUtil.setImage(context, data.getGoodsImg(), shopImage, R.drawable.icon_shop_samll);
        holder.text(R.id.store_sku_tv, data.getGoodsInfo());
        ViewGroup.LayoutParams lp = shopImage.getLayoutParams();
        // The image is square, with each side at screen width / 4.16: a width of 1080 gives about
        // 259.6, cast down to 259 for both sides.
        lp.width = (int) (DensityUtil.getScreenWidth(context) / 4.16);
        lp.height = (int) (DensityUtil.getScreenWidth(context) / 4.16);

        TagTextView tagTextView = holder.itemView.findViewById(R.id.tv_order_item_shop_name);
        tagTextView.setTextType(data.getGoodsType(), data.getGoodsName());

        int count = data.getCount();
        double price = data.getPrice();
        holder.text(R.id.tv_order_item_count, "x" + count);
        // This is the unit price, not the line total: a count of 2 at 9.9 shows x2 and ¥9.9.
        holder.text(R.id.tv_order_item_price, "¥" + price);

        LinearLayout giftLayout = holder.itemView.findViewById(R.id.ll_gift);
        List<GiftBean> gifts = new ArrayList<>();
        // A gift is added only when its name is non-empty; its count is not checked.
        if (StringUtil.isNotEmpty(data.getGiveGoodsName1())) {
            GiftBean giftBean1 = new GiftBean(data.getGiveGoodsName1(), data.getGiveCount1());
            gifts.add(giftBean1);
        }
        if (StringUtil.isNotEmpty(data.getGiveGoodsName2())) {
            GiftBean giftBean2 = new GiftBean(data.getGiveGoodsName2(), data.getGiveCount2());
            gifts.add(giftBean2);
        }
        // Gift rows are rebuilt when at least one gift exists, and cleared otherwise.
        if (CollectionsUtils.isNotEmpty(gifts)) {
            addGiftViews(giftLayout, gifts);
        } else {
            // Clearing is needed because holders are reused and may still hold the gift rows of a
            // product bound earlier.
            giftLayout.removeAllViews();
        }
    }

    /**
     * 添加赠品视图
     */
    public final void addGiftViews(LinearLayout giftLayout, List<GiftBean> gifts) {
        // Old rows are removed first so that rebinding never doubles them. One row is then
        // inflated per gift, in list order.
        giftLayout.removeAllViews();
        for (int i = 0; i < gifts.size(); i++) {
            GiftBean giftBean = gifts.get(i);
            View giftView = LayoutInflater.from(context).inflate(R.layout.mine_layout_gift, null, false);
            ((TextView) giftView.findViewById(R.id.tv_gift)).setText("赠品");
            ((TextView) giftView.findViewById(R.id.tv_goods)).setText(giftBean.getGiveGoodsName());
            ((TextView) giftView.findViewById(R.id.tv_num)).setText("x" + giftBean.getGiveCount());
            giftLayout.addView(giftView);

        }
    }
}
