/*
 * Lists the goods of an order that can be returned, each with a quantity box and plus and minus
 * buttons, and keeps a refund total in an external TextView. The buttons and typed input all write
 * the count back into the row's OrderDetailsBean, and calculateTotalPrice then sums count times
 * price over every row. Typed input is applied only for the row whose id matches tempGoodsId,
 * which is set when that row's box is touched or clicked. Both context and totalPriceTv must be
 * set before any row binds.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.CreateReturnsDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.EditTextUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.text.DecimalFormat;

/**
 * 描述：添加 退货 商品 ADAPTER
 */
public class CreateReturnsShopAdapter extends BaseQuickAdapter<CreateReturnsDto.OrderBean.OrderDetailsBean, CreateReturnsShopAdapter.UserHolder> {

    public Context context;
    /**
     * Reset to 0 and summed again on each calculateTotalPrice call, so it follows the current bean
     * counts instead of accumulating.
     */
    public double totalPrice;
    /**
     * Written by convert and calculateTotalPrice without a null check, so the owner must assign it
     * before binding.
     */
    public TextView totalPriceTv;
    /**
     * Called only from afterTextChanged, and only after the typed count has been clamped.
     */
    public ChangNumListener numListener;

    /**
     * 描述：商品数量变化的接口
     */
    public interface ChangNumListener{
        /**
         * position is the holder's adapter position at the moment of the edit.
         */
        void onNumChanged(int count, int position);
    }

    protected CreateReturnsShopAdapter() {
        super(0);
    }

