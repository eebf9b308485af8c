/*
 * Shows a help page packaged in the app's assets inside a WebView. onCreate registers with
 * ActivityStack, injects route values, calls binding and then loadView, which configures the
 * WebView settings, clients and cookie sync before loading url. init binds the three views, and
 * initView sets the title and back navigation. The back key first steps back through the WebView's
 * page history. A new intent that carries a data URI loads that URI in the same WebView, and
 * finish destroys the WebView.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 使用帮助
 */

@Route(path = "/module_mine/ui/activity/UsingHelpActivity")
public class UsingHelpActivity extends UserBaseActivity {

    public Toolbar toolbar;
    public TextView titleTv;
    public WebView webView;

    /**
     * A page from the app's assets, loaded by loadView once the WebView is configured.
     */
    public String url = "file:///android_asset/help/help.html";

    /**
     * 找控件
     */
    public final void findViews() {
        toolbar = ($(R.id.toolbar));
        titleTv = (($(R.id.f_title_tv)));
        webView = ($(R.id.my_webview));
    }


    @Override
    public void onNewIntent(Intent intent) {
        // Both checks matter: the intent may carry no data, and webView is null until findViews
        // runs.
        if (intent != null && webView != null) {
            if (intent.getData() != null) {
                webView.loadUrl(intent.getData().toString());
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Destroy runs after super.finish. The WebView must not be used once this has run.
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        super.init();
        // Views are bound here, so any method that uses webView, titleTv or toolbar has to run
        // after init.
        findViews();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activty_usinghelp;
    }


    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("UsingHelpActivity")
                .init();
    }


    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.module_mine_tip_11));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(false);
        // The two file-URL settings were added in API 16, and setDisplayZoomControls below was
        // added in API 11. These checks keep older platforms from calling methods they lack.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Mode 0 is MODE_PRIVATE, and getDir creates each named directory in the app's private
        // storage if it does not exist yet.
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // createInstance has to come first, because CookieSyncManager.getInstance throws when no
        // instance has been created.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                L.e("lgh_url", "onPageFinished....");
            }

            // Returning false lets the WebView load each link itself instead of handing it
            // elsewhere.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("lgh_url", "shouldOverrideUrlLoading...." + url);
                return false;
            }
        });
        webView.setWebChromeClient(chromeClient);
        L.e("lgh_url", "网页地址。。" + url);
        webView.loadUrl(url);

    }

    /**
     * Progress updates are ignored, and the received title goes only to the default handler, so
     * titleTv keeps the text set in initView.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        // loadView dereferences webView, which only findViews assigns, so init must already have
        // run by this point.
        loadView();
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page has history, back steps one page back and consumes the key. With no
        // history it falls to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
