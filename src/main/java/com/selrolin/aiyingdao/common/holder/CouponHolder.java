/*
 * Fills one coupon card view from a CouponDto. The constructor caches the always-present child
 * views through bindViews. The show* flags, set before bind, decide which optional parts are
 * filled: sender line, status stamp and background, price, and claim button. bind branches on
 * coupon type, status and price type, and hands amount, date-range and applicable-goods text to
 * Utils. Optional views are looked up inside bind only when their flag is on.
 */
package com.selrolin.aiyingdao.common.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.utils.Utils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.FormatUtils;

public class CouponHolder {
    public Context mContext;
    public View mContentView;

    public ImageView goodsCoverImage;
    public TextView typeText;
    public TextView limitText;
    public TextView conditionText;
    public TextView nameText;
    public TextView senderText;
    public TextView validPeriodText;
    public TextView fitText;

    /**
     * Only the sender line is shown by default; status, price and claim button stay off until
     * their setters are called before bind.
     */
    public boolean showSender = true;
    public boolean showStatus;
    public boolean showPrice;
    public boolean showApply;
    public ImageView statusImage;
    public RelativeLayout couponContainer;


    /**
     * bindViews runs here, so the core view fields are resolved once, before any bind call can use
     * them.
     */
    public CouponHolder(Context context, View view) {
        this.mContext = context;
        this.mContentView = view;
        bindViews();
    }

    public void setShowApply(boolean showApply) {
        this.showApply = showApply;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowSender(boolean showBuy) {
        this.showSender = showBuy;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * A null coupon is ignored and the card keeps whatever it showed before. A type other than 1,
     * 2 or 3 leaves the cover, limit and type views as they were.
     */
    public void bind(CouponDto data) {
        if (data != null) {
            int couponType = data.getType();
            if (couponType == 1) {
                goodsCoverImage.setVisibility(View.GONE);
                limitText.setVisibility(View.VISIBLE);
                typeText.setText("现金券");
                limitText.setTypeface(null, Typeface.BOLD);
                // The amount is truncated to an int before formatting, so 19.9 is shown as ¥19,
                // with the ¥ sign drawn smaller by setAmountText.
                Utils.setAmountText(limitText, String.valueOf((int) data.getAmount()));
            } else if (couponType == 2) {
                goodsCoverImage.setVisibility(View.GONE);
                limitText.setVisibility(View.VISIBLE);
                typeText.setText("折扣券");
                limitText.setTypeface(null, Typeface.NORMAL);
                limitText.setText(String.format("%s折", String.valueOf(data.getDiscount())));
            } else if (couponType == 3) {
                goodsCoverImage.setVisibility(View.VISIBLE);
                limitText.setVisibility(View.GONE);
                typeText.setText("实物券");
                // The cover URL is a fixed base path with the coupon's image name appended. The
                // limit text is hidden because the picture takes its place.
                GlideUtil.setImage(mContext, "http://203.0.113.10/img/upload/goods/middle/" + data.getGiveGoodsImage(), goodsCoverImage);
            }
            // The threshold is truncated the same way, so a meetAmount of 99.5 reads 满99可用.
            conditionText.setText(String.format("满%s可用", String.valueOf((int) data.getMeetAmount())));
            nameText.setText(data.getName());
            validPeriodText.setText(String.format("有效期至：%s", Utils.formatDateRange(data.getBeginDate(), data.getEndDate())));
            String senderName = data.getSenderName();
            if (showSender) {
                if (TextUtils.isEmpty(senderName)) {
                    // INVISIBLE rather than GONE keeps the sender row's space, so cards with and
                    // without a sender line up.
                    senderText.setVisibility(View.INVISIBLE);
                } else {
                    senderText.setVisibility(View.VISIBLE);
                    senderText.setText(String.format("发放方：%s", senderName));
                }
            } else {
                senderText.setVisibility(View.INVISIBLE);
            }

            if (showStatus) {
                // These views are fetched only on this path, so couponContainer and statusImage
                // stay null unless showStatus was on for some bind.
                couponContainer = mContentView.findViewById(R.id.rl_coupon_container);
                statusImage = mContentView.findViewById(R.id.iv_coupon_status);
                int status = data.getStatus();
                // Statuses 2 and 3 share the expired background and differ only in the stamp
                // image. Any other status gets the active background with no stamp.
                if (status == 2) {
                    couponContainer.setBackgroundResource(R.drawable.common_shape_coupon_expire);
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.mipmap.ic_coupon_user);
                } else if (status == 3) {
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.mipmap.ic_coupon_expire);
                    couponContainer.setBackgroundResource(R.drawable.common_shape_coupon_expire);
                } else {
                    statusImage.setVisibility(View.GONE);
                    couponContainer.setBackgroundResource(R.drawable.common_shape_coupon_active);
                }
            }

            int applyType = data.getApplyType();
            String couponId = String.valueOf(data.getId());
            // The last argument becomes the "type" extra of the applicable-goods link: 3 when
            // status is shown, otherwise 1.
            Utils.setApplicableGoods(fitText, couponId, applyType, showStatus ? 3 : 1);
            if (showPrice) {
                int priceType = data.getPriceType();
                // A priceType outside 1–3 still makes the view visible but leaves its earlier text
                // in place.
                TextView priceTV = mContentView.findViewById(R.id.tv_coupon_price);
                priceTV.setVisibility(View.VISIBLE);
                if (priceType == 1) { //价格类型：1现金积分 2现金 3积分
                    priceTV.setText(String.format("%s元/%s积分", FormatUtils.decimalFormat(data.getPrice()), String.valueOf(data.getIntegral())));
                } else if (priceType == 2) {
                    priceTV.setText(String.format("%s元", FormatUtils.decimalFormat(data.getPrice())));
                } else if (priceType == 3) {
                    priceTV.setText(String.format("%s积分", String.valueOf(data.getIntegral())));
                }
            }

            if (showApply) {
                TextView applyTV = mContentView.findViewById(R.id.tv_coupon_apply);
                applyTV.setVisibility(View.VISIBLE);
                if (data.isReceive()) {
                    // -1 is 0xFFFFFFFF, opaque white, replacing the button shape once the coupon
                    // is claimed.
                    applyTV.setBackgroundColor(-1);
                    applyTV.setText("已领取");
                } else {
                    applyTV.setBackgroundResource(R.drawable.common_shape_btn_white_16);
                    applyTV.setText("立即领取");
                }
            }
        }
    }

    /**
     * Only views every coupon layout uses are cached here. The status, price and claim views are
     * looked up in bind when needed.
     */
    public void bindViews() {
        typeText = mContentView.findViewById(R.id.tv_coupon_type);
        limitText = mContentView.findViewById(R.id.tv_coupon_limit);
        conditionText = mContentView.findViewById(R.id.tv_coupon_condition);
        senderText = mContentView.findViewById(R.id.tv_coupon_sender);
        nameText = mContentView.findViewById(R.id.tv_coupon_name);
        fitText = mContentView.findViewById(R.id.tv_coupon_fit);
        goodsCoverImage = mContentView.findViewById(R.id.iv_goods_cover);

        validPeriodText = mContentView.findViewById(R.id.tv_valid_period);
    }
}
