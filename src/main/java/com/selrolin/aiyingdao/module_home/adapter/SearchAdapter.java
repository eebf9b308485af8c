/*
 * Renders search results as product cards. Each card shows a name tagged by type, an image, the
 * common price, and a styled price block with an activity name and type label. onBindViewHolder
 * hands everything to bindItem. setPriceText rebuilds the two-piece price text each time, and
 * getAllData always returns a non-null list.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_home.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.SearchDto;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseRecyclerAdapter<SearchDto.RowsBean> {

    public Context mContext;

    public SearchAdapter(int itemLayoutId, Context context) {
        super(itemLayoutId);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, SearchDto.RowsBean model, int position) {
         bindItem(model,holder);
    }

    @Override
    public List<SearchDto.RowsBean> getAllData() {
        // When the list is empty, a new empty list is returned rather than mList. Anything added
        // to that list does not reach the adapter.
        if (mList.size() > 0) {
            return  mList;
        }
        return new ArrayList<>();
    }

    public final void bindItem(SearchDto.RowsBean model, SmartViewHolder holder) {
        //防止item复用错乱
        holder.setIsRecyclable(false);
        ImageView headImg = holder.itemView.findViewById(R.id.main_shop_ico_iv);
        TagTextView name = holder.itemView.findViewById(R.id.main_shop_name_tv);
        // TagTextView receives the goods type together with the name, so the card's tag follows
        // model.getType().
        name.setTextType(model.getType(), model.getGoodsName());
        GlideUtil.setImage(mContext, model.getDefaultImage(), headImg, R.drawable.icon_cat_index_nor);

        LinearLayout ll_activity = holder.itemView.findViewById(R.id.ll_activity);
        RelativeLayout rl_cover = holder.itemView.findViewById(R.id.rl_cover);
        ImageView iv_frame = holder.itemView.findViewById(R.id.iv_frame);
        // This label always shows the common price, even when an activity price applies to the
        // styled block below.
        holder.text(R.id.main_shop_price_tv, "¥" + PriceUtils.formatPrice(model.getCommonPrice()));

        BabushkaText tv_spec_price = holder.itemView.findViewById(R.id.tv_spec_price);
        TextView tv_spec_title = holder.itemView.findViewById(R.id.tv_spec_title);
        TextView mTvActivityType = holder.itemView.findViewById(R.id.tv_type);
        // The activity price is used only when the activity flag is set. Prices under 10 go
        // through formatPriceOnePoint and all others through formatPriceZeroPoint, e.g. 9.5 takes
        // the first path and 25 the second.
        double price = model.isActivityFlag() ? model.getActivityPrice() : model.getCommonPrice();
        String priceAct = price < 10 ? PriceUtils.formatPriceOnePoint(price) : PriceUtils.formatPriceZeroPoint(price);

        setPriceText(tv_spec_price, priceAct);
        tv_spec_title.setText(model.getActivityName());

        // The label is hidden when there is no activity, but its text is still set. A type of 1
        // selects home_search_13, and any other value selects home_search_14.
        mTvActivityType.setVisibility(model.isActivityFlag() ? View.VISIBLE : View.GONE);
        mTvActivityType.setText(ResUtil.getString(model.getActivityType() == 1 ? R.string.home_search_13 : R.string.home_search_14));
    }


    /**
     * Builds the price as two white pieces, an 11sp yen sign followed by the amount at 18sp.
     */
    public final void setPriceText(BabushkaText tv_spec_price, String price) {
        // reset clears the pieces from any earlier bind, so a reused view does not append a second
        // price.
        tv_spec_price.reset();
        tv_spec_price.addPiece(new BabushkaText.Piece.Builder("¥")
                .textColor(Color.parseColor("#ffffffff"))
                .textSize(DensityUtil.dpToSp(11))
                .build());
        tv_spec_price.addPiece(new BabushkaText.Piece.Builder(price)
                .textColor(Color.parseColor("#ffffffff"))
                .textSize(DensityUtil.dpToSp(18))
                .build());
        // display must come after both pieces are added, because it renders whatever pieces have
        // been added so far.
        tv_spec_price.display();
    }

}
