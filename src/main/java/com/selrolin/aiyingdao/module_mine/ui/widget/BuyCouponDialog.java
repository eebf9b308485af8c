/*
 * Centered, fixed-size dialog for buying a number of coupons priced in money, points or either.
 * initView reads the coupon's price type to choose the price text, and in the either case shows
 * the payment chooser with points preselected. The count field is clamped to the coupon's buy
 * limit as the user types. Confirm passes the count, the chosen pay type and the coupon to the
 * listener without closing the dialog.
 */
package com.selrolin.aiyingdao.module_mine.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_mine.R;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * 购买会员券
 */
public class BuyCouponDialog extends Dialog {
    /**
     * Pay type sent to the listener: 2 is set by the cash row and 3 by the points row; initView
     * overwrites this default from the coupon.
     */
    public int payType = 3;

    public EditText countEdit;
    public ImageView integralIcon;
    public ImageView cashIcon;
    public CouponDto coupon;
    public OnCouponBuyListener listener;

    public BuyCouponDialog(Context context, CouponDto coupon) {
        super(context, R.style.MY_AlertDialog);
        this.coupon = coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_dialog_coupon_buy);

        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 320 by 206 dp, converted to pixels.
        layoutParams.width = DensityUtil.dp2px(320);
        layoutParams.height = DensityUtil.dp2px(206);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        initView();
    }

    public final void initView() {
        TextView couponPriceView = findViewById(R.id.tv_coupon_price);
        // Price type 1 offers both ways and becomes 3 so points start selected; 2 and 3 pass
        // through unchanged, and any other value leaves the price text as the layout has it.
        payType = coupon.getPriceType();

        if (payType == 1) {
            payType = 3;

            findViewById(R.id.ll_pay_container).setVisibility(View.VISIBLE);
            // The two icons are looked up only in this branch, the one case where the chooser is
            // made visible.
            integralIcon = findViewById(R.id.iv_pay_integral);
            cashIcon = findViewById(R.id.iv_pay_cash);
            couponPriceView.setText(String.format("单价：%s元/%s积分", String.valueOf(coupon.getPrice()), String.valueOf(coupon.getIntegral())));
        } else if (payType == 2) {
            couponPriceView.setText(String.format("单价：%s元", String.valueOf(coupon.getPrice())));
        } else if (payType == 3) {
            couponPriceView.setText(String.format("单价：%s积分", String.valueOf(coupon.getIntegral())));
        }

        TextView limitView = findViewById(R.id.tv_coupon_limit);
        limitView.setText(String.format("限购：%d张", coupon.getBuyLimit()));

        countEdit = findViewById(R.id.et_coupon_count);
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // A count above the limit is replaced by the limit, e.g. limit 5 and input 8 gives
                // 5. That setText re-enters this watcher, which then finds the value within range
                // and stops. A number past the int range is above the limit too.
                try {
                    if (Integer.parseInt(s.toString()) <= coupon.getBuyLimit()) {
                        return;
                    }
                } catch (NumberFormatException e) {
                    // replaced by the limit below
                }
                countEdit.setText(String.valueOf(coupon.getBuyLimit()));
            }
        });

        findViewById(R.id.ll_pay_integral).setOnClickListener(v -> {
            setPayType(3);
        });

        findViewById(R.id.ll_pay_cash).setOnClickListener(v -> {
            setPayType(2);
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String countStr = countEdit.getText().toString();
            // The watcher lets an empty field through, so confirm checks for it again.
            if (TextUtils.isEmpty(countStr)) {
                showNormalToast("请输入购买数量");
                return;
            }
            int count = Integer.parseInt(countStr);
            // Repeats the watcher's limit check at confirm time.
            if (count > coupon.getBuyLimit()) {
                showNormalToast("购买数量不能超过限购数量");
                return;
            }

            // Confirm does not dismiss, so the dialog stays open after the listener runs.
            if (listener != null) {
                listener.onCouponBuy(count, payType, coupon);
            }
        });
    }

    //显示Toast
    public void showNormalToast(Object message) {
        // Cancelling the current toast first lets a new message replace the one already on screen.
        ToastUtils.getToast().cancel();
        ToastUtils.show(message);
    }


    /**
     * Stores the choice and swaps the selected and unselected images between the two rows; values
     * other than 2 and 3 change only the field.
     */
    public final void setPayType(int payType) {
        this.payType = payType;
        if (payType == 2) {
            cashIcon.setImageResource(R.mipmap.btn_xuanze);
            integralIcon.setImageResource(R.mipmap.btn_weixuan);
        } else if (payType == 3) {
            cashIcon.setImageResource(R.mipmap.btn_weixuan);
            integralIcon.setImageResource(R.mipmap.btn_xuanze);
        }
    }

    public void setOnCouponBuyListener(OnCouponBuyListener listener) {
        this.listener = listener;
    }

    public interface OnCouponBuyListener {
        void onCouponBuy(int count, int payType, CouponDto coupon);
    }
}
