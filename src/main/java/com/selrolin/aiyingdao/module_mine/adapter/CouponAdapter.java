/*
 * Binds each CouponDto into the shared coupon item layout through a CouponHolder. The adapter-wide
 * status given at construction decides which parts of the card are shown. Taps on the row and on
 * the apply button both go to the one OnItemClickListener with that row's dto, so a caller must
 * set it through setOnItemClickListener, and with none set, taps do nothing.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.view.View;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.holder.CouponHolder;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.adapter.SmartViewHolder;

/**
 * 描述：优惠券适配器
 */
public class CouponAdapter extends UserBaseRecyclerAdapter<CouponDto> {

    public Context mContext;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Fixed for the adapter's lifetime, so every row in one adapter uses the same status. A value
     * other than 1, 2 or 3 makes no setShow call before bind.
     */
    public int status; //优惠券状态 1:可用 2:已用 3:过期

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Uses the common coupon item layout, and keeps the context to build a CouponHolder on each
     * bind.
     */
    public CouponAdapter(Context context,int status) {
        super(R.layout.common_layout_item_coupon);
        this.mContext = context;
        this.status = status;
    }

    /**
     * A new CouponHolder wraps the row view on every bind, so the visibility toggles must be set
     * before bind(dto) fills in the values. Both listeners are reassigned on each bind so that a
     * recycled row reports the dto it now shows.
     */
    @Override
    public void onBindViewHolder(SmartViewHolder holder, final CouponDto dto, int position) {

        //初始化Holder
        CouponHolder couponHolder = new CouponHolder(mContext,holder.itemView);

        //判断 如果是【已过期】状态
        if (status == 3){
            //显示优惠券的状态图标
            couponHolder.setShowStatus(true);
        }else{
            //如果是可用或者已用
            if (status == 1){
                //如果是可用
                //隐藏来源
                couponHolder.setShowSender(false);
                //显示金额
                couponHolder.setShowPrice(true);
            }else if(status == 2){
                //如果是已用
                couponHolder.setShowApply(true);
            }
        }

        //将值绑定到控件上
        couponHolder.bind(dto);


        //绑定点击事件
        //1.Item点击情况
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows were bound
                    // still receives taps.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dto);
                    }
                }
        });

        //2.【马上使用】按钮点击情况

            holder.itemView.findViewById(R.id.tv_coupon_apply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same callback and argument as a tap on the whole row, so the receiver cannot
                    // tell the two taps apart.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dto);
                    }
                }
            });

    }

    /**
     * 描述：监听接口
     */

    public interface OnItemClickListener {
        void onItemClick(CouponDto dto);
    }



}
