/*
 * Shows a payment web page in a WebView, hands payment-app links to other apps, and then polls
 * PayAction for the order's payment status. init reads the url, orderIds and from extras and
 * registers PayAction's events; loadView needs url to be set already, since it loads it. Launching
 * an external link enables polling; after a stop, each resume starts a round of up to four status
 * queries. onPayResult either reposts pollRunnable, gives up on the fourth unpaid result, or opens
 * the order screens when the status is 0.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.bertsir.zbar.utils.Constants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.actions.PayAction;
import com.selrolin.aiyingdao.module_shop.entity.PayReuqestDto;
import com.selrolin.aiyingdao.module_shop.ui.impl.OrderPreviewView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.BaseOrderDto;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_shop/ui/plash/pay/WebPayActivity")
public class WebPayActivity extends UserBaseActivity<PayAction> implements OrderPreviewView {


    /**
     * Also used as the message queue for pollRunnable through postDelayed and removeCallbacks.
     */
    public WebView webView;

    public String url;
    public Toolbar toolbar;
    public TextView titleView;

    /**
     * Number of status results received in the current round; onResume resets it to 0, and the
     * round ends at 4.
     */
    public int count = 0;
    /**
     * Only ever set to true in this class, so every resume after the first stop starts a new
     * polling round.
     */
    public boolean stopped;
    /**
     * The delayed status query of the current round; at most one is pending at a time.
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again when it runs, because another result may change count
            // during the delay. A resume removes it before starting a new round.
            if (count < 4) {
                queryPayStatus();
            }
        }
    };
    /**
     * Becomes true only once an external payment link has been handled; until then queryPayStatus
     * sends nothing, so resuming before that makes no request.
     */
    public boolean payQueryEnabled = false;

    /**
     * Either one numeric id or several joined by commas; onPayResult picks the next screen by
     * which form it has.
     */
    public String orderIds;
    /**
     * Defaults to 0; it chooses between the two order list routes and is passed on to the detail
     * screen.
     */
    public int from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weak reference lets the stack track this screen without keeping it alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).ba(false)
                .statusBarDarkFont(true, 0.2f).addTag("OrderPreviewActivity").init();
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleView = (TextView) $(R.id.f_title_tv);
        titleView.setText("订单支付");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView = (WebView) $(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
        webView.getSettings().setDisplayZoomControls(false);// 隐藏缩放按钮
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置字符编码
        webView.getSettings().setBlockNetworkImage(false);// 加载图片
        webView.getSettings().setDomStorageEnabled(true);// 开启本地DOM存储
        // Page scripts see AndroidJs as the global object cu, so the page can call cu.clickBack()
        // to close this screen.
        webView.addJavascriptInterface(new AndroidJs(mContext), "cu");//js 映射

        //android API 21以上以上网页不显示图片，问题 解决方案：
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(webView.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //使用loadDataWithBaseURL加载html内容不会调用此方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("地址：" + url);
                if (url.contains("platformapi/startapp") || url.startsWith("upwrp://")) {
                    try {
                        // This is set before parsing, so the status query on return still runs if
                        // parsing or launching throws.
                        payQueryEnabled = true;
                        Intent intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        // With the component and selector cleared, the system resolves the intent
                        // by its action, data and the BROWSABLE category rather than by a class
                        // named in the URI.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_web_pay;
    }

    public final void queryPayStatus() {
        if (payQueryEnabled) {
            // The dialog opens only on the first query of a round, and later polls reuse it.
            if (count == 0) {
                loadDialog(mActicity, "正在查询支付状态");
            }
            baseAction.queryPayStatus(orderIds, 2);
        }
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        // Undoes the registerEvent call from init on every finish.
        baseAction.unregisterEvent();
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        from = getIntent().getIntExtra("from", 0);
        baseAction.registerEvent();
        url = getIntent().getStringExtra("url");
        orderIds = getIntent().getStringExtra("orderIds");
    }

    @Override
    public void onError(int from, String error) {
        showNormalToast(error);
        loadDiss();
    }

    @Override
    public PayAction initAction() {
        return new PayAction(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stopped) {
            // Drops any poll still pending from the previous round, then starts over at count 0 so
            // the user gets four fresh queries on coming back.
            webView.removeCallbacks(pollRunnable);
            count = 0;
            queryPayStatus();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onPayPrepared(PayReuqestDto model) {

    }

    @Override
    public void onPayResult(PayReuqestDto model) {
        // A round works out like this. With state true and a non-zero status, results 1 to 3 each
        // schedule pollRunnable after 2000 ms, so a round spans up to four queries about 2 s
        // apart. The fourth non-zero result dismisses the dialog, shows the message and closes the
        // screen. A status of 0 on any result ends polling and navigates. A false state only
        // dismisses the dialog.
        count++;
        if (count == 4) {
            loadDiss();
        }
        if (model.isState()) {
            if (count == 4 && model.getPayStatus() != 0) {
                showNormalToast(model.getMessage());
                finish();
            } else if (model.getPayStatus() != 0) {
                webView.postDelayed(pollRunnable, 2000);
            } else {
                loadDiss();
                try {
                    if (Constants.mainClass != null) {
                        ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainClass.getClass());
                    }
                    // A comma means several orders, so a list opens: from 0 picks the first route
                    // and any other value the meeting route. A single id is parsed for the detail
                    // screen. A non-numeric id throws NumberFormatException, which is logged, and
                    // the screen stays open.
                    if (orderIds.contains(",")) {
                        if (from == 0) {
                            ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty").navigation();
                        } else {
                            ARouter.getInstance().build("/module_mine/ui/activity/OderMeetingActivity").navigation();
                        }

                    } else {
                        int id = Integer.parseInt(orderIds);
                        ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                                .withInt("id", id)
                                .withInt("from", from)
                                .navigation();
                    }
                    isNeedAnim = false;
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            loadDiss();
        }
    }

    @Override
    public void onOrderPrepared(BaseOrderDto model) {

    }

    @Override
    public void onOrderResult(BaseOrderDto model) {

    }

    /**
     * js 交互
     */
    public class AndroidJs {
        public Context mContext;

        public AndroidJs(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void clickBack() {
            // Page scripts call this on a WebView background thread; it finishes mActicity, which
            // init set to this activity.
            mActicity.finish();
        }

    }

}
