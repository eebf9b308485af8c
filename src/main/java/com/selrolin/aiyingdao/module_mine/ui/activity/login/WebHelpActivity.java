/*
 * Shows a web page in a WebView under a toolbar. onCreate has ARouter inject webUrl from the
 * launching intent, then loadView configures the WebView and loads that address. Each finished
 * page puts its document title into the toolbar title. The back key first steps back through the
 * WebView history, and a new intent that carries a data URI loads that URI in the same WebView.
 * finish destroys the WebView after closing the activity.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * @describe：使用帮助查看 人关于  公共的界面
 */
@Route(path = "/module_mine/ui/activity/WebHelpActivity")
public class WebHelpActivity extends UserBaseActivity {
    public WebView webView;
    public Toolbar toolbar;
    public TextView titleTv;
    @Autowired
    public String webUrl;

    @Override
    public void finish() {
        super.finish();
        // Frees the WebView once the activity is finishing; nothing may call into webView after
        // this.
        webView.destroy();
    }

    @Override
    public void init() {
        super.init();
        initViews();
    }

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        webView = $(R.id.my_webview);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("UsingHelpActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activty_usinghelp;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void loadView() {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        //设置启用地理定位
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical cap on the application cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 (MODE_PRIVATE) creates the app-private directory if needed and
        // returns it; the cache, the databases and the geolocation store each get their own.
        String appCachePath = getDir("appcache", 0).getPath();
        settings.setAppCachePath(appCachePath);
        String database = getDir("databases", 0).getPath();
        settings.setDatabasePath(database);//数据库存储路径
        String geo = getDir("geolocation", 0).getPath();
        settings.setGeolocationDatabasePath(geo);
        // Use the API 11+ calls to disable the controls
        if (Build.VERSION.SDK_INT >= 11) {
            // Hides the on-screen zoom buttons, while setBuiltInZoomControls above keeps pinch
            // zoom working.
            settings.setDisplayZoomControls(false);
        }

        // 设置插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Do the cookie magic
        CookieSyncManager.createInstance(this);
        // createInstance must run before getInstance, which throws IllegalStateException
        // otherwise.
        CookieSyncManager.getInstance().sync();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is read from each loaded page, so it changes as the user follows
                // links.
                titleTv.setText(view.getTitle());
                L.e("lgh_url", "onPageFinished....");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("lgh_url", "shouldOverrideUrlLoading...." + url);
                // Returning false lets the WebView load every link itself, so browsing stays
                // inside this screen.
                return false;
            }

        });

        // chromeClient is a field set at construction, so it already exists when loadView runs.
        webView.setWebChromeClient(chromeClient);
        L.e("lgh_url", "网页地址。。" + webUrl);
        webView.loadUrl(webUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        // Injection must come before loadView, because loadView reads webUrl.
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history to go back to; otherwise the
        // key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents without a data URI, or ones arriving before the views exist, are ignored.
        if (intent == null || webView == null || intent.getData() == null) {
            return;
        }
        webView.loadUrl(intent.getData().toString());
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Keeps the default behaviour: progress updates are ignored and the title is left to
     * onPageFinished.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public BaseAction initAction() {
        // No action object is created for this screen.
        return null;
    }
}
