/*
 * Binds one goods card inside a gift activity row. It sizes the card, its square image and its
 * name area as fractions of a width given at construction, then fills the name and activity price.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.GiftsGoosDto;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

public class GiftsGoodsAdapter extends BaseAdapter<GiftsGoosDto> {

    /**
     * Reference width in pixels, passed in by the owning row adapter.
     */
    public  int width;

    public GiftsGoodsAdapter(int width) {
        super(R.layout.item_gifts_goods);
        this.width = width;
    }

    @Override
    public void convert(AdapterHolder helper, GiftsGoosDto item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_root);
        // Card width is width / 3.5, so 1080 gives 308 pixels. The image below is width / 4.68,
        // 230 pixels, and the name height is width / 9.0, 120 pixels.
        linearLayout.getLayoutParams().width = (int) (width / 3.5);

        ImageView mIvImg = helper.getView(R.id.iv_img);
        mIvImg.getLayoutParams().width = (int) (width / 4.68);
        mIvImg.getLayoutParams().height = (int)(width / 4.68);
        GlideUtil.setRoundedImage(mContext,item.getDefaultImage(),mIvImg,R.drawable.icon_cat_index_nor,10);

        TextView mTvName = helper.getView(R.id.tv_name);
        mTvName.getLayoutParams().height = (int) (width / 9.0);
        mTvName.setText(item.getGoodsName());

        BabushkaText tvPrice = helper.getView(R.id.tv_price);
        // Price text goes through StringUtil with the activity price turned into a string.
        StringUtil.setBabushkaTextContent(tvPrice, String.valueOf(item.getActivityPrice()));
    }
}
