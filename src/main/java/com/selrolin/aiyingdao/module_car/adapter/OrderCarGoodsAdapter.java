/*
 * Binds each goods line of one store in the cart: selection tick, cover image, tagged name, spec,
 * price, quantity controls and a list of gift rows. Taps on the child views are only registered
 * here, and whoever listens on the adapter handles them. The selection flag stored on each item
 * drives the tick icon and both summary methods. Those methods scan the adapter's current data:
 * one checks whether every item is selected, and one sums count times price over the selected
 * items.
 */
package com.selrolin.aiyingdao.module_car.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.TagTextView;

import java.util.List;

public class OrderCarGoodsAdapter extends BaseAdapter<CarInfoDto.RowsBean.GcsBean> {
    /**
     * Kept for the image loader and for inflating the gift rows.
     */
    public Context mContext = null;
    /**
     * Holds the result of the most recent calculateTotalPrice call.
     */
    public double totalPrice;

    public OrderCarGoodsAdapter(Context context) {
        super(R.layout.car_item_order_car_goods);
        mContext = context;
    }

    /**
     * Reads the item's current flags on each bind, so the tick only changes after the bean's flag
     * is changed and the row is bound again.
     */
    @Override
    public void convert(AdapterHolder holder, final CarInfoDto.RowsBean.GcsBean gcsBeans) {
        final ImageView iv_select = holder.getView(R.id.iv_goods_select);
        Log.e("xx", "convert isSelect:" + gcsBeans.isSelect());
        iv_select.setImageDrawable(ResUtil.getDrawable(gcsBeans.isSelect() ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
        ImageView iv_img = holder.getView(R.id.iv_goods_cover);
        GlideUtil.setRoundedImage(mContext, gcsBeans.getDefaultImage(), iv_img, R.drawable.icon_cat_index_nor, 8);
        TagTextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setTextType(gcsBeans.getStoreType(), gcsBeans.getSku().getGoodsName());
        TextView tv_spec = holder.getView(R.id.tv_spec);
        tv_spec.setText(gcsBeans.getAttrNames());
        TextView tv_price = holder.getView(R.id.tv_price);
        tv_price.setText(PriceUtils.formatPrice(gcsBeans.getPrice()));

        ImageView iv_sub = holder.getView(R.id.iv_sub);
        ImageView iv_add = holder.getView(R.id.iv_add);
        TextView tv_num = holder.getView(R.id.et_num);
        tv_num.setText(String.valueOf(gcsBeans.getCount()));
        // The minus icon looks disabled at a count of 1 or less, e.g. a count of 1 shows the
        // disabled icon and 2 the enabled one; the tap on it is still registered in both cases.
        iv_sub.setImageResource(gcsBeans.getCount() > 1 ? R.drawable.icon_cart_sub_enabled : R.drawable.icon_cart_sub_disable);
        LinearLayout ll_gift = holder.getView(R.id.ll_gift);
        // Gift rows are rebuilt on every bind with gifts, so a recycled row does not show another
        // item's gifts; without activities the container is hidden instead.
        if (CollectionsUtils.isNotEmpty(gcsBeans.getActivityList())) {
            ll_gift.setVisibility(View.VISIBLE);
            fillGiftViews(ll_gift, gcsBeans.getActivityList());
        } else {
            ll_gift.setVisibility(View.GONE);
        }
        // Registers these child ids so taps on them reach the item-child-click listener with the
        // row's position; root_car_ll stands for a tap on the row itself.
        holder.addOnClickListener(R.id.iv_sub, R.id.iv_add, R.id.root_car_ll, R.id.tv_delete, R.id.iv_goods_select, R.id.et_num);
    }

    /**
     * Returns false at the first unselected item; on an empty list the loop never runs, so it
     * returns true.
     */
    public boolean isSelectAll() {
        for (CarInfoDto.RowsBean.GcsBean item : getData()) {
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resets and refills the totalPrice field, adding count times price for selected items only.
     * E.g. selected 2 x 9.5 and 1 x 3 plus an unselected 5 x 1 give 22.0. Plain doubles are used,
     * so cent amounts can carry rounding error.
     */
    public double calculateTotalPrice() {
        totalPrice = 0;
        for (CarInfoDto.RowsBean.GcsBean item : getData()) {
            if (item.isSelect()) {
                totalPrice += item.getCount() * item.getPrice();
            }
        }
        return totalPrice;
    }

    /**
     * Replaces the container's children with one inflated row per activity entry, in list order,
     * showing a fixed gift label, the goods name and "x" plus the count; an empty list just clears
     * the container.
     */
    public final void fillGiftViews(LinearLayout parentLayout, List<CarInfoDto.ActivityBean> giftInfoList) {
        // 清空父布局中之前添加的所有View
        parentLayout.removeAllViews();

        // 遍历giftInfoList并加载相应的XML布局
        for (int i = 0; i < giftInfoList.size(); i++) {
            CarInfoDto.ActivityBean giftInfo = giftInfoList.get(i);

            // 加载XML布局
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with no parent, so layout attributes on the XML root are ignored and
            // addView gives the row the LinearLayout's default layout params.
            View view = inflater.inflate(R.layout.car_layout_gift, null, false);

            // 根据需要设置View中显示的内容（可以通过giftInfo获取相关信息）
            TextView tvGift = view.findViewById(R.id.tv_gift);
            tvGift.setText("赠品");
            TextView tvGoods = view.findViewById(R.id.tv_goods);
            tvGoods.setText(giftInfo.getGoodsName());
            TextView tvNum = view.findViewById(R.id.tv_num);
            tvNum.setText("x" + giftInfo.getCount());

            // 将加载和设置好的View添加到父布局中
            parentLayout.addView(view);
        }
    }
}
