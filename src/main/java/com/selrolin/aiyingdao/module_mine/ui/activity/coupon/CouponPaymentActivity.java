/*
 * Runs the payment screen for buying coupons through either an external payment app or the account
 * balance. init reads the coupon id and count, loads the price through baseAction, and the
 * CouponPaymentView callbacks update the screen as results arrive. The payment-app path opens the
 * returned href through skipScheme and then polls the pay status every 3 seconds through
 * payStatusHandler. The balance path must first request an SMS code, which stores bizOrderNo,
 * before confirmPay can send that code with it. Any click cancels pending polls, and finish
 * releases the timer and event bus that init and the code request set up.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.CouponPaymentAction;
import com.selrolin.aiyingdao.module_mine.entity.CouponPaymentResult;
import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.PayStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.CouponPaymentView;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.TreeMap;

/**
 * 请求 finish 时请进行相应的清理工作。
 *
 */
@Route(path = "/module_mine/ui/activity/coupon/CouponPaymentActivity")
public class CouponPaymentActivity extends UserBaseActivity<CouponPaymentAction> implements View.OnClickListener, CouponPaymentView {
    /**
     * Passes this activity as both context and view, so the action's results come back through the
     * CouponPaymentView callbacks below.
     */
    @Override
    public CouponPaymentAction initAction() {
        return new CouponPaymentAction(this, this);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_coupon_payment;
    }

    @Override
    public void initTitlebar() {
        // Uses the top_view placeholder under a dark-font status bar, tagged with the class name.
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.addTag(CouponPaymentActivity.class.getSimpleName());
        mImmersionBar.init();
    }

    public String Id;

    public int couponCount;
    public Toolbar toolbar;
    public TextView titleTv;

    public ImageView alipayIcon, balanceIcon;
    public LinearLayout alipayLayout, balanceLayout, messageCodeLayout;
    public EditText codeEditText;
    public TextView payButton, getCodeTv;

    public TextView paymentAmountTv;

    public String bizOrderNo, bizUserId;

