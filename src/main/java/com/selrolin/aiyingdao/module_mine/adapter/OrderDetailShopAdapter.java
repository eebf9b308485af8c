/*
 * Binds the goods lines of one order detail. Each row shows an image sized from the screen width,
 * the tagged name, spec, count and price, any gifts, and an editable field for the quantity
 * actually received. Edits in that field are written back into the bound line object, capped at
 * its delivered quantity, and reported with the row position to an optional ChangNumListener.
 * refresh also rebuilds deliveryPosts, one entry per line id with a take-delivery count of zero,
 * before passing the list to the base adapter.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.DeliveryPost;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.GiveGoodsDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.TagTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderDetailShopAdapter extends BaseRecyclerAdapter<OrderDetailDto.OrderDetailsBean> {
    public Context context;
    public int orderStatus = 0;
    public ChangNumListener changeNumListener;

    public OrderDetailShopAdapter(Context context) {
        super(R.layout.mine_layout_item_order_detail_shop);
        this.context = context;
    }

    public interface ChangNumListener {
        /**
         * Receives the capped quantity and the bind-time position of the edited line; it is not
         * called when the field is cleared.
         */
        void onNumChanged(int num, int pos);
    }

    /**
     * Rebuilt by refresh with one post per line id and a take-delivery count of 0; the edit
     * watcher updates the line objects, not these posts.
     */
    public List<DeliveryPost> deliveryPosts = new ArrayList<>();


    @Override
    public void onBindViewHolder(final SmartViewHolder holder, final OrderDetailDto.OrderDetailsBean item, final int position) {
        ImageView iv_order_item_shop = (ImageView) holder.itemView.findViewById(R.id.iv_order_item_shop);
        LinearLayout ll_gift = (LinearLayout) holder.itemView.findViewById(R.id.ll_gift);
        GlideUtil.setImage(context, item.getGoodsImg(), iv_order_item_shop, R.drawable.icon_shop_samll);
        ViewGroup.LayoutParams params = iv_order_item_shop.getLayoutParams();
        // The image is square at screen width divided by 4.16, so on a 1080 pixel wide screen both
        // sides become 259. Both assignments go to the same params object the view already holds.
        params.width = (int) (DensityUtil.getScreenWidth(context) / 4.16);
        params = iv_order_item_shop.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(context) / 4.16);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.BELOW, R.id.ll_goods);
        // The gift block sits below the goods row and is indented by the image width plus dp_10,
        // which lines it up with the text beside the image.
        param.setMargins((int) (DensityUtil.getScreenWidth(context) / 4.16) + ResUtil.getDimen(R.dimen.dp_10), 0, 0, 0);
        ll_gift.setLayoutParams(param);
        TagTextView tvOrderItemShopName = (TagTextView) holder.itemView.findViewById(R.id.tv_order_item_shop_name);
        tvOrderItemShopName.setTextType(item.getGoodsType(), item.getGoodsName());
        holder.text(R.id.tv_order_item_spec, item.getGoodsInfo());
        int number = item.getCount();
        double goodsPrice = item.getPrice();
        holder.text(R.id.tv_order_item_count, "x" + number);
        holder.text(R.id.tv_order_item_price, "¥" + goodsPrice);

        //发货数量线性布局
        LinearLayout order_item_sendcount_ll = (LinearLayout) holder.itemView.findViewById(R.id.order_item_sendcount_ll);
        //实际发货数量
        final EditText order_item_confirmcount = (EditText) holder.itemView.findViewById(R.id.order_item_confirmcount);
        // The tag binds this EditText to the line id. The previous watcher is removed on rebind,
        // and the watcher checks the tag to avoid writing into another line's item.
        TextWatcher oldWatcher = (TextWatcher) order_item_confirmcount.getTag(R.id.order_item_confirmcount);
        if (oldWatcher != null) {
            order_item_confirmcount.removeTextChangedListener(oldWatcher);
        }
        order_item_confirmcount.setTag(item.getId());   //set tag 注意不要跟其他地方冲突
        // The stored count is written after the old watcher is removed and before the new one is
        // added, so this setText does not write back into any item. A count of zero or less shows
        // an empty field.
        order_item_confirmcount.setText(item.getTakeDeliveryNum() > 0 ? String.valueOf(item.getTakeDeliveryNum()) : "");

        // Gift rows are cleared on every bind because the row view is recycled.
        ll_gift.removeAllViews();
        // A non-empty gift list takes precedence. Otherwise up to two gifts are built from the
        // name/count pairs, each kept only if its name is non-empty and its count is above zero.
        if (CollectionsUtils.isNotEmpty(item.getGiveGoods())) {
            showGiveGoods(ll_gift, item.getGiveGoods());
        } else {
            final List<GiveGoodsDto> giveGoods = new ArrayList<>();
            if (StringUtil.isNotEmpty(item.getGiveGoodsName1()) && item.getGiveCount1() > 0) {
                GiveGoodsDto gift1 = new GiveGoodsDto(item.getGiveGoodsName1(), item.getGiveCount1());
                giveGoods.add(gift1);
            }
            if (StringUtil.isNotEmpty(item.getGiveGoodsName2()) && item.getGiveCount2() > 0) {
                GiveGoodsDto gift2 = new GiveGoodsDto(item.getGiveGoodsName2(), item.getGiveCount2());
                giveGoods.add(gift2);
            }
            if (CollectionsUtils.isNotEmpty(giveGoods)) {
                showGiveGoods(ll_gift, giveGoods);
            }
        }

        //实际发货数量变化时的监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (order_item_confirmcount.getTag().equals(item.getId())) {
                    // Cleared text stores 0 without notifying the listener. Any other text is
                    // parsed, and non-numeric or over-int input is ignored.
                    if (s.toString().length() == 0) {
                        item.setTakeDeliveryNum(0);
                    } else {
                        int newCount;
                        try {
                            newCount = Integer.parseInt(order_item_confirmcount.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Capped at the delivered quantity, so typing 8 against a delivered 5
                        // stores 5. The field shows 8 until the row is bound again.
                        if (newCount > item.getDeliveryNum()) {
                            newCount = item.getDeliveryNum();
                        }
                        item.setTakeDeliveryNum(newCount);
                        if (changeNumListener != null) {
                            // The position is the one captured when this row was bound.
                            changeNumListener.onNumChanged(newCount, position);
                        }
                    }
                }
            }

        };
        // The watcher is stored under the view-id key, separate from the plain tag that holds the
        // line id, so the next bind can find and remove it.
        order_item_confirmcount.addTextChangedListener(watcher);
        order_item_confirmcount.setTag(R.id.order_item_confirmcount, watcher);
    }

    /**
     * Rebuilds the gift container from scratch, inflating one row per gift that shows 赠品, the name
     * and an x-prefixed count. Rows are inflated without a parent and then added, so the root
     * layout params of the gift layout are not applied.
     */
    public final void showGiveGoods(LinearLayout ll_gift, List<GiveGoodsDto> giveGoods) {
        ll_gift.removeAllViews();
        for (int a = 0; a < giveGoods.size(); a++) {
            GiveGoodsDto giveGoodsDto = giveGoods.get(a);
            View mView = LayoutInflater.from(context).inflate(R.layout.mine_layout_gift, null);
            ((TextView) (mView.findViewById(R.id.tv_gift))).setText("赠品");
            ((TextView) (mView.findViewById(R.id.tv_goods))).setText(giveGoodsDto.getGiveGoodsName());
            ((TextView) (mView.findViewById(R.id.tv_num))).setText("x" + giveGoodsDto.getGiveCount());
            ll_gift.addView(mView);
        }
    }

    @Override
    public BaseRecyclerAdapter<OrderDetailDto.OrderDetailsBean> refresh(Collection<OrderDetailDto.OrderDetailsBean> list) {
        // A new list is assigned rather than the old one cleared, so a reference taken before
        // refresh keeps the old posts. The argument must not be null, because it is iterated
        // before the base refresh.
        deliveryPosts = new ArrayList<>();
        for (OrderDetailDto.OrderDetailsBean orderDetailBean : list) {
            DeliveryPost post = new DeliveryPost();
            post.setOrderItemId(orderDetailBean.getId());
            post.setTakeDeliveryNum(0);
            deliveryPosts.add(post);
        }
        super.refresh(list);
        return this;
    }

    public void setOrderStatus(int status) {
        orderStatus = status;
    }

    public void setChangeNumListener(ChangNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

}
