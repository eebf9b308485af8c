/*
 * Binds one gift-activity goods row: a square image sized from a width passed in, the activity
 * price, the goods name tagged by goods type, and the monthly sales count.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.widget.ImageView;

import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.GiftsGoosDto;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TagTextView;

public class GiftsActGoodsAdapter extends BaseAdapter<GiftsGoosDto> {
    /**
     * Reference width in pixels the row sizes itself from, fixed at construction.
     */
    public int width;

    public GiftsActGoodsAdapter(int width) {
        super(R.layout.item_gifts_act_goods);
        this.width = width;
    }

    @Override
    public void convert(AdapterHolder helper, GiftsGoosDto item) {
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        // The image is square with side width / 3.56, truncated toward zero; a width of 1080 gives
        // 303 pixels.
        imageView.getLayoutParams().width = (int) (width /3.56);
        imageView.getLayoutParams().height = (int) (width /3.56);

        GlideUtil.setRoundedImage(mContext,item.getDefaultImage(),imageView,R.drawable.icon_cat_index_nor,10);

        BabushkaText tvPrice = helper.getView(R.id.tv_price);
        // The activity price is turned into a string before StringUtil lays it out in the
        // BabushkaText.
        StringUtil.setBabushkaTextContent(tvPrice, String.valueOf(item.getActivityPrice()));
        TagTextView tvName = helper.getView(R.id.tv_goods_name);
        tvName.setTextType(item.getGoodsType(), item.getGoodsName());
        // Sales count is wrapped between a fixed label and a unit suffix, so a count of 12 shows
        // as the label, 12 and the unit.
        helper.setText(R.id.tv_salesVolume,"月成交价:"+ item.getSaleNum()+"件");
    }
}