    @Override
    public void onError(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void init() {
        super.init();

        // A missing couponId leaves Id null, and a missing count becomes 0; both go unchanged into
        // the detail and pay requests.
        Id = getIntent().getStringExtra("couponId");

        couponCount = getIntent().getIntExtra("count", 0);

        // Registered here and unregistered in finish, so the two must stay paired.
        baseAction.registerEventBus();

        initViews();
    }

    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.module_mine_tip_29));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Starts on the payment-app channel; updatePaymentChannel runs only on a channel click.
     */
    public boolean alipaySelected = true;

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        alipayLayout = $(R.id.pay_alipay_ll);
        balanceLayout = $(R.id.pay_balance_ll);
        paymentAmountTv = $(R.id.tv_payment_amount);
        payButton = $(R.id.btn_pay);
        codeEditText = $(R.id.pay_code_et);
        getCodeTv = $(R.id.pay_getcode_tv);
        messageCodeLayout = $(R.id.message_code_ll);
        alipayIcon = $(R.id.pay_alipay_iv);
        balanceIcon = $(R.id.pay_balance_iv);

        payButton.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        getCodeTv.setOnClickListener(this);

        loadDialog(this);
        // The loading dialog opened just before this stays up until showCouponPaymentResult or an
        // error callback calls loadDiss.
        baseAction.payVoucherDetail(couponCount, Id);
    }

    public final void updatePaymentChannel() {
        // Both icons are reset first so exactly one ends up checked; the SMS code row is shown
        // only for the balance channel.
        alipayIcon.setImageResource(R.drawable.ico_order_check_nor);
        balanceIcon.setImageResource(R.drawable.ico_order_check_nor);

        if (alipaySelected) {
            alipayIcon.setImageResource(R.drawable.ico_order_check_sl);
            messageCodeLayout.setVisibility(View.GONE);
        } else {
            balanceIcon.setImageResource(R.drawable.ico_order_check_sl);
            messageCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadView() {

    }

    @Override
    public void showCouponPaymentResult(CouponPaymentResult paymentResult) {
        this.paymentResult = paymentResult;
        loadDiss();
        // Prefixes the yuan sign to the total, e.g. a total of 12.5 shows as "¥12.5".
        paymentAmountTv.setText(String.format("¥%s", "" + paymentResult.getTotalPrice()));
    }

    @Override
    public void showPaymentFailure(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void showOnlinePayInfo(OnlinePayInfoDto info) {
        loadDiss();
        // Both ids are stored here because queryPayStatus and confirmPay read them later; a status
        // without "OK" stores nothing.
        if (info.getStatus().contains("OK")) {
            bizUserId = info.getBizUserId();
            bizOrderNo = info.getReturnValue().getBizOrderNo();
            if (alipaySelected){
                CouponPaymentActivity.skipScheme(this, info.getHref());//跳转支付页面
                queryPayStatus();//请求订单状态
            } else {
                // On the balance path this response comes from the get-code click, so it starts
                // the resend countdown and tells the user which phone got the code.
                baseAction.getTime();
                showNormalToast(mContext.getString(R.string.mine_order_sendcode) + " " + info.getBindedPhone());
            }
        } else {
            // Error code 30001 gets its own message; any other error shows the server's text.
            if (info.getErrorCode().equals("30001")) {
                showNormalToast(getString(R.string.mine_order_usernohave));
            } else {
                showNormalToast(info.getMessage());
            }
        }
    }

    @Override
    public void showPaymentEmpty() {
        // Re-enables the get-code button with its default label; showPaymentNotice below does the
        // opposite while the countdown text is shown.
        getCodeTv.setBackgroundResource(R.drawable.shape_btn_login);
        getCodeTv.setEnabled(true);
        getCodeTv.setText(R.string.mine_balance_card_add_8);
    }

    @Override
    public void showPaymentNotice(String text) {
        getCodeTv.setBackgroundResource(R.drawable.shape_btn_login_enable);
        getCodeTv.setEnabled(false);
        getCodeTv.setText(text);
    }

    @Override
    public void showPaymentError(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void showSurePayment(SurePayDto surePay) {
        loadDiss();
        if (surePay.getStatus().equals("error")) {
            if (surePay.getErrorCode().equals("30001")) {
                showNormalToast(getString(R.string.mine_order_usernohave));
            } else {
                showNormalToast(surePay.getMessage());
            }
        } else {
            // isNeedAnim is turned off before finish, so the success page replaces this one
            // without the base class's exit animation.
            ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponPaySuccessActivity").navigation();
            isNeedAnim = false;
            finish();
        }
    }

    /**
     * Counts status queries; onClick resets it to 0 before any new payment.
     */
    public int count = 1;
    private final Handler payStatusHandler = new Handler();
    @Override
    public void showPayStatus(PayStatusDto dto) {
        // With count reset to 0 by the pay click, pending responses seen at 0 through 19 each
        // schedule one more query, so there are at most 20 follow-up queries 3 seconds apart; a
        // pending status at 20 cancels the request and polling stops.
        if (dto.getPayStatus().equals("待支付") || "支付申请".equals(dto.getPayStatus())) {//待支付时每隔3秒请求一次
            if (count >= 20) {//如果20次都没有结果则取消查询
                baseAction.cancelSingleNet("payment/findPayStatus.htm");
            } else {
                count+=1;
                L.e("xx", "getPayStatusSuccess 访问次数 " + count);
                payStatusHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CouponPaymentActivity.refreshPayStatus(CouponPaymentActivity.this);
                    }
                }, 3000L);
            }
        } else {
            // Any other status is shown as a toast, but only "支付成功" opens the success page and
            // closes this screen.
            showNormalToast(dto.getPayStatus());
            //支付完成
            if (dto.getPayStatus().equals("支付成功")){
                ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponPaySuccessActivity").navigation();
                finish();
            }
        }
    }

    public final void queryPayStatus() {
        baseAction.queryPayStatus(bizUserId, bizOrderNo);
    }

    /**
     * Static entry used by the delayed Runnable to trigger the next query.
     */
    public static void refreshPayStatus(CouponPaymentActivity activity){
        activity.queryPayStatus();
    }

    @Override
    public void onClick(View view) {
        // Every click resets the poll counter, cancels the in-flight status request and drops
        // queued polls, so a channel switch or a new payment never leaves an old poll running.
        count = 0;
        baseAction.cancelSingleNet("payment/findPayStatus.htm");
        payStatusHandler.removeCallbacksAndMessages(null);
        if (view.getId() == R.id.pay_alipay_ll) {
            alipaySelected = true;
            updatePaymentChannel();
        } else if (view.getId() == R.id.pay_balance_ll) {
            alipaySelected = false;
            updatePaymentChannel();
        } else if (view.getId() == R.id.btn_pay) { //pay 去支付
            if (IsFastClick.isFastClick()) {
                if (alipaySelected) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(this, getString(R.string.lib_common_main_process));
                        baseAction.payVouchers(couponCount, Id, "alipay");
                    }
                } else {
                    // The balance path needs a non-blank code and the bizOrderNo stored by a
                    // successful get-code response.
                    if (codeEditText.getText().toString().trim().length() == 0) {
                        showNormalToast(mContext.getString(R.string.module_mine_register_code_hint));
                        return;
                    }
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(this, getString(R.string.lib_common_main_process));
                        baseAction.confirmPay(codeEditText.getText().toString(), bizOrderNo);
                    }
                }
            }

        } else if (view.getId() == R.id.pay_getcode_tv) {
            //显示正在加载中
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog(this, getString(R.string.lib_common_main_process));
                // Requests the SMS code by starting a balance payment; showOnlinePayInfo then
                // stores the order numbers that confirmPay uses.
                baseAction.payVouchers(couponCount, Id, "balance");
            }
        }
    }

    @Override
    public void finish() {
        // Stops the code countdown and event bus registration along with the screen, whichever
        // path closes it.
        super.finish();
        baseAction.cancelTimer();
        baseAction.unregisterEventBus();
        hideInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held weakly so ActivityStack does not keep a finished screen alive.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    public CouponPaymentResult paymentResult;

    public static boolean skipScheme(Context context, String href) {
        if (TextUtils.isEmpty(href) || !href.contains("scheme"))
            return false;
        Log.e("yxx", "skipScheme处理自定义scheme-->" + href);
        DealedUrl deal = splitUrl(href);
        String sParam = deal.params;
        if (TextUtils.isEmpty(sParam)) {
            return false;
        }
        TreeMap<String, String> mParams = parseQuery(sParam);
        if (!mParams.containsKey("scheme")) {
            return false;
        }
        String scheme = mParams.get("scheme");
        try {
            // If decoding throws, the still-encoded value is used.
            scheme = URLDecoder.decode(scheme, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The app is opened only when some activity can handle it; when none can, the method
            // still returns true.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                ((Activity) context).startActivityIfNeeded(intent, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //根据param字符串解析参数
    public static TreeMap<String, String> parseQuery(String sParam) {
        // Pieces without a value are skipped, text after a second "=" is dropped, a repeated key
        // keeps its last value, and the TreeMap orders keys alphabetically.
        TreeMap<String, String> mParams = new TreeMap<>();
        if (!TextUtils.isEmpty(sParam)) {
            String[] params = sParam.split("&");
            for (String param : params) {
                String[] p = param.split("=");
                if (p.length >= 2) {
                    String key = p[0];
                    String value = p[1];
                    mParams.put(key, value);
                }
            }
        }
        return mParams;
    }

    /**
     * Result of splitUrl: the part before the first "?" and the cleaned-up query string.
     */
    public static class DealedUrl {
        public String url;
        public String params;
    }

    //拆分url，获取参数和url基础部分
    public static DealedUrl splitUrl(String uri) {
        String sParam;
        DealedUrl deal = new DealedUrl();
        // Only the first "?" splits; with no "?" the params end up as an empty string, which makes
        // skipScheme return false.
        if (!uri.contains("?")) {
            deal.url = uri;
            sParam = "";
        } else {
            sParam = uri.substring(uri.indexOf("?") + 1);
            deal.url = uri.substring(0, uri.indexOf("?"));
        }
        String[] paramArr = sParam.split("&");
        StringBuilder sb = new StringBuilder();
        for (String s : paramArr) {
            String[] _arr = s.split("=");
            // Keeps only pieces with exactly one "=", so "a=1&b&c=2=3" becomes "a=1"; the trailing
            // "&" is removed below.
            if (_arr.length == 2) {
                String k = s.split("=")[0];
                sb.append(s);
                sb.append("&");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        deal.params = sb.toString();
        return deal;
    }

}
