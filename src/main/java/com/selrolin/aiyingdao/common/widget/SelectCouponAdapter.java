/*
 * RecyclerView adapter that shows CouponDto rows in the common_dialog_item_coupon layout. Each
 * bind wraps the row in a fresh CouponHolder with status display on and the claim button set by
 * showApply. Taps on a whole row go to the item listener.
 */
package com.selrolin.aiyingdao.common.widget;

import android.content.Context;
import android.view.View;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.holder.CouponHolder;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponAdapter extends BaseRecyclerAdapter<CouponDto> {
    public Context mContext;
    public OnItemClickListener mOnItemClickListener;
    public boolean showApply;

    public SelectCouponAdapter(Context context) {
        super(R.layout.common_dialog_item_coupon);
        mContext = context;
    }


    public void setShowApply(boolean showApply) {
        this.showApply = showApply;
    }

    /**
     * A null list becomes an empty one, so the base adapter always has a list. A non-null list is
     * stored as given, not copied.
     */
    public void setItems(List<CouponDto> data) {
        if (data == null) {
            mList = new ArrayList<>();
        } else {
            mList = data;
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, final CouponDto data, int position) {
        // A new holder is built on every bind, so findViewById runs again each time. showApply is
        // read here, so changing it affects only later binds.
        CouponHolder couponHolder = new CouponHolder(mContext, holder.itemView);
        couponHolder.setShowApply(showApply);
        couponHolder.setShowStatus(true);
        couponHolder.bind(data);
        // The listener is read at click time, so it can be set after rows are bound. When it is
        // null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CouponDto coupon);
    }
}
