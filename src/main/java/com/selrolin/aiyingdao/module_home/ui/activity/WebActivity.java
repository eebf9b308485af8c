/*
 * Shows either a web page or server-provided content for one of several screen types in a screen
 * with a toolbar. The intent's "url" and "type" extras drive it. A non-empty url is loaded
 * straight into the WebView. Otherwise the content for that type is requested through WebAction,
 * and the result comes back through showWebData, or through onError on failure. Each case
 * dismisses the loading dialog that the request opened.
 */
package com.selrolin.aiyingdao.module_home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.actions.WebAction;
import com.selrolin.aiyingdao.module_home.entity.WebDto;
import com.selrolin.aiyingdao.module_home.ui.impl.MyWebView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.HtmlUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_home/ui/activity/WebActivity")
public class WebActivity extends UserBaseActivity<WebAction> implements MyWebView {

    public WebView webView;
    public Toolbar toolbar;
    public TextView titleText;
    public TextView tv_content;
    public String url;
    public int type;


    @Override
    public int intiLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        super.init();
        // Falls back to type 1 when the extra is absent. That gives the daily sign-in title, and
        // initViews then passes true to initWebView.
        type = getIntent().getIntExtra("type", 1);
        url = getIntent().getStringExtra("url");
        // Paired with baseAction.unregister() in finish, so the registration lasts for the life of
        // the screen.
        baseAction.registerEventBus();
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {

    }


    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarDarkFont(true, 0.2f).addTag("WebActivity").init();
    }

    @Override
    public WebAction initAction() {
        return new WebAction(this, this);
    }

    @Override
    public void initView() {
        String title = "";
        // Maps the type to the toolbar title. Types 7, 8 and anything above 10 keep the empty
        // title and switch the WebView visible at once.
        switch (type) {
            case 10:
                title = "隐私政策";
                break;
            case 9:
                title = "用户协议";
                break;
            case 1:
                title = "每日签到";
                break;
            case 2:
                title = "0元试用";
                break;
            case 3:
                title = "满减活动";
                break;
            case 4:
                title = "秒杀活动";
                break;
            case 5:
                title = "积分兑换";
                break;
            case 6:
                title = "拼团活动";
                break;
            default:
                tv_content.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                break;
        }

        // A non-empty url takes priority over the type. It is loaded directly, with no config
        // request and no loading dialog. With no url and no network, neither happens and both
        // views keep their layout state.
        if (StringUtil.isNotEmpty(url)) {
            tv_content.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        } else {
            if (CheckNetwork.checkNetwork2(this)) {
                loadDialog(this, getString(R.string.lib_common_main_loading));
                baseAction.loadConfig(type);
            }
        }

        titleText.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void initViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
        tv_content = (TextView) $(R.id.tv_content);
        webView = (WebView) $(R.id.web);
        // Types 1 to 8 pass true, while the agreement types 9 and 10 and any higher type pass
        // false.
        HtmlUtil.initWebView(webView, type < 9);
    }

    @Override
    public void finish() {
        super.finish();
        baseAction.unregister();
    }

    @Override
    public void showWebData(WebDto.DataBean result) {
        loadDiss();
        // Content counts as markup only when it both starts with '<' and ends with '>'. For
        // example, "<p>hi</p>" shows the WebView, while "hello" shows the TextView. Both views are
        // still filled below; only their visibility differs.
        if (result.getContent().startsWith("<") && result.getContent().endsWith(">")) {
            tv_content.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
        tv_content.setText(result.getContent());
        HtmlUtil.loadDescription(webView, result.getContent());
        webView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(result.getContent()), "text/html", "UTF-8", null);
    }

    @Override
    public void onError(int code, String msg) {
        // Closes the dialog opened before loadConfig, then shows the message from the failed call.
        loadDiss();
        showNormalToast(msg);
    }
}
