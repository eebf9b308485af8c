/*
 * Binds each home goods card in one of two layouts, a normal card or a ranking row, chosen by the
 * model's rank flag, and sizes image areas from the screen width. Both layouts are filled on every
 * bind and the one not in use is hidden, so a recycled view can switch between them. Ranking rows
 * in the first three positions get medal backgrounds and icons from parallel three-entry tables.
 * Tapping a card opens the goods details route when logged in and the login route otherwise, after
 * a fast-click check.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.GoodsBean;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.sp.MySp;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TagTextView;

public class HomeGoodsAdapter extends BaseRecyclerAdapter<GoodsBean> {

    public Context mContext;


    public HomeGoodsAdapter(int layoutId, Context mContext) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, GoodsBean model, int position) {
        // Parallel tables for positions 0 to 2: entry i of bgres and entry i of iconRes belong to
        // the same rank.
        int[] bgres = {R.drawable.shape_home_rank_first,
                R.drawable.shape_home_rank_second,
                R.drawable.shape_home_rank_third};
        int[] iconRes = {R.drawable.icon_home_rank_first,
                R.drawable.icon_home_rank_second,
                R.drawable.icon_home_rank_third};

        LinearLayout llNormal =  holder.itemView.findViewById(R.id.ll_normal);
        LinearLayout llRank =  holder.itemView.findViewById(R.id.ll_rank);
        RelativeLayout rlImg =holder.itemView.findViewById(R.id.rl_img);
        ImageView ivImg =  holder.itemView.findViewById(R.id.iv_img);
        ImageView ivRankImg =  holder.itemView.findViewById(R.id.iv_rank_img);
        ImageView ivFrame =  holder.itemView.findViewById(R.id.iv_frame);
        TextView tvType =  holder.itemView.findViewById(R.id.tv_type);
        TextView tvDel =  holder.itemView.findViewById(R.id.tv_rank_deal);
        TextView tvRankPrice =  holder.itemView.findViewById(R.id.tv_rank_price);
        // The ranking row's price and monthly sales use the common price, not the activity price.
        tvRankPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(model.getCommonPrice())));
        tvDel.setText("月成交" + model.getSaleNum() + "件");
        LinearLayout linearLayout =  holder.itemView.findViewById(R.id.ll_activity);
        RelativeLayout relativeLayout =  holder.itemView.findViewById(R.id.rl_cover);
        // Cover height is half of the screen width minus 40 pixels; a 1080 screen gives 520.
        relativeLayout.getLayoutParams().height = (DensityUtil.getScreenWidth(mContext) - 40) / 2;
        TextView mTvPrice =  holder.itemView.findViewById(R.id.tv_price);
        mTvPrice.setText("¥" + PriceUtils.formatPriceText(String.valueOf(model.getCommonPrice())));

        // The activity tag shows only when the activity flag is set; type 1 picks one label and
        // background, and every other type picks the other.
        tvType.setVisibility(model.isActivityFlag() ? View.VISIBLE : View.GONE);
        tvType.setText(ResUtil.getString(model.getActivityType() == 1 ? R.string.home_search_15 : R.string.home_search_16));
        tvType.setBackgroundResource(model.getActivityType() == 1 ? R.drawable.icon_home_order_meeting : R.drawable.icon_home_full_gift);
        BabushkaText babushkaText =  holder.itemView.findViewById(R.id.tv_spec_price);
        TextView tvSpecTitle =  holder.itemView.findViewById(R.id.tv_spec_title);
        // Activity items show their activity price, others the common price. Below 10 one
        // formatter is used and from 10 up the other, so 9.5 and 10 take different paths.
        double price = model.isActivityFlag() ? model.getActivityPrice() : model.getCommonPrice();
        setPriceText(babushkaText, price < 10 ? PriceUtils.formatPriceOnePoint(price) : PriceUtils.formatPriceZeroPoint(price));
        tvSpecTitle.setText(model.getActivityName());

        GlideUtil.setRoundedImage(mContext, model.getDefaultImage(), ivImg, com.syrator.garylianglib.R.drawable.icon_shop_samll, DensityUtil.dip2px(mContext, 10));
        GlideUtil.setRoundedImage(mContext, model.getDefaultImage(), ivRankImg, com.syrator.garylianglib.R.drawable.icon_shop_samll, DensityUtil.dip2px(mContext, 10));

        // The rank image box is a square of screen width / 4.16, truncated; 1080 gives 259 pixels.
        rlImg.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 4.16);
        rlImg.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 4.16);
        ImageView ivRank =  holder.itemView.findViewById(R.id.iv_rank);
        llNormal.setVisibility(model.isRank()?View.GONE:View.VISIBLE);
        llRank.setVisibility(model.isRank()?View.VISIBLE:View.GONE);
        // Medals go only to rank rows at positions 0, 1 and 2, which keeps the index inside the
        // three-entry tables. Other rows clear the background with 0 so a recycled medal does not
        // linger.
        if (model.isRank() && position < 3) {
            ivRank.setVisibility(View.VISIBLE);
            rlImg.setBackgroundResource(bgres[position]);
            ivRank.setImageResource(iconRes[position]);
        } else {
            ivRank.setVisibility(View.GONE);
            rlImg.setBackgroundResource(0);
        }

        TagTextView mTvName =  holder.itemView.findViewById(R.id.tv_name);
        mTvName.setTextType(model.getType(),model.getGoodsName());
        TagTextView mTvRankName =  holder.itemView.findViewById(R.id.tv_rank_name);
        mTvRankName.setTextType(model.getType(),model.getGoodsName());
        // The listener is set anew on each bind and captures this row's model, so the id sent is
        // the one currently shown.
        holder.itemView.setOnClickListener(v -> {
            // Navigation runs only when isFastClick returns true; any exception from the login
            // check or routing is printed and not rethrown.
            if (IsFastClick.isFastClick())
                try {
                    if (MySp.isLoginInAiYingDao(mContext))
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity").withString("goodsId", model.getId() + "").navigation();
                    else
                        ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        });
    }

    /**
     * 设置文本
     */
    public final void setPriceText(BabushkaText babushkaText, String titlePrice) {
        // Resets the view before adding pieces, then display renders them: a white currency sign
        // at size 11 followed by the white price at size 18.
        babushkaText.reset();
        babushkaText.addPiece(new BabushkaText.Piece.Builder("¥")
                .textColor(Color.parseColor("#ffffffff"))
                .textSize(DensityUtil.dpToSp(11))
                .build());
        babushkaText.addPiece(new BabushkaText.Piece.Builder(titlePrice)
                .textColor(Color.parseColor("#ffffffff"))
                .textSize(DensityUtil.dpToSp(18))
                .build());
        babushkaText.display();
    }
}