    /**
     * Ends by resetting the total label and recomputing over all rows, so every bind refreshes the
     * total.
     */
    @Override
    public void convert(UserHolder helper, CreateReturnsDto.OrderBean.OrderDetailsBean m) {



        ImageView iv_avatar_shop = helper.itemView.findViewById(R.id.iv_avatar_shop);
        GlideUtil.setImage(context,
                "http://203.0.113.10/img/upload/goods/middle/" + m.getBarCode() +"_1.jpg",
                iv_avatar_shop,
                R.drawable.icon_shop_samll);

        //商品名称
        helper.setText(R.id.tv_shop_name, m.getGoodsName());
        //商品规格
        helper.setText(R.id.tv_shop_spec,m.getGoodsInfo());
        //商品价格
        helper.setText(R.id.tv_shop_price, "¥" + m.getPrice());
        //可退数
        helper.setText(R.id.tv_back_number, ResUtil.getFormatString(R.string.module_mine_return_good_20,""+m.getTakeDeliveryNum()));

        //数量
        EditText editText = ((EditText) helper.getView(R.id.store_num_et));
        //加
        TextView store_right_tv = ((TextView) helper.itemView.findViewById(R.id.store_right_tv));
        //减
        TextView store_left_tv = ((TextView) helper.itemView.findViewById(R.id.store_left_tv));

        // The holder may be recycled from another row. Removing its old watcher first keeps the
        // setText below, and later edits, from updating the previous row's bean.
        if (helper.textWatcher != null) {
            editText.removeTextChangedListener(helper.textWatcher);
        }

        //给数量赋值
        editText.setText("" + m.getGoodsCount());

        //给文本框打标记
        if (editText.getTag() == null || !editText.getTag().equals(m.getId())) {
            L.e("xx", " 辅助 editText.getTag() " + m.getId());
            // The tag holds this bean's id. The touch, click and text handlers compare it with
            // tempGoodsId to confirm the box still belongs to this row.
            editText.setTag(m.getId());
        }

        //光标定到最后面
        editText.setSelection(editText.getText().toString().length());

        //可退商品数为0
        if (m.getTakeDeliveryNum() == 0){
            // With nothing returnable, both buttons are disabled and the box shows 0. The bean's
            // own count is not changed here.
            store_right_tv.setEnabled(false);
            store_left_tv.setEnabled(false);
            editText.setText("0");
        } else {
            store_right_tv.setEnabled(true);
            store_left_tv.setEnabled(true);
        }

        //加 按钮
        store_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count rises by one only while it is below the returnable number. For
                // example, count 2 with 3 returnable becomes 3, and further taps do nothing.
                if (m.getGoodsCount() < m.getTakeDeliveryNum()) {
                    m.setGoodsCount(m.getGoodsCount() + 1);
                    editText.setText("" + m.getGoodsCount());
                    calculateTotalPrice();

                }
            }
        });
        //减 按钮
        store_left_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1. Typed input can still reach 0 by clearing the box.
                if (m.getGoodsCount() > 1) {
                    m.setGoodsCount(m.getGoodsCount() - 1);
                    editText.setText("" + m.getGoodsCount());
                    calculateTotalPrice();

                }
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only rows with returnable goods claim tempGoodsId. The handler returns false so
                // the EditText still handles the touch itself.
                if (m.getTakeDeliveryNum()  != 0){
                    EditTextUtil.searchPoint(context, editText);

                    // parseInt works on the tag because the tag was set from the integer id during
                    // this bind.
                    if (Integer.parseInt(editText.getTag().toString()) == m.getId()) {

                        EditTextUtil.searchPoint(context, editText);
                        //输入框的标记
                        tempGoodsId = m.getId();
                        L.e("xx", " 点击 tempGoodsId " + tempGoodsId);
                    }
                }

                return false;
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (m.getTakeDeliveryNum()  != 0) {

                    // Mirrors the touch handler, so the row is claimed whichever of the two events
                    // arrives.
                    if (Integer.parseInt(editText.getTag().toString()) == m.getId()) {
                        EditTextUtil.searchPoint(context, editText);

                        //输入框的标记
                        tempGoodsId = m.getId();
                        L.e("xx", " 点击 tempGoodsId " + tempGoodsId);
                    }
                }
            }
        });

        // A new watcher is created per bind so that it captures this bean and holder. It is stored
        // on the holder so the next bind can detach it.
        helper.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }




            @Override
            public void afterTextChanged(Editable edt) {
                L.e("xx", "afterTextChanged..." + editText.getTag().toString() + " tempGoodsId " + tempGoodsId);

                // Only the row last touched or clicked applies edits. With tempGoodsId 7, a text
                // change in a box tagged 8 is ignored.
                if (Integer.parseInt(editText.getTag().toString()) == tempGoodsId) {

                    if (edt.toString().length() != 0) {
                        // Input above the returnable number is clamped. Typing 9 with 5 returnable
                        // stores 5 in the bean and reports 5 to the listener.
                        int num = Integer.parseInt(editText.getText().toString());
                        //退货数量不超过可退商品数量
                        if (num > m.getTakeDeliveryNum()){
                            num = m.getTakeDeliveryNum();
                        }
                        m.setGoodsCount(num);

                        //通知数量变化及所在位置
                        if (numListener != null){
                            numListener.onNumChanged(num,helper.getAdapterPosition());
                        }

                    } else {
                        // An empty box counts as zero in the total, and the listener is not
                        // called.
                        m.setGoodsCount(0);
                    }

                    calculateTotalPrice();
                }
            }
        };
        editText.addTextChangedListener(helper.textWatcher);

        // The label is reset to ¥0.00 before the recomputation below overwrites it.
        totalPrice = 0;
        totalPriceTv.setText(ResUtil.getFormatString(R.string.module_mine_return_good_17, "¥0.00"));
        calculateTotalPrice();
    }

    /**
     * Id of the row whose box was last touched or clicked. It is shared by all rows, so only one
     * row's typed input is applied at a time, and it starts at 0.
     */
    public int tempGoodsId;


    /**
     * Sums count times price over every item in getData(), not only the visible rows, and shows
     * the result with two decimals. For example, counts 2 and 1 at prices 10.5 and 3 give 24.00.
     */
    public void calculateTotalPrice() {

        totalPrice = 0;

        for (int i = 0; i < getData().size(); i++) {
            CreateReturnsDto.OrderBean.OrderDetailsBean bean = getData().get(i);
            double count = bean.getGoodsCount();
            double price = bean.getPrice();
            L.e("xx", "number " + count + " price " + price);
            totalPrice += (count * price);
            L.e("xx", " total_price " + totalPrice);

            DecimalFormat df = new DecimalFormat("0.00");

        }

        DecimalFormat df = new DecimalFormat("0.00");
        totalPriceTv.setText(ResUtil.getFormatString(R.string.module_mine_return_good_17, df.format(totalPrice)));

    }

    /**
     * Carries the TextWatcher attached to its EditText so the next bind can remove it before
     * attaching a new one.
     */
    static class UserHolder extends BaseViewHolder {
        TextWatcher textWatcher;

        protected UserHolder() {
            super(null);
        }

        public UserHolder(View view) {
            super(view);
        }
    }


}
