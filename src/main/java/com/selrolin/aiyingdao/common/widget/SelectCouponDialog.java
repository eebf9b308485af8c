/*
 * Bottom-anchored dialog listing coupons, with a height derived from the item count. onCreate sets
 * the layout, sizes the window through computeHeight and then calls initView, which builds the
 * adapter and wires the clicks. Picking a row passes the coupon to OnSelectCouponListener without
 * dismissing; the close icon dismisses. When notExpiring is false, the title becomes an
 * expiring-soon warning.
 */
package com.selrolin.aiyingdao.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.List;

public class SelectCouponDialog extends Dialog {
    public Context mContext;
    public List<CouponDto> mItems;

    public RecyclerView mRecyclerView;

    public SelectCouponAdapter mAdapter;

    public OnSelectCouponListener listener;

    /**
     * Only the three-argument constructor can set this to false. The other constructors keep the
     * normal title.
     */
    public boolean notExpiring = true;

    public void setOnSelectCouponListener(OnSelectCouponListener listener) {
        this.listener = listener;
    }

    public interface OnSelectCouponListener {
        void onCouponSelected(CouponDto coupon);
    }

    /**
     * mItems must be non-null by onCreate, since computeHeight calls size() on it. The themed
     * two-argument constructor leaves it null.
     */
    public SelectCouponDialog(@NonNull Context context, List<CouponDto> items) {
        this(context, R.style.BaseCommonBottomDialogStyle);
        mItems = items;
    }

    public SelectCouponDialog(@NonNull Context context, List<CouponDto> items, boolean notExpiring) {
        this(context, R.style.BaseCommonBottomDialogStyle);
        mItems = items;
        this.notExpiring = notExpiring;
    }

    public SelectCouponDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Must run after setContentView, because every findViewById here targets the dialog's inflated
     * layout.
     */
    public final void initView() {
        if(!notExpiring){
            TextView titleText = findViewById(R.id.tv_dialog_title);
            titleText.setText("以下优惠券即将过期，请及时使用哦~");
            titleText.setTextColor(mContext.getResources().getColor(R.color.color_ec3493));
        }
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelectCouponAdapter(mContext);
        mAdapter.setShowApply(false);
        mAdapter.setItems(mItems);
        // The selection listener is looked up at tap time. Selecting a coupon does not close the
        // dialog.
        mAdapter.setOnItemClickListener(coupon -> {
            if (listener != null) {
                listener.onCouponSelected(coupon);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lib_common_dialog_select_coupon);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The height is applied before gravity, so the dialog sits at the bottom with a fixed
        // height rather than wrapping its content.
        lp.height = computeHeight();
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.BOTTOM);
        initView();
    }

    // Height grows with the item count but is capped at 70% of the screen width
    public final int computeHeight() {
        // For example, at density 1 with 2 items the height is 2×105+58 = 268px. On a 1080px-wide
        // screen the cap is 756px, so 268 is returned.
        int itemHeight = DensityUtil.dp2px(105.0F);
        int maxHeight = (int) (DensityUtil.getScreenWidth(mContext) * 0.7f);
        int titleHeight = DensityUtil.dp2px(58.0F);
        int recyclerViewHeight = itemHeight * mItems.size() + titleHeight;

        // The cap applies only when the computed height is strictly larger. Equal values return
        // the same number either way.
        return recyclerViewHeight > maxHeight ? maxHeight : recyclerViewHeight;
    }


}
