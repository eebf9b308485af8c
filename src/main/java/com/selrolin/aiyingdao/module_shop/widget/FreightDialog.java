/*
 * Bottom-sheet dialog that shows freight rules: an order amount, a freight charge, a percentage
 * value, and two optional HTML rule texts. The constructor only stores the values, and onCreate
 * inflates the layout and writes them into the views, so any field changed after onCreate has run
 * is not shown. onAttachedToWindow pins the window to the bottom of the screen at full width.
 */
package com.selrolin.aiyingdao.module_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.utils.sku.AppUtils;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.PriceUtils;

/**
 * 描述： 运费规则
 */
public class FreightDialog extends Dialog {
    public Context context;
    public double maxPrice = 0;
    public double transPrice = 0;
    public double percentPrice = 0;
    public String orderRule;
    public String giftRule;
    public TextView tv_order_price, tv_freight_price, tv_percent_price, tv_gift_rule, tv_order_rule;
    public LinearLayout giftRuleLayout;
    public LinearLayout orderRuleLayout;

    public FreightDialog(@NonNull Context context, double maxPrice, double transPrice, double percentPrice, String giftRule, String orderRule) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.maxPrice = maxPrice;
        this.transPrice = transPrice;
        this.percentPrice = percentPrice;
        this.giftRule = giftRule;
        this.orderRule = orderRule;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // 软键盘弹出时平移窗口内容
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT, so the sheet spans the full screen width and takes only the height
        // of its content.
        window.setLayout(-1, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing the decor view padding lets the layout reach the screen edges instead of
        // sitting inside the default dialog inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_dialog_freight);
        setCanceledOnTouchOutside(true);

        tv_order_price = findViewById(R.id.tv_order_price);
        tv_freight_price = findViewById(R.id.tv_freight_price);
        tv_percent_price = findViewById(R.id.tv_percent_price);
        tv_gift_rule = findViewById(R.id.tv_gift_rule);
        tv_order_rule = findViewById(R.id.tv_order_rule);
        giftRuleLayout = findViewById(R.id.ll_gift_rule);
        orderRuleLayout = findViewById(R.id.ll_order_rule);

        // The two amounts go through formatPrice and the percent value through formPercent, and
        // each is prefixed with the yuan sign.
        tv_order_price.setText("¥" + PriceUtils.formatPrice(maxPrice));
        tv_freight_price.setText("¥" + PriceUtils.formatPrice(transPrice));
        tv_percent_price.setText("¥" + PriceUtils.formPercent(percentPrice));
        // The rule strings are parsed as HTML, so markup in them is rendered as styled text rather
        // than shown literally.
        tv_gift_rule.setText(Html.fromHtml(giftRule));
        tv_order_rule.setText(Html.fromHtml(orderRule));

        // A rule section and its text are shown only when that rule string is not empty; otherwise
        // both are GONE and take no space in the sheet.
        giftRuleLayout.setVisibility(StringUtil.isNotEmpty(giftRule) ? View.VISIBLE : View.GONE);
        tv_gift_rule.setVisibility(StringUtil.isNotEmpty(giftRule) ? View.VISIBLE : View.GONE);
        orderRuleLayout.setVisibility(StringUtil.isNotEmpty(orderRule) ? View.VISIBLE : View.GONE);
        tv_order_rule.setVisibility(StringUtil.isNotEmpty(orderRule) ? View.VISIBLE : View.GONE);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
