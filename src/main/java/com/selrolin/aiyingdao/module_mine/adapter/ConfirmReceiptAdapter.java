/*
 * Shows each line of an order for receipt confirmation: product image, name, SKU, count, price and
 * delivery number, plus an editable received count. Counts typed into the EditText are stored in
 * typedNums by adapter position, so the text survives view recycling. Each bind restores the
 * stored count and attaches a fresh watcher.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.PriceUtils;

public class ConfirmReceiptAdapter
        extends BaseRecyclerAdapter<OrderDetailDto.OrderDetailsBean> {
    public Context mContext;
    /** The received counts typed so far, by line position, so a row scrolled away keeps its count. */
    public final SparseArray<String> typedNums = new SparseArray<>();

    public ConfirmReceiptAdapter(Context context) {
        super(R.layout.mine_layout_item_confirm_receipt);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder viewHolder,
                                    OrderDetailDto.OrderDetailsBean item, int position) {
        ImageView ivShop = viewHolder.itemView.findViewById(R.id.iv_claim_item_shop);
        TextView tvShopName = viewHolder.itemView.findViewById(R.id.tv_claim_item_shop_name);
        TextView tvShopSpec = viewHolder.itemView.findViewById(R.id.tv_order_item_spec);
        TextView tvShopCount = viewHolder.itemView.findViewById(R.id.tv__item_count);
        TextView tvShopPrice = viewHolder.itemView.findViewById(R.id.tv_order_item_price);
        TextView tvShopPrePrice=viewHolder.itemView.findViewById(R.id.tv_preferential_label);
        TextView tvShopDelivery=viewHolder.itemView.findViewById(R.id.tv_preferential);
        EditText edDispatchCount=viewHolder.itemView.findViewById(R.id.et_num);
        EditText edNote=viewHolder.itemView.findViewById(R.id.et_note);

        // Loads the product image with icon_cat_index_nor as the fallback drawable.
        GlideUtil.setImage(mContext, item.getGoodsImg(), ivShop, R.drawable.icon_cat_index_nor);

        tvShopName.setText(item.getGoodsName());
        tvShopSpec.setText(item.getSkuId()+"");
        tvShopCount.setText(item.getCount()+"");
        // The price goes through PriceUtils.formatPriceAndUnit as a string, which gives the text
        // with its unit.
        tvShopPrice.setText(""+PriceUtils.formatPriceAndUnit(String.valueOf(item.getPrice())));
        tvShopDelivery.setText(item.getDeliveryNum()+"");

        // A reused row drops the watcher of the line it showed before, then shows this line's count.
        if (edDispatchCount.getTag() != null) edDispatchCount.removeTextChangedListener((TextWatcher) edDispatchCount.getTag());
        // An empty string is shown when nothing has been typed for this position.
        edDispatchCount.setText(typedNums.get(position, ""));
        // The new watcher is added only after setText, so restoring the text does not write to
        // typedNums again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed before storing; typing " 3 " at position 2 stores "3" under
                // key 2, and that text comes back when the row is rebound.
                typedNums.put(position, s.toString().trim());
            }
        };
        edDispatchCount.addTextChangedListener(watcher);
        // The watcher is kept in the tag so the next bind of this view can remove it.
        edDispatchCount.setTag(watcher);
    }
}
