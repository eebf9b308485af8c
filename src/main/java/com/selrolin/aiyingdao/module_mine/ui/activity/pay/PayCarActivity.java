/*
 * Pays for one or more orders. On start it calls payWithUnionPay, loads the returned jump URL into
 * the embedded WebView, and then lets the user pay online or from balance. The online path
 * requests pay info, opens the returned app link and polls the payment status. The balance path
 * first requests an SMS code, then confirms with that code and the bizOrderNo from the code reply,
 * and then polls. PayAction runs the requests and answers through the PayView callbacks here;
 * these callbacks share bizUserId, bizOrderNo, count, resumedFromPay and one Handler for delayed
 * re-queries. A success status routes to a success page, or to a coupon variant, and closes this
 * screen.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.PayAction;
import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.PayCarDto;
import com.selrolin.aiyingdao.module_mine.entity.PayStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.entity.UnionPayDto;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.PayView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;
import java.util.TreeMap;

@Route(path = "/module_mine/ui/activity/pay/PayCarActivity")
public class PayCarActivity extends UserBaseActivity<PayAction> implements View.OnClickListener, PayView {
    /**
     * Order ids taken from the intent extra "orderIds" by ARouter's inject in onCreate; they are
     * passed unchanged to payWithUnionPay and payOnline.
     */
    @Autowired
    public String orderIds;
    public Toolbar toolbar;
    public TextView titleText;
    public TextView payPriceTip, payStatusTip;//支付金额、支付状态
    public LinearLayout alipayLayout, balanceLayout, messageCodeLayout;
    public TextView payButton;
    public EditText codeEdit;
    public TextView getCodeText;
    public ImageView alipayIcon, balanceIcon;
    public EmptyView emptyView;
    public NestedScrollView scrollView;
    public WebView webView;
    /**
     * True selects the online path, which uses a link and no SMS code. False selects balance,
     * which shows the code row and needs confirmPay.
     */
    public boolean alipaySelected = true;
    /**
     * Both come from a successful payOnline reply in showPayOnlineInfo and feed every status query
     * and confirmPay; they stay null until that reply arrives.
     */
    public String bizUserId, bizOrderNo;
    /**
     * Counts the 'paying' replies in the current attempt. It starts at 1 so that onResume, which
     * needs more than 1, queries nothing before any payment; every tap resets it to 0.
     */
    public int count = 1;
    public String payStatus = "";
    /**
     * 标记是否是从支付页面返回到当前订单页
     */
    public boolean resumedFromPay = false;

    /**
     * When true, queryOrderStatus does nothing; each tap resets it to false. The one-second
     * re-query for the apply status skips this check.
     */
    public boolean pollingStopped = false;

    /** Posts the delayed status re-queries, so a tap can drop a pending one. */
    private final Handler payStatusHandler = new Handler();

    /**
     * 解析url地址以及其中带的参数，保存在 DealedUrl中
     */
    public static DealedUrl parseUrl(String inputStr) {
        DealedUrl result = new DealedUrl();
        // inputStr must not be null. Only pairs that split into exactly two parts survive:
        // "a?x=1&y&z=2=3" gives url "a" and params "x=1", because "y" splits into one part and
        // "z=2=3" into three.
        if (!inputStr.contains("?")) {
            result.url = inputStr;
            result.params = "";
        } else {
            String params = inputStr.substring(inputStr.indexOf("?") + 1);
            result.url = inputStr.substring(0, inputStr.indexOf("?"));
            String[] tempParamsArr = params.split("&");
            StringBuilder sb = new StringBuilder();
            for (String item : tempParamsArr) {
                if (item.split("=").length == 2) {
                    String key = item.split("=")[0];
                    sb.append(item).append("&");
                }
            }
            // Drops the trailing '&'. If no pair survived, the builder is empty and params becomes
            // "".
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            result.params = sb.toString();
        }
        return result;
    }

    /**
     * Splits a query string into a map sorted by key; null or empty input gives an empty map. A
     * repeated key keeps its last value, and "z=2=3" maps z to "2".
     */
    public static TreeMap<String, String> parseParams(String inputStr) {
        TreeMap<String, String> paramNames = new TreeMap<>();
        if (TextUtils.isEmpty(inputStr)) {
            return paramNames;
        }
        String[] tempParamsArr = inputStr.split("&");
        for (String item : tempParamsArr) {
            String[] couple = item.split("=");
            if (couple.length >= 2) {
                String key = couple[0];
                String value = couple[1];
                paramNames.put(key, value);
            }
        }
        return paramNames;
    }

    /**
     * Binds the layout's views and routes the four clickable ones to onClick. It must run before
     * loadView, whose refreshPaySelection reads the icons and the code row.
     */
    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        payPriceTip = $(R.id.tv_pay_price_tip);
        payStatusTip = $(R.id.tv_pay_status_tip);
        alipayLayout = $(R.id.pay_alipay_ll);
        balanceLayout = $(R.id.pay_balance_ll);
        payButton = $(R.id.btn_pay);
        codeEdit = $(R.id.pay_code_et);
        getCodeText = $(R.id.pay_getcode_tv);
        messageCodeLayout = $(R.id.message_code_ll);
        alipayIcon = $(R.id.pay_alipay_iv);
        balanceIcon = $(R.id.pay_balance_iv);

        scrollView = $(R.id.nscrool);
        emptyView = $(R.id.emptyView);
        webView = $(R.id.web);
        HtmlUtil.initWebView(webView, true);

        payButton.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
    }

    /**
     * Hides the content and shows a retry screen. Retry repeats the payWithUnionPay request only
     * when the network is up and the tap isn't a fast repeat.
     */
    public void showNetworkError() {
        scrollView.setVisibility(View.GONE);
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.checkNetwork2(mActicity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    scrollView.setVisibility(View.GONE);
                    baseAction.payWithUnionPay(orderIds);
                }
            }
        });
    }

    @Override
    public void showPayFailure(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the toolbar back arrow and both success routes;
        // unregisterEventBus pairs with the registerEventBus call in init.
        baseAction.cancelTimer();
        baseAction.unregisterEventBus();
        hideInput();
    }

    @Override
    public PayAction initAction() {
        return new PayAction(this, this);
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        initViews();
        baseAction.registerEventBus();

        // Loading stays up and the content stays hidden until a reply callback such as
        // showUnionPay or showPayCar hides emptyView.
        emptyView.setLoadingShowing(true);
        scrollView.setVisibility(View.GONE);
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.payWithUnionPay(orderIds); //联动支付
        } else {
            showNetworkError();
        }
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BalanceManagementActivity")
                .init();
    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.mine_pay_title));
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_paycar;
    }

    @Override
    public void loadView() {
        refreshPaySelection();
    }

    /**
     * Disables the code button and shows the action's message in it; showPayEmpty undoes this and
     * re-enables the button with its default label.
     */
    @Override
    public void showPayNotice(String message) {
        getCodeText.setBackgroundResource(R.drawable.shape_btn_login_enable);
        getCodeText.setEnabled(false);
        getCodeText.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Any tap starts a fresh attempt. It clears the poll counter and flags and cancels an
        // in-flight status query and a pending re-query before acting.
        count = 0;
        pollingStopped = false;
        resumedFromPay = false;
        baseAction.cancelSingleNet("payment/findPayStatus.htm");
        payStatusHandler.removeCallbacksAndMessages(null);
        if (v.getId() == R.id.pay_alipay_ll) {
            alipaySelected = true;
            refreshPaySelection();

        } else if (v.getId() == R.id.pay_balance_ll) {
            alipaySelected = false;
            refreshPaySelection();

        } else if (v.getId() == R.id.btn_pay) {
            if (IsFastClick.isFastClick()) {
                // Online path: payOnline with 0 requests pay info, and then showPayOnlineInfo
                // opens the link and starts polling.
                if (alipaySelected) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(this, getString(R.string.lib_common_main_process));
                        baseAction.payOnline(orderIds, 0);
                    }

                } else if (codeEdit.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.module_mine_register_code_hint));

                } else if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(this, getString(R.string.lib_common_main_process));
                    baseAction.confirmPay(codeEdit.getText().toString(), bizOrderNo);
                }
            }
        } else if (v.getId() == R.id.pay_getcode_tv) {
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog(this, getString(R.string.lib_common_main_process));
                // Requests pay info with 1. On success, showPayOnlineInfo takes its balance
                // branch, which stores bizOrderNo and starts getTime.
                baseAction.payOnline(orderIds, 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Fills orderIds from the intent before later setup reads it.
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(int result, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A count above 1 means at least two 'paying' replies were seen, so the user is taken to
        // be back from the pay page. Example: count is reset to 0 here; the first 'paying' reply
        // raises it to 1 and re-queries after 3 s; a second 'paying' reply then finds count == 1
        // and stops with an error toast.
        if (count > 1) {
            resumedFromPay = true;
            count = 0;
            loadDialog(mContext);
            // Drops any status query still in flight so that only this query answers.
            baseAction.cancelSingleNet("payment/findPayStatus.htm");
            baseAction.queryPayStatus(bizUserId, bizOrderNo);//从支付页面返回,则直接查询支付状态
        }
    }

    /**
     * 查询支付状态
     */
    public final void queryOrderStatus() {
        if (pollingStopped) {
            return;
        }

        baseAction.queryPayStatus(bizUserId, bizOrderNo);
    }

    /**
     * Clears both icons, then marks the chosen one; the code row shows only for balance.
     */
    public final void refreshPaySelection() {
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
    public void showPayEmpty() {
        getCodeText.setBackgroundResource(R.drawable.shape_btn_login);
        getCodeText.setEnabled(true);
        getCodeText.setText(R.string.mine_balance_card_add_8);
    }

    @Override
    public void showPayCar(PayCarDto data) {
        // The color span covers the last info.length() characters, which hold the price. A total
        // of 12.5 gives "¥12.5", so the final 5 characters take the #ec3493 color.
        String info = "¥" + data.getTotalPrice();
        String price = getString(R.string.mine_pay_1) + " " + data.getOrderNos() + getString(R.string.mine_pay_2) + info;
        SpannableString spanText = new SpannableString(price);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#ec3493")), spanText.length() - info.length(), spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        payPriceTip.setText(spanText);

        SpannableStringBuilder style = new SpannableStringBuilder();
        String content = getString(R.string.mine_pay_3);
        style.append(getString(R.string.mine_pay_3));
        // The clickable range is the last 6 characters of mine_pay_3, so that string must be at
        // least 6 long or setSpan throws. A tap opens the order list at position 0 and closes this
        // page.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 0).navigation();
                isNeedAnim = false;
                finish();
            }
        }, content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        payStatusTip.setText(style);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        payStatusTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the color span is added, and LinkMovementMethod lets the
        // clickable part respond to taps.
        payStatusTip.setText(style);

        emptyView.hide();
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayError(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    @Override
    public void showPayOnlineInfo(OnlinePayInfoDto data) {
        loadDiss();
        // Any status containing "OK" counts as success. Error code 30001 gets the fixed
        // mine_order_usernohave text; other errors show the server message.
        if (data.getStatus().contains("OK")) {
            bizUserId = data.getBizUserId();
            bizOrderNo = data.getReturnValue().getBizOrderNo();
            // The online path opens the returned link and starts polling at once. The balance path
            // starts getTime and reports the bound phone the code went to.
            if (alipaySelected) {
                openScheme(this, data.getHref());
                queryOrderStatus();

            } else {
                baseAction.getTime();
                showNormalToast(mContext.getString(R.string.mine_order_sendcode) + " " + data.getBindedPhone());
            }

        } else {
            if (data.getErrorCode().equals("30001")) {
                showNormalToast(getString(R.string.mine_order_usernohave));
            } else {
                showNormalToast(data.getMessage());
            }
        }
    }

    @Override
    public void showPayOutcome(PayStatusDto data) {
        payStatus = data.getPayStatus();
        // Statuses are compared with app string resources and with one literal, so they must match
        // the server's text exactly. The apply status re-queries every second; these re-queries
        // are not counted and skip the pollingStopped check.
        if (data.getPayStatus().equals(mActicity.getString(R.string.mine_pay_apply))) {
            payStatusHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseAction.queryPayStatus(bizUserId, bizOrderNo);
                }
            }, 1000);
            return;
        }
        if (data.getPayStatus().equals(mActicity.getString(R.string.mine_pay_paying))) {
            // Only a resumed attempt gives up, on its second 'paying' reply (see onResume). An
            // attempt that was not resumed keeps polling every 3 s for as long as 'paying' comes
            // back.
            if (resumedFromPay && count == 1) {
                loadDiss();
                baseAction.cancelSingleNet("payment/findPayStatus.htm");
                showNormalToast(mContext.getString(R.string.mine_pay_payerror));
                return;
            }
            count++;
            L.e("xx", "getPayStatusSuccess 访问次数 " + count);
            payStatusHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryOrderStatus();
                }
            }, 3 * 1000);
        } else {
            // Any other status closes the dialog. Only the literal success status leaves the page;
            // any other status keeps the user here to retry.
            loadDiss();
            if (data.getPayStatus().equals("支付成功")) {
                loadDiss();
                // Flags the order list to reload. When vouchers were given, the coupon page
                // receives them as the "coupon" extra, which PaySuccessWithCouponActivity reads.
                OrderFragment.needRefresh = true;
                if (data.isGiveVouchersStatus()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/pay/PaySuccessWithCouponActivity")
                            .withSerializable("coupon", data.getGiveVouchers())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_mine/ui/activity/PaySuccessActivity").navigation();
                }
                isNeedAnim = false;
                finish();
            }
        }
    }

    @Override
    public void showPayConfirm(SurePayDto data) {
        loadDiss();
        // Only the status "error" counts as failure; any other status keeps a dialog up and starts
        // polling.
        if (data.getStatus().equals("error")) {
            if (data.getErrorCode().equals("30001")) {
                showNormalToast(getString(R.string.mine_order_usernohave));
            } else {
                showNormalToast(data.getMessage());
            }
        } else {
            loadDialog(this);
            queryOrderStatus();
        }
    }

    @Override
    public void showUnionPay(UnionPayDto data) {
        loadDiss();
        // On success the jump URL loads into the WebView set up in initViews; in either case the
        // content replaces the loading view.
        if (data.isState()) {
            webView.loadUrl(data.getResult().getJumpUrl());
        } else {
            showNormalToast(data.getMessage());
        }

        emptyView.hide();
        scrollView.setVisibility(View.VISIBLE);
    }

    public static boolean openScheme(Context context, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("scheme")) {
            Log.e("yxx", "skipScheme处理自定义scheme-->" + url);
            //拿到scheme参数
            String schemeParams = PayCarActivity.parseUrl(url).params;
            if (TextUtils.isEmpty(schemeParams)) {
                return false;
            }
            TreeMap<String, String> params = PayCarActivity.parseParams(schemeParams);
            if (!params.containsKey("scheme")) {
                return false;
            }
            String scheme = params.get("scheme");
            try {
                scheme = URLDecoder.decode(scheme, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                // The link starts only if some activity can handle it, but true is returned either
                // way when no exception occurs.
                boolean isValid = !activities.isEmpty();
                if (isValid) {
                    ((Activity) context).startActivityIfNeeded(intent, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    public static class DealedUrl {
        public String url; // 返回分割后的url
        public String params;// 返回分割后得到的参数
    }

}
